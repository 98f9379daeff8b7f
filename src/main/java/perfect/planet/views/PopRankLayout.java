/*
 * A pop-up rank layout that inflates its binding into itself; hide collapses the inner root
 * layout.
 */
package perfect.planet.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyririx.lib.callback.OnSeraCallBack;

import perfect.planet.databinding.LayoutPopRankBinding;

public class PopRankLayout extends FrameLayout {
    private final LayoutPopRankBinding binding;
    private final Context context;
    private boolean hasData = false;

    public PopRankLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPopRankBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
    }

    /**
     * Only rootLay is set to GONE; this FrameLayout keeps its own visibility, and the callback is
     * not called.
     */
    public void hide(OnSeraCallBack callBack) {
        binding.rootLay.setVisibility(GONE);
    }
}
