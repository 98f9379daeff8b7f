/*
 * Shows a one-time guide panel that starts hidden. showGuide reveals it with emphasized text only
 * when the stored flag 阅读器_引导页_已展示 is false, and sets that flag at once. The confirm button hides
 * the panel and sets the flag again, so the guide appears at most once while the stored flag stays
 * true.
 */
package perfect.planet.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cyririx.lib.utils.SP;

import perfect.planet.R;
import perfect.planet.databinding.LayoutReaderGuideBinding;

public class ReaderGuideLayout extends LinearLayout {
    private final LayoutReaderGuideBinding binding;
    private final Context context;

    public ReaderGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutReaderGuideBinding.inflate(LayoutInflater.from(context), this);
        this.context = context;
        setVisibility(GONE);
    }

    private void onConfirmClick(View view) {
        setVisibility(GONE);
        SP.get().putBoolean("阅读器_引导页_已展示", true);
    }

    /**
     * Marks the first occurrence of strImage as bold italic at 16dp; for example, "1." at the
     * start of the text spans 0 to 2. If strImage is absent, indexOf returns -1 and setSpan
     * throws, which is caught here, so that piece simply stays plain.
     */
    private void highlightSpan(String text, SpannableStringBuilder builder, String strImage) {
        try {
            int index = text.indexOf(strImage);
            builder.setSpan(
                    new StyleSpan(Typeface.BOLD_ITALIC),
                    index, index + strImage.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(
                    new AbsoluteSizeSpan(16, true),
                    index, index + strImage.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showGuide(float bot) {
        try {
            if (SP.get().getBoolean("阅读器_引导页_已展示", false)) {
                setVisibility(GONE);
                return;
            }
            // Sets the top padding to bot and the left, right and bottom padding to 0, which wipes
            // any bottom padding from setPadding(int); call that method after this one to keep it.
            binding.rootLay.setPadding(0, (int) bot, 0, 0);
            binding.btn.setOnClickListener(this::onConfirmClick);
            //解析文案
            String text = context.getString(R.string.阅读器引导页文案);
            String imageStr1 = "1.";
            String imageStr2 = "2.";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            highlightSpan(text, builder, imageStr1);
            highlightSpan(text, builder, imageStr2);
            highlightSpan(text, builder, context.getString(R.string.阅读器引导页文案_1));
            highlightSpan(text, builder, context.getString(R.string.阅读器引导页文案_2));
            highlightSpan(text, builder, context.getString(R.string.阅读器引导页文案_3));

            binding.guideTv.setText(builder);
            setVisibility(VISIBLE);
            SP.get().putBoolean("阅读器_引导页_已展示", true);
        } catch (Exception e) {
            // If the text setup fails, performClick is called on this layout; a failure before the
            // last line leaves the flag unset, so the guide can be tried again later.
            performClick();
        }
    }

    /**
     * Sets only the bottom padding of the inner root layout and keeps its other three sides; this
     * one-int overload never touches the outer view's own padding.
     */
    public void setPadding(int bot) {
        binding.rootLay.setPadding(binding.rootLay.getPaddingLeft(),
                binding.rootLay.getPaddingTop(),
                binding.rootLay.getPaddingRight(),
                bot);
    }
}
