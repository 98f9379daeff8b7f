/*
 * A reader-page coupon banner that appears when a matching chapter event arrives and hides itself
 * when the coupon's end time passes. onMessageEvent listens on EventBus for MiddleDiscountBean. If
 * the coupon has not been triggered yet (remainTime equals effectTime), requestDiscount asks the
 * server to start it and updates the stored discount; otherwise the banner is shown right away.
 * setDataBeginCountDown shows the image and starts a CountDownTimer whose finish hides the banner.
 * bind is called when the view is reused for a new cursor position and resets it to hidden.
 */
package perfect.planet.reader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.reader.core.ReaderDisplayState;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.DiscountPopup;
import com.cyririx.lib.event.EventDiscount;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import perfect.planet.bean.MiddleDiscountBean;
import perfect.planet.databinding.NewReaderCouponBinding;
import perfect.planet.views.PopupAndFloatingLayout;

public class NewReaderCouponLayout extends FrameLayout {
    private final NewReaderCouponBinding binding;
    private final Context context;
    private DiscountPopup coupon;
    private CountDownTimer countDownTimer;
    String tag;
    int cursorX;
    int cursor;
    int chapterId;
    private String imageUrl;
    private int chapterIndex = 0;

    public NewReaderCouponLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = NewReaderCouponBinding.inflate(LayoutInflater.from(context), this);
        binding.getRoot().setPadding(Screen.get().dpToPxInt(20), 0, Screen.get().dpToPxInt(20), 0);
        // Registering here and again in onAttachedToWindow keeps the view subscribed after a
        // detach/attach cycle, because onDetachedFromWindow unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Any running timer is cancelled first so that only one onFinish can hide the banner. The
     * duration is end minus now; if end is already past, Android's CountDownTimer calls onFinish
     * at once on start.
     */
    private void startCountDown(long end) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // onTick does nothing, so the 100 ms interval only sets how often the timer checks; the
        // visible effect is the hide in onFinish.
        countDownTimer = new CountDownTimer(end - System.currentTimeMillis(), 100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (countDownTimer != null) {
                    countDownTimer = null;
                }
                binding.flLayout.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    /**
     * This hides both the inner container and the whole view, and setDataBeginCountDown makes both
     * visible again.
     */
    private void hideCoupon() {
        binding.flLayout.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * The stored chapterId is what onMessageEvent compares against incoming events, so a reused
     * view reacts only to its new chapter.
     */
    public void bind(int cursor, int chapterIndex, int cursorX, int chapterId, String tag) {
        this.cursor = cursor;
        this.chapterIndex = chapterIndex;
        this.cursorX = cursorX;
        this.chapterId = chapterId;
        this.tag = tag;

        // The view tag holds a readable cursor and tag string, which can be seen when inspecting
        // the view.
        this.setTag("{游标 = " + cursor + ", " + tag + "}");
        hideCoupon();
    }

    /**
     * Sends the user credentials and the current coupon id to the trigger endpoint.
     */
    public void requestDiscount() {
        HashMap<String, Object> p = Sera.params();
        p.put("user_id", Sera.getUser().id);
        p.put("token", Sera.getUser().token);
        p.put("discountId", coupon.getId());
        Http http = new Http();
        http.get(Api.TRIGGER_DISCOUNT(), p, new HttpCallBack() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onResult(String res) {
                try {
                    JSONObject json = new JSONObject(res);
                    int code = json.optInt("error");
                    // An error field of 0 means success; any other value leaves the stored data
                    // and the banner unchanged.
                    if (code == 0) {
                        DiscountPopup item = SP.get().getObject(PopupAndFloatingLayout.currentDiscountKey, DiscountPopup.class);
                        // Example: a remainTime of 3600 gives an end time of now plus 3,600,000
                        // ms, and the stored remainTime becomes 3599. The stored copy then no
                        // longer has remainTime equal to effectTime, which is the check
                        // onMessageEvent uses to pick between requesting and showing.
                        item.setEndTime(System.currentTimeMillis() + item.getRemainTime() * 1000L);
                        item.setRemainTime(item.getRemainTime() - 1);
                        SP.get().putObject(PopupAndFloatingLayout.currentDiscountKey, item);
                        try {
                            coupon = ReaderDisplayState.INSTANCE.getSavedConfig();
                            setDataBeginCountDown(coupon);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A per-coupon flag is saved under "NewCoupon" plus the id, then
                        // EventDiscount is posted to other subscribers.
                        SP.get().putBoolean("NewCoupon" + coupon.getId(), true);
                        EventBus.getDefault().post(new EventDiscount());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the main thread because it may change view visibility and load images.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MiddleDiscountBean event) {
        try {
            // The coupon is read from ReaderDisplayState only once and then kept for later events.
            if (coupon == null) {
                coupon = ReaderDisplayState.INSTANCE.getSavedConfig();
            }
            if (event.chapterId == chapterId
                    && coupon.getTrigger().contains(PopupAndFloatingLayout.readingPageTag)) {
                if (coupon.getRemainTime() == coupon.getEffectTime()) {
                    this.requestDiscount();
                } else {
                    this.setDataBeginCountDown(coupon);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the end time and the reader image from the field this.coupon, not from the argument,
     * and loads that image into the image view.
     */
    public void setDataBeginCountDown(DiscountPopup coupon) {
        setVisibility(VISIBLE);
        binding.flLayout.setVisibility(VISIBLE);
        imageUrl = this.coupon.getReaderImg();
        Glide.with(context).load(imageUrl).into(binding.couponDialogIv);
        startCountDown(this.coupon.getEndTime());
    }
}
