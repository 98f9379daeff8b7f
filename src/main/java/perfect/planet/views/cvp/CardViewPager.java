package perfect.planet.views.cvp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

/**
 * A ViewPager2 whose pages are shown as cards: the neighbouring pages peek in at both sides and
 * shrink as they move away from the middle. findCardView picks the view of a page that is scaled;
 * when it is not set, or finds nothing, the whole page is.
 */
public class CardViewPager extends FrameLayout {
    private final ViewPager2 vp;
    private final float pageWidthRatio;
    private final float minScale;
    private Function1<View, View> findCardView;

    public CardViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0.8f, 0.85f);
    }

    /**
     * @param pageWidthRatio the part of the width that one page takes
     * @param minScale       the scale of a card one page away from the middle
     */
    protected CardViewPager(Context context, AttributeSet attrs, float pageWidthRatio, float minScale) {
        super(context, attrs);
        this.pageWidthRatio = pageWidthRatio;
        this.minScale = minScale;
        vp = new ViewPager2(context);
        addView(vp, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Child 0 is the pager's RecyclerView: its side padding is where the neighbours show.
        ((ViewGroup) vp.getChildAt(0)).setClipToPadding(false);
        vp.setPageTransformer((page, position) -> {
            // A finder that returns null falls back to scaling the whole page.
            View card = findCardView == null ? null : findCardView.invoke(page);
            if (card == null) {
                card = page;
            }
            // Scale drops linearly to minScale one page away and stays there: with 0.85, position
            // 0.5 gives 0.925 and position 2 gives 0.85.
            float scale = 1 - (1 - this.minScale) * Math.min(1f, Math.abs(position));
            card.setScaleX(scale);
            card.setScaleY(scale);
        });
    }

    public ViewPager2 getVp() {
        return vp;
    }

    public Function1<View, View> getFindCardView() {
        return findCardView;
    }

    public void setFindCardView(Function1<View, View> findCardView) {
        this.findCardView = findCardView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Half of the unused width goes to each side: 1000px wide at 0.8 gives 100px padding per
        // side.
        int side = (int) (MeasureSpec.getSize(widthMeasureSpec) * (1 - pageWidthRatio) / 2);
        View pages = vp.getChildAt(0);
        // Padding is set only when it changes, since setPadding asks for another layout on each
        // call.
        if (pages.getPaddingLeft() != side) {
            pages.setPadding(side, 0, side, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
