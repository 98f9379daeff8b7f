/*
 * Lets the user pick a payment channel and a product, then hands off to the matching payment
 * screen. onCreate reads the launch extras and opens a bottom dialog of channels, built from the
 * app language and shared show flags. A channel tap goes to onPayTypeSelected. For a pre-chosen
 * "活动" item it calls toPay directly; otherwise initGoodsView shows a goods grid that getGoodsList
 * fills from the server, and a goods tap calls toPay. The channel codes 1, 2 and 3 are shared by
 * the channel list, the server pay_type mapping and toPay, and every exit path finishes this
 * activity.
 */
package com.bravifen.weread.newpay.pay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.bravifen.weread.R;
import com.bravifen.weread.databinding.PaymentDialogBinding;
import com.bravifen.weread.databinding.PayActivityBinding2;
import com.bravifen.weread.databinding.GoodsDialogBinding;
import com.bravifen.weread.base.CCC;
import com.bravifen.weread.bean.UserInfo.UserInfo;
import com.bravifen.weread.utils.SpUtil;
import com.bravifen.weread.utils.ShareChecker;
import com.bravifen.weread.utils.DialogUtil;
import com.bravifen.weread.utils.PageJumper;
import com.bravifen.weread.utils.LanguageUtil;
import com.bravifen.weread.utils.AdManager;
import com.bravifen.weread.utils.NoDoubleClickListener;
import com.bravifen.weread.http.HttpCallBack;
import com.bravifen.weread.http.HttpUtil;
import com.bravifen.weread.http.NetPath;
import com.bravifen.weread.newpay.payByGoogle.GooglePayActivity;
import com.bravifen.weread.newpay.payByUnipin.UNIPINPayActivity;
import com.bravifen.weread.newpay.payerMax.PayerMaxPayActivity;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends FragmentActivity {

    /**
     * Overwritten in onCreate by the "bookId" extra, which may be null, and forwarded unchanged to
     * every payment activity.
     */
    private String bookId = "0";
    private String from;
    private String goods_id;
    /**
     * Zero marks a regular goods purchase: selectGoods passes 0, and the activity path passes the
     * item's own id.
     */
    private int activity_id;
    /**
     * Passed as the "price" extra and parsed as a double for the Google event, so it must be a
     * numeric string on the Google path.
     */
    private String money;
    /**
     * Forwarded as the "price_id" extra to the UniPin and PayerMax screens only.
     */
    private String money_show;
    PayActivityBinding2 mBinding;

    /**
     * Dismisses the channel dialog first so it never stays under the goods dialog or the payment
     * screen. In activity mode the product is already fixed from the intent extras, so the goods
     * picker is skipped.
     */
    private void onPayTypeSelected(Dialog dialog, int type) {
        dialog.dismiss();
        if (TextUtils.equals(from, "活动")) {
            toPay(type, goods_id, activity_id, money, money_show);
        } else {
            initGoodsView(type);
        }
    }

    /**
     * Looks up the country only when the cached country is empty or "API" and a stored IP exists.
     * Otherwise it falls straight through to initPaymentView.
     */
    private void getCountry() {
        try {
            if (TextUtils.isEmpty(CCC.user().country) || CCC.user().country.equals("API")) {
                String ip = SpUtil.getInstance().getString("net_ip");
                if (!TextUtils.isEmpty(ip)) {
                    // A public IP geolocation service, queried with the stored IP and a zh-CN
                    // language parameter.
                    String path = "http://ip-api.com/json/" + ip;
                    HttpUtil.Get(path, new HttpCallBack<String>() {
                        @Override
                        public void onError(Throwable ex, boolean b) {
                            try {
                                initPaymentView();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                // The resolved country is written back into the stored user_info
                                // object, so later reads of the stored user see it.
                                InfoBean infoBean = new Gson().fromJson(result, InfoBean.class);
                                UserInfo userInfo = SpUtil.getInstance().getObject("user_info", UserInfo.class);
                                userInfo.country = infoBean.country;
                                SpUtil.getInstance().putObject("user_info", userInfo);
                                // This is a substring check on countryCode: any code containing
                                // "ID" turns the PayerMax flag on before the dialog is built.
                                if (infoBean.countryCode.contains("ID")) {
                                    CCC.payerMaxPayIsShow = 1;
                                }
                                initPaymentView();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, "lang", "zh-CN");
                    // Returning here stops a second channel dialog from opening before the lookup
                    // answers; one of the callbacks opens it instead.
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initPaymentView();
    }

    /**
     * Maps the channel code to the server pay_type. For example, type 2 (UniPin) sends "4" and
     * type 3 (PayerMax) sends "8"; type 1 and any other value send "2".
     */
    private void getGoodsList(int type, Dialog dialog, GoodsAdapter adapter, String currency) {
        String pay_type = "2";
        if (type == 2) {
            pay_type = "4";
        } else if (type == 3) {
            pay_type = "8";
        }
        HttpUtil.PostSign(NetPath.PAY_GOODS, new HttpCallBack<String>() {

            private void retryGoodsList(int type, Dialog dialog, GoodsAdapter adapter, String currency, View v) {
                getGoodsList(type, dialog, adapter, currency);
            }

            @Override
            public void onSuccess(String json) {
                mBinding.loadingView.hide();
                // The raw response is cached under "pay_faq" before it is parsed, even when its
                // error code is nonzero.
                SpUtil.getInstance().putString("pay_faq", json);
                GoodsInfoBean bean = new Gson().fromJson(json, GoodsInfoBean.class);
                // Only error 0 fills the grid and shows the goods dialog; with any other code no
                // dialog appears and the spinner stays hidden.
                if (bean.error == 0) {
                    adapter.setData(bean.data.goods, bean.data.activity);
                    dialog.show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean b) {
                try {
                    // The retry re-runs the same request with the same dialog and adapter. The
                    // activity is finished right after the error view is shown.
                    mBinding.loadingView.showNetError(v -> retryGoodsList(type, dialog, adapter, currency, v));
                    PayActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "currency", currency, "pay_type", pay_type, "countryLocation", CCC.user().country, "pt", "1");

    }

    /**
     * Builds the goods dialog for one channel type. Both selection callbacks dismiss it and pass
     * that same type to toPay, and the close button finishes the activity.
     */
    private void initGoodsView(int type) {
        GoodsDialogBinding dialogBinding = GoodsDialogBinding.inflate(getLayoutInflater());
        Dialog ptDialog = DialogUtil.createDialog(this, dialogBinding.getRoot(), Gravity.BOTTOM, Gravity.CENTER, true);
        setTips(dialogBinding.tvTips);
        // A GridLayoutManager with span 2 is a LinearLayoutManager subclass, so goods appear in
        // two vertical columns.
        LinearLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dialogBinding.rvGoods.setLayoutManager(manager);
        GoodsAdapter adapter = new GoodsAdapter(this);
        dialogBinding.rvGoods.setAdapter(adapter);
        dialogBinding.ivClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ptDialog.dismiss();
                PayActivity.this.finish();
            }
        });
        adapter.setOnSelectGoodsListener(new GoodsAdapter.OnSelectGoodsListener() {
            @Override
            public void activityGoods(GoodsInfoBean.GDataBean.ActivityBean activityBean) {
                ptDialog.dismiss();
                // The shown price follows the language: IDR for Indonesian, RM for Malay,
                // money_show otherwise. The money base price is the same in all three cases.
                if (LanguageUtil.isIndonesian()) {
                    toPay(type, activityBean.google_id, activityBean.activity_id, activityBean.money, String.valueOf(activityBean.IDR));
                } else if (LanguageUtil.isMalay()) {
                    toPay(type, activityBean.google_id, activityBean.activity_id, activityBean.money, String.valueOf(activityBean.RM));
                } else {
                    toPay(type, activityBean.google_id, activityBean.activity_id, activityBean.money, String.valueOf(activityBean.money_show));
                }
            }

            @Override
            public void selectGoods(GoodsInfoBean.GDataBean.GoodsBean goodsBean) {
                ptDialog.dismiss();
                toPay(type, goodsBean.google_id, 0, goodsBean.money, goodsBean.money_show);
            }
        });

        // "RM" is sent only for Malay; every other language sends an empty currency.
        String currency = "";
        if (LanguageUtil.isMalay()) {
            currency = "RM";
        }
        // The spinner stays up until getGoodsList's callback hides it or replaces it with the
        // error view.
        mBinding.loadingView.showCircle(0);
        getGoodsList(type, ptDialog, adapter, currency);

    }

    /**
     * The order of adds sets the display order. Indonesian gets UniPin, Google, PayerMax; Malay
     * gets Google only; the other branches get Google, PayerMax. Each channel is added only when
     * its flag equals 1, so all flags off gives an empty dialog.
     */
    @SuppressLint("WrongConstant")
    private void initPaymentView() {
        PaymentDialogBinding binding = PaymentDialogBinding.inflate(getLayoutInflater());
        Dialog ptDialog = DialogUtil.createDialog(this, binding.getRoot(), Gravity.BOTTOM, Gravity.CENTER, true);
        binding.ivClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ptDialog.dismiss();
                PayActivity.this.finish();
            }
        });
        List<PaymentChannelBean> paymentList = new ArrayList<>();
        if (LanguageUtil.isIndonesian()) {
            if (CCC.unipinPayIsShow == 1)
                paymentList.add(new PaymentChannelBean(2, R.drawable.pay_unipin, R.string.recharge_channel_unipin, CCC.unipin_send > 0));
            if (CCC.googlePayIsShow == 1)
                paymentList.add(new PaymentChannelBean(1, R.drawable.pay_google, R.string.recharge_channel_google, false));
            if (CCC.payerMaxPayIsShow == 1)
                paymentList.add(new PaymentChannelBean(3, R.drawable.pay_pm, R.string.recharge_channel_payermax, false));
        } else if (LanguageUtil.isMalay()) {
            if (CCC.googlePayIsShow == 1)
                paymentList.add(new PaymentChannelBean(1, R.drawable.pay_google, R.string.recharge_channel_google, false));
        } else if (LanguageUtil.isThirdLanguage()) {
            if (CCC.googlePayIsShow == 1)
                paymentList.add(new PaymentChannelBean(1, R.drawable.pay_google, R.string.recharge_channel_google, false));
            if (CCC.payerMaxPayIsShow == 1)
                paymentList.add(new PaymentChannelBean(3, R.drawable.pay_pm, R.string.recharge_channel_payermax, false));
        } else {
            if (CCC.googlePayIsShow == 1)
                paymentList.add(new PaymentChannelBean(1, R.drawable.pay_google, R.string.recharge_channel_google, false));
            if (CCC.payerMaxPayIsShow == 1)
                paymentList.add(new PaymentChannelBean(3, R.drawable.pay_pm, R.string.recharge_channel_payermax, false));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvChannel.setLayoutManager(manager);
        PaymentChannelAdapter adapter = new PaymentChannelAdapter(this);
        binding.rvChannel.setAdapter(adapter);
        adapter.setData(paymentList);
        // The lambda captures this dialog so onPayTypeSelected can dismiss it before moving on.
        adapter.setPaymentChannelListener(type -> onPayTypeSelected(ptDialog, type));
        setTips(binding.tvTips);
        ptDialog.show();
    }

    /**
     * Appends the link text after the tip text and spans exactly its range. For example, a
     * 30-character tips1 and an 8-character tips2 give a span from 30 to 38. tips1 ends with a
     * space, so the link does not touch the preceding word.
     */
    private void setTips(TextView tvTips) {
        try {
            String tips1 = getString(R.string.payment_tips) + "\n" + getString(R.string.payment_tips_1) + " ";
            String tips2 = getString(R.string.payment_tips_2);
            int len1 = tips1.length();
            int len2 = tips2.length();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tips1 + tips2);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens page 0 only when ShareChecker.check() returns true; otherwise the tap
                    // does nothing.
                    if (ShareChecker.check())
                        PageJumper.openPage(PayActivity.this, 0);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    // Reuses the TextView's own text size so the link matches the surrounding tip
                    // text.
                    ds.setTextSize(tvTips.getTextSize());
                    ds.setUnderlineText(true);
                }
            };
            spannableString.setSpan(clickableSpan, len1, len1 + len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), len1, len1 + len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTips.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would receive no taps.
            tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the screen for the channel code with the book, product and price extras. A code
     * other than 1 to 3 launches nothing but still finishes the activity. On the Google path a
     * null or non-numeric money throws from parseDouble before the launch.
     */
    private void toPay(int type, String goods_id, int activity_id, String money, String money_show) {
        // 1: Google 2: UniPin 3: PayerMax
        switch (type) {
            case 1:
                AdManager.getInstance().logEvent(this, "google_pay", goods_id, "USD", Double.parseDouble(money));
                // Unlike the other two channels, the Google intent carries no "price_id" extra.
                startActivity(new Intent(this, GooglePayActivity.class).putExtra("bookId", bookId).putExtra("goods_id", goods_id).putExtra("activity_id", activity_id).putExtra("price", money));
                break;
            case 2:
                startActivity(new Intent(this, UNIPINPayActivity.class).putExtra("bookId", bookId).putExtra("goods_id", goods_id).putExtra("activity_id", activity_id).putExtra("price", money).putExtra("price_id", money_show));
                break;
            case 3:
                startActivity(new Intent(this, PayerMaxPayActivity.class).putExtra("bookId", bookId).putExtra("goods_id", goods_id).putExtra("activity_id", activity_id).putExtra("price", money).putExtra("price_id", money_show));
                break;
        }
        // Finishing here means that leaving the payment screen does not return to this picker.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language is set up before the layout is inflated and applied again after content is set.
        LanguageUtil.initLanguage(this);
        mBinding = PayActivityBinding2.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.loadingView.hide();
        LanguageUtil.applyLanguage(this, LanguageUtil.getLanguage());
        bookId = getIntent().getStringExtra("bookId");
        from = getIntent().getStringExtra("from");
        // The activity-mode extras are read only for this exact marker; otherwise those fields
        // stay unset until a goods tap supplies them.
        if (TextUtils.equals(from, "活动")) {
            goods_id = getIntent().getStringExtra("goods_id");
            activity_id = getIntent().getIntExtra("activity_id", 0);
            money = getIntent().getStringExtra("money");
            money_show = getIntent().getStringExtra("money_show");
        }

        if (CCC.user().country.contains("印尼"))
            CCC.payerMaxPayIsShow = 1;
        else
            CCC.payerMaxPayIsShow = 0;

        CCC.payerMaxPayIsShow = 0;
        // The channel dialog opens at once from onCreate, using the shared flags as they stand at
        // this point.
        initPaymentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
