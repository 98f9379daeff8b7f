/*
 * Shows a pay screen with a close button and a hint text built from string resources, where one
 * phrase is bold italic and another is drawn in a red foreground colour. onCreate applies the
 * language setting, inflates the layout, then reads the book id, the goods id and two more string
 * extras into fields. The dialog layer starts hidden, and the button hides it again, hides the
 * page status and finishes the activity.
 */
package com.bravifen.weread.pay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.bravifen.weread.R;
import com.bravifen.weread.databinding.LayoutPayBinding;
import com.cyririx.lib.callback.OnPayCallBack;
import com.cyririx.lib.utils.Language;

public class GooglePayActivity extends FragmentActivity implements OnPayCallBack {
    private LayoutPayBinding mBinding;
    private int bookId;
    private String goodsId;
    private String 来源;
    private String 触点;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyChange runs before the layout is inflated and before any string resource is read
        // below.
        Language.get().applyChange(this);
        mBinding = LayoutPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // bookId falls back to 0 when the extra is missing; a missing string extra leaves its
        // field null.
        bookId = getIntent().getIntExtra("bookId", 0);
        goodsId = getIntent().getStringExtra("goods_id");
        来源 = getIntent().getStringExtra("来源");
        触点 = getIntent().getStringExtra("触点");
        try {
            mBinding.dialogLay.setVisibility(View.GONE);
            mBinding.dialogLay.setElevation(0);
            mBinding.btnTv.setOnClickListener(v -> {
                mBinding.dialogLay.setVisibility(View.GONE);
                mBinding.dialogLay.setElevation(0);
                mBinding.pageStatus.hide();
                finish();
            });
            String hintStr = getString(R.string.pay_content);
            String toShow = getString(R.string.pay_show);
            String noShow = getString(R.string.pay_no_show);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(hintStr);
            // If a phrase is not in the hint, indexOf returns -1 and setSpan throws; the catch
            // prints the trace and contentTv is not set. With the hint "Pay to show" and the
            // phrase "show", the span covers 7 to 11.
            int toShowStartIndex = hintStr.indexOf(toShow);
            int toShowEndIndex = toShowStartIndex + toShow.length();
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), toShowStartIndex, toShowEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            int noShowStartIndex = hintStr.indexOf(noShow);
            int noShowEndIndex = noShowStartIndex + noShow.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#EF563F")), noShowStartIndex, noShowEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.contentTv.setText(spannableStringBuilder);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void 获取金币(int orderType, int isMonth, String orderId, String goodsId, String purchasesData) {

    }


    @Override
    public void 失败(int action, int code) {

    }

    @Override
    public void 发起支付() {
    }

    @Override
    public void 谷歌支付成功(String key, Purchase purchase) {
    }

    @Override
    public void 连接断开() {

    }
}
