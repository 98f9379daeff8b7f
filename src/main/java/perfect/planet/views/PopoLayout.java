/*
 * A bubble-style pop with a triangular arrow whose dismissal is saved in SharedPreferences-style
 * storage under a fixed key. Every new instance reads that flag in its constructor, so once
 * dismiss has run, later instances start hidden. While hidden, the setters return early without
 * touching the layout.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import perfect.planet.databinding.LayoutPopBinding;

public class PopoLayout extends LinearLayout {
    private LayoutPopBinding binding;
    private Context context;
    private boolean hidden;

    public PopoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPopBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
        hidden = SP.get().getBoolean("阅读器——音频pop——隐藏", false);
        if (hidden) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Width and height are in dp and converted to pixels, while the margins are used as pixel
     * values.
     */
    public void setArrowSize(float w, float h, int topM, int rightM) {
        if (hidden) return;

        LayoutParams params = (LayoutParams) binding.triangularArrow.getLayoutParams();
        params.width = Screen.get().dpToPxInt(w);
        params.height = Screen.get().dpToPxInt(h);
        params.topMargin = topM;
        params.rightMargin = rightM;
        binding.triangularArrow.setLayoutParams(params);
    }

    public void dismiss() {
        hidden = true;
        // The true value is saved, so no later instance shows the pop again unless that key is
        // reset.
        SP.get().putBoolean("阅读器——音频pop——隐藏", hidden);
        setVisibility(GONE);
    }

    /**
     * This reports the saved dismissal flag, not the view's current visibility.
     */
    public boolean isShowing() {
        return !hidden;
    }

    public void setColor(String color) {
        if (hidden) return;

        // The arrow and the bubble body get the same colour so they look like one shape.
        binding.triangularArrow.setColor(color);
        binding.toastLay.setColor(color);
    }
}
