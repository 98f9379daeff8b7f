/*
 * Click listener that forwards a click to onNoDoubleClick only when more than 600 ms have passed
 * since the last click it accepted.
 */
package app.ui;

import android.view.View;

//防抖点击监听器
public abstract class DebouncedClickListener implements View.OnClickListener {
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Only accepted clicks move lastClickTime, and the initial 0 lets the first click through.
        // With clicks at 1000, 1500 and 2000 ms, the 1500 click is dropped and the 2000 click
        // passes. State is per instance, so separate buttons never block each other.
        if (now - lastClickTime > 600) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
