package perfect.planet.views.cvp;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A CardViewPager for a row of covers: a page takes 40% of the width, so a cover on each side
 * shows beside the middle one, smaller.
 */
public class BannerCardViewPager extends CardViewPager {
    public BannerCardViewPager(Context context, AttributeSet attrs) {
        // A 0.4 page leaves 30% of the width on each side; neighbours one page away are drawn at
        // 0.8.
        super(context, attrs, 0.4f, 0.8f);
    }
}
