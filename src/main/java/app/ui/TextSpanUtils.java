/*
 * Colors parts of the text in a TextView and measures where a laid-out line ends. Each coloring
 * method builds a SpannableStringBuilder from the given strings and colors one range with a
 * ForegroundColorSpan of the given color int. It then sets the result on the view, replacing its
 * text.
 */
package app.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.cyririx.lib.utils.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//文本着色工具类
public abstract class TextSpanUtils {
    //按 TextView 的宽度排版文本，返回第 line 行结束处的字符位置
    public static int getLineEndIndex(String text, TextView textView, int line) {
        // Null or empty text returns 0 without building a layout.
        if (text == null || "".equals(text)) return 0;
        // The view's paint and current width are used, so the view must already be measured for
        // the result to match its on-screen wrapping.
        StaticLayout staticLayout = new StaticLayout(
            text,
            textView.getPaint(),
            textView.getWidth(),
            Layout.Alignment.ALIGN_NORMAL,
            1,
            0f,
            false);

        return staticLayout.getLineEnd(line - 1);
    }

    //在文本后追加着色文本
    public static void setColoredPrefix(TextView textView, String preStr, String lastStr, int format) {
        // The colored range is lastStr. "Total: " plus "42" colors chars 7 to 9.
        int start = preStr.length();
        int end = preStr.length() + lastStr.length();

        SpannableStringBuilder span = new SpannableStringBuilder(preStr + lastStr);
        span.setSpan(new ForegroundColorSpan(format), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(span);
    }

    //文本前缀着色功能（人名：）
    public static void highlightNamePrefix(TextView textView, String name, String Text, int format) {
        // An empty or null name falls back to App.get().getName().
        if (TextUtils.isEmpty(name)) {
            name = App.get().getName();
        }
        // 1. 拼接文本：人名 + 全角冒号 + 内容
        final String raw = name + "：" + Text;

        // 2. 构造正则：按字面匹配前缀
        final Pattern pattern = Pattern.compile(Pattern.quote(name + "："));
        final Matcher matcher = pattern.matcher(raw);

        // 3. 如果匹配到前缀，再做着色
        if (matcher.find()) {
            final String prefix = matcher.group();
            final int start = raw.indexOf(prefix);
            final int end = start + prefix.length();

            final SpannableStringBuilder ssb = new SpannableStringBuilder(raw);
            ssb.setSpan(
                new ForegroundColorSpan(format),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            textView.setText(ssb);
        }
    }


    //文本搜索着色功能
    public static void highlightMatch(TextView textView, String mainString, String subString, int format) {
        // Quoting makes subString match literally.
        Pattern pattern = Pattern.compile(Pattern.quote(subString));
        Matcher matcher = pattern.matcher(mainString);

        // 创建一个 SpannableStringBuilder
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(mainString);

        // 找到匹配字符串的位置
        if (matcher.find()) {
            // 找到第一个匹配子字符串的起始和结束位置
            int startIndex = mainString.indexOf(subString);
            // Only the first occurrence is colored, since indexOf and find both stop there: "an"
            // in "banana" colors chars 1 to 3. With no match, the text is set uncolored.
            int endIndex = startIndex + subString.length();

            // 设置字体颜色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(format);
            spanBuilder.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 设置到 TextView 中
        textView.setText(spanBuilder);
    }
}
