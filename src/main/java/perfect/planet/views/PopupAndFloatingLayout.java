/*
 * Runs an overlay frame that shows two kinds of promotion: a discount coupon, either as a large
 * dialog with a countdown or as a small floating badge, and server-configured operation popups,
 * each page (pageType 1, the library, and 2, the home) having one dialog and one floating icon.
 * showCoupon starts the coupon path. It fetches or reuses a discount list, picks one coupon, may
 * ask the server to trigger an untriggered one, then shows the dialog or the badge; with no coupon
 * and popups enabled it falls through to loadPopupConfig. loadPopupConfig fetches the popup list,
 * assignDialogs splits it per page and drops dialogs over today's show count, and showDialogPage
 * and showFloatingIcon display them for the current pageIndex. The coupon, the single
 * CountDownTimer, couponShown and the per-page shown flags are shared: a displayed coupon
 * suppresses operation dialogs, and a finished countdown reloads the popups.
 */
package perfect.planet.views;

import app.reader.core.AppConfig;
import app.reader.core.ReaderNavigator;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.DiscountPopup;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.cyririx.lib.event.EventRefresh;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;
import com.cyririx.lib.utils.Screen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import perfect.planet.databinding.LayoutPopupAndFloatingFrameBinding;
import perfect.planet.pay.YearVipGoodsManager;

/**
 * Its only constructor takes a Context and an AttributeSet, so it is built from XML or with those
 * two arguments; the Context is kept for starting activities and for Glide loads.
 */
public class PopupAndFloatingLayout extends FrameLayout {
    public static String readingPageTag = "ReadingPage";
    /**
     * Key under which applyCoupon and showCouponPopup put the current coupon object through
     * SP.get().
     */
    public static String currentDiscountKey = "new_current_discount_sku";
    /**
     * Compared against each comma-separated entry of a coupon's trigger string in applyCoupon;
     * only a trigger containing this tag lets a coupon be started from the home flow.
     */
    public static String homePageTag = "HomePage";

    private Context context;
    /**
     * Filled by assignDialogs, a dialog and a float for each page; a dialog is set to null once
     * closed or skipped so showDialogPage does not offer it again.
     */
    private PopupItem libraryDialog, libraryFloat, homeDialog, homeFloat;
    /**
     * Page the operation popups are for: 0 library, 1 home; hideAll sets 2, and any value above 1
     * makes showDialogPage and showFloatingIcon return at once.
     */
    private int pageIndex = 0;
    /**
     * popupEnabled and couponFloatEnabled come from the latest showCoupon call; inLibrary picks
     * library or home items and is written by both loadPopupConfig and showDialogPage.
     */
    private boolean popupEnabled, inLibrary, couponFloatEnabled;
    /**
     * Only one countdown exists at a time, since startCountdown cancels the previous one before
     * starting; dialog and badge therefore never tick together.
     */
    private CountDownTimer countDownTimer;
    /**
     * When set, openPayActivity reports onResult(1, 1) to it instead of starting the pay screen;
     * showCoupon replaces it on every call, with null when called through
     * showCouponWithoutCallback.
     */
    public OnSeraCallBack payCallback;
    /**
     * Set once the page's dialog has been displayed and not cleared anywhere here, so each page's
     * operation dialog appears at most once for the life of this view.
     */
    private boolean libraryDialogShown = false;
    private boolean homeDialogShown = false;
    /**
     * Set true when a coupon is displayed; from then on showDialogPage shows only the floating
     * icon and never an operation dialog.
     */
    private boolean couponShown = false;
    /**
     * The coupon being shown, or null; the coupon click handlers return early or act on it.
     */
    private DiscountPopup coupon;
    /**
     * Time of the last login screen start, used for the 500 ms guard in openLoginDialog.
     */
    private long lastLoginTime;

    LayoutPopupAndFloatingFrameBinding binding;

    public PopupAndFloatingLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as parent attaches the layout's views to this frame; every later
        // method reaches them through binding.
        binding = LayoutPopupAndFloatingFrameBinding.inflate(LayoutInflater.from(context),this);
        try {
            // Countdown colours depend on the host app; other packages keep the layout defaults
            switch (AppConfig.appPackage) {
                case ("com.bravifen.weread"):
                case ("com.shushan.manhua"):
                    binding.countdownName.setTextColor(Color.parseColor("#333333"));
                    binding.tvH.setColor("#832604", "#832604");
                    binding.tvH.setTextColor(Color.WHITE);
                    binding.discountColonOne.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonTwo.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonThree.setTextColor(Color.parseColor("#F12727"));
                    binding.tvM.setColor("#832604", "#832604");
                    binding.tvM.setTextColor(Color.WHITE);
                    binding.tvS.setColor("#832604", "#832604");
                    binding.tvS.setTextColor(Color.WHITE);
                    binding.tvMl.setColor("#832604", "#832604");
                    binding.tvMl.setTextColor(Color.WHITE);
                    binding.couponFloatTime.setTextColor(Color.WHITE);
                    break;
                case ("com.xiaoshuo.beststory"):
                    binding.countdownName.setTextColor(Color.parseColor("#333333"));
                    binding.tvH.setColor("#FDDA29", "#FDDA29");
                    binding.tvH.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonOne.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonTwo.setTextColor(Color.parseColor("#F12727"));
                    binding.discountColonThree.setTextColor(Color.parseColor("#F12727"));
                    binding.tvM.setColor("#FDDA29", "#FDDA29");
                    binding.tvM.setTextColor(Color.parseColor("#F12727"));
                    binding.tvS.setColor("#FDDA29", "#FDDA29");
                    binding.tvS.setTextColor(Color.parseColor("#F12727"));
                    binding.tvMl.setColor("#FDDA29", "#FDDA29");
                    binding.tvMl.setTextColor(Color.parseColor("#F12727"));
                    binding.couponFloatTime.setTextColor(Color.parseColor("#F12727"));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * These static accessors and forwarders are called from the anonymous HTTP and parse callbacks
     * with PopupAndFloatingLayout.this; they read and write the same fields and call the same
     * private methods that the instance code uses directly.
     */
    static void setCountDownTimer(PopupAndFloatingLayout popupAndFloatingLayout, CountDownTimer countDownTimer) {
        popupAndFloatingLayout.countDownTimer = countDownTimer;
    }

    static DiscountPopup getCoupon(PopupAndFloatingLayout popupAndFloatingLayout) {
        return popupAndFloatingLayout.coupon;
    }

    static void setCoupon(PopupAndFloatingLayout popupAndFloatingLayout, DiscountPopup item) {
        popupAndFloatingLayout.coupon = item;
    }

    static CountDownTimer getCountDownTimer(PopupAndFloatingLayout popupAndFloatingLayout) {
        return popupAndFloatingLayout.countDownTimer;
    }

    static boolean isPopupEnabled(PopupAndFloatingLayout popupAndFloatingLayout) {
        return popupAndFloatingLayout.popupEnabled;
    }

    static boolean isInLibrary(PopupAndFloatingLayout popupAndFloatingLayout) {
        return popupAndFloatingLayout.inLibrary;
    }

    static void dispatchCouponList(PopupAndFloatingLayout popupAndFloatingLayout, List<DiscountPopup> discounts, String source, String trigger, int bookId, boolean popupControlledByHome) {
        popupAndFloatingLayout.showCouponList(discounts, source, trigger, bookId, popupControlledByHome);
    }

    static void dispatchDiscountResponse(PopupAndFloatingLayout popupAndFloatingLayout, int requestCode, String response, String source, String trigger, int bookId) {
        popupAndFloatingLayout.handleDiscountResponse(requestCode, response, source, trigger, bookId);
    }

    static void dispatchDialogs(PopupAndFloatingLayout popupAndFloatingLayout, List<PopupItem> libraryList, List<PopupItem> homeList) {
        popupAndFloatingLayout.assignDialogs(libraryList, homeList);
    }

    static void dispatchApplyCoupon(PopupAndFloatingLayout popupAndFloatingLayout, DiscountPopup popup, String source, String trigger, int bookId, boolean popupControlledByHome) {
        popupAndFloatingLayout.applyCoupon(popup, source, trigger, bookId, popupControlledByHome);
    }

    /**
     * Parses a discount API response. requestCode 1 expects one coupon object under data.discount
     * and ends in applyCoupon; any other code expects coin and VIP arrays and ends in
     * showCouponList. showCoupon passes 2. A malformed response is printed and nothing is
     * dispatched.
     */
    private void handleDiscountResponse(int requestCode, String response, String source, String trigger, int bookId) {
        try {
            JSONObject obj = new JSONObject(response);
            int error = obj.optInt("error");
            String msg = obj.optString("msg");
            if (requestCode == 1) {
                if (error == 0) {
                    JSONObject data = obj.optJSONObject("data");
                    if (data != null) {
                        JSONObject discountItem = data.optJSONObject("discount");
                        // 解析优惠卷数据
                        YearVipGoodsManager.INSTANCE.parsePopupConfig(discountItem, new OnSeraCallBack() {
                            @Override
                            public void onResult(int code, Object result) {
                                handleDiscount(code, (DiscountPopup) result);
                            }

                            public void handleDiscount(int handleDiscountCode, DiscountPopup handleDiscountItem) {
                                try {
                                    if (handleDiscountCode == 1) {
                                        if (handleDiscountItem.getGoods().size() > 0) {
                                            // The coupon kind comes from the first goods id
                                            // divided by 1000 in integer division: 3012 / 1000 = 3
                                            // puts "vip" under "discount_type", while 1005 / 1000
                                            // = 1 puts "coins".
                                            int typeCode = ((Goods) handleDiscountItem.getGoods().get(0)).商品标识 / 1000;
                                            if (typeCode == 3) {
                                                SP.get().putString("discount_type", "vip");
                                            } else {
                                                SP.get().putString("discount_type", "coins");
                                            }
                                            // The coupon frame is made visible before applyCoupon,
                                            // which then decides between dialog, badge or fallback
                                            // to operation popups.
                                            binding.couponFrame.setVisibility(View.VISIBLE);
                                            dispatchApplyCoupon(PopupAndFloatingLayout.this, handleDiscountItem, source, trigger, bookId, true);
                                        } else {
                                            // A coupon with no goods, or a parse code other than
                                            // 1, goes on as null, so applyCoupon clears the
                                            // coupon, stops any countdown and may load operation
                                            // popups.
                                            dispatchApplyCoupon(PopupAndFloatingLayout.this, null, source, trigger, bookId, true);
                                        }
                                    } else {
                                        dispatchApplyCoupon(PopupAndFloatingLayout.this, null, source, trigger, bookId, true);
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        });
                    } else {
                        // Missing data or a non-zero error also ends in applyCoupon(null), with
                        // the same fallback as an empty coupon.
                        applyCoupon(null, source, trigger, bookId, true);
                    }
                } else {
                    applyCoupon(null, source, trigger, bookId, true);
                }
            } else {
                // With a non-zero error or no data in this branch nothing is dispatched; the
                // countdown that showCoupon cancelled before calling here stays stopped and the
                // coupon views keep their state.
                if (error == 0) {
                    JSONObject data = obj.optJSONObject("data");
                    if (data != null) {
                        JSONArray array = data.optJSONArray("discount");
                        YearVipGoodsManager.INSTANCE.parseHalfScreenPopups(array, new OnSeraCallBack() {
                            @Override
                            public void onResult(int code, Object result) {
                                handleList(code, (List<DiscountPopup>) result);
                            }

                            public void handleList(int handleListCode, List<DiscountPopup> handleListData) {
                                try {
                                    // A non-empty coins list puts "coins" under "discount_type";
                                    // an empty or failed parse still dispatches an empty list,
                                    // which leaves showCouponList with no coupon.
                                    if (handleListCode == 1 && handleListData != null && handleListData.size() > 0) {
                                        SP.get().putString("discount_type", "coins");
                                        dispatchCouponList(PopupAndFloatingLayout.this, handleListData, source, trigger, bookId, true);
                                    } else {
                                        dispatchCouponList(PopupAndFloatingLayout.this, new ArrayList<>(), source, trigger, bookId, true);
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        });
                        // The coin and VIP arrays are parsed and dispatched one after the other.
                        // Each result goes to showCouponList on its own and sets "discount_type"
                        // before it does; an empty VIP result goes only when the coin array is
                        // empty too, so it cannot clear a coin coupon.
                        array = data.optJSONArray("vipDiscount");
                        YearVipGoodsManager.INSTANCE.parseHalfScreenPopups(array, new OnSeraCallBack() {
                            @Override
                            public void onResult(int code, Object result) {
                                handleList(code, (List<DiscountPopup>) result);
                            }

                            public void handleList(int handleListCode, List<DiscountPopup> handleListData) {
                                try {
                                    if (handleListCode == 1 && handleListData != null && handleListData.size() > 0) {
                                        SP.get().putString("discount_type", "vip");
                                        dispatchCouponList(PopupAndFloatingLayout.this, handleListData, source, trigger, bookId, true);
                                    } else if (data.optJSONArray("discount") == null || data.optJSONArray("discount").length() == 0) {
                                        dispatchCouponList(PopupAndFloatingLayout.this, new ArrayList<>(), source, trigger, bookId, true);
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        });

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits each page's items into a dialog and a float, applies the daily cap to the dialogs,
     * then shows the current page.
     */
    private void assignDialogs(List<PopupItem> libraryList, List<PopupItem> homeList) {

        // With two or more items only the first two are read: if item 0 has dialogType 1 it is the
        // float and item 1 the dialog whatever its type; otherwise item 0 is the dialog and item 1
        // the float. For example types [2, 1] give dialog = item 0, float = item 1.
        if (libraryList.size() > 1) {
            if (libraryList.get(0).dialogType == 1) {
                libraryFloat = libraryList.get(0);
                libraryDialog = libraryList.get(1);
            } else {
                libraryDialog = libraryList.get(0);
                libraryFloat = libraryList.get(1);
            }

        } else if (libraryList.size() > 0) {
            if (libraryList.get(0).dialogType == 1) {
                libraryFloat = libraryList.get(0);
                libraryDialog = null;
            } else {
                libraryDialog = libraryList.get(0);
                libraryFloat = null;
            }

        } else {
            libraryDialog = null;
            libraryFloat = null;
        }
        if (homeList.size() > 1) {
            if (homeList.get(0).dialogType == 1) {
                homeFloat = homeList.get(0);
                homeDialog = homeList.get(1);
            } else {
                homeDialog = homeList.get(0);
                homeFloat = homeList.get(1);
            }
        } else if (homeList.size() > 0) {
            if (homeList.get(0).dialogType == 1) {
                homeFloat = homeList.get(0);
                homeDialog = null;
            } else {
                homeDialog = homeList.get(0);
                homeFloat = null;
            }
        } else {
            homeDialog = null;
            homeFloat = null;
        }
        // Daily cap: today's count is read under the dated key that showDialogPage increments.
        // With dailyShowNum 2 the dialog is dropped after two shows that day; a missing
        // dailyShowNum, read as 0 by optInt, drops it every time. Floats have no cap.
        if (libraryDialog != null) {
            int num = SP.get().getInt("书架弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0);
            if (num >= libraryDialog.dailyShowNum) {
                libraryDialog = null;
            }
        }
        if (homeDialog != null) {
            int num = SP.get().getInt("书城弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), 0);
            if (num >= homeDialog.dailyShowNum) {
                homeDialog = null;
            }
        }
        // adjustIndex false keeps the current pageIndex, so the page last chosen through
        // showDialogPage(page, true) is shown, and after hideAll nothing is.
        showDialogPage(0, false);
    }

    /**
     * Bound by showCouponInfo. Hides the coupon dialog and, unless source is "pay", opens the
     * year-VIP screen when Sera.优惠券类型() equals "vip" and the pay flow otherwise, then puts up the
     * badge with its own countdown when couponFloatEnabled. With source "pay" the dialog only
     * closes and no badge appears.
     */
    private void onCouponDialogImageClick(String source, String trigger, int bookId, View v) {
        if (coupon == null) return;
        binding.couponDialog.setVisibility(View.GONE);
        if (!TextUtils.equals(source, "pay")) {

            if (Sera.优惠券类型().equals("vip")) {
                openYearPayActivity(context, source, trigger, bookId);
            } else {
                openPayActivity(context, source, trigger, bookId);
            }
            if (couponFloatEnabled) {
                binding.couponFloat.setVisibility(View.VISIBLE);
                startCountdown(coupon.getEndTime(), true);
            } else {
                binding.couponFloat.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Same steps as onCouponDialogImageClick; this one is bound by showCouponPopup.
     */
    private void onCouponDialogTap(String source, String trigger, int bookId, View v) {
        if (coupon == null) return;
        binding.couponDialog.setVisibility(View.GONE);
        if (!TextUtils.equals(source, "pay")) {
            if (Sera.优惠券类型().equals("vip")) {
                openYearPayActivity(context, source, trigger, bookId);
            } else {
                openPayActivity(context, source, trigger, bookId);
            }
            if (couponFloatEnabled) {
                binding.couponFloat.setVisibility(View.VISIBLE);
                startCountdown(coupon.getEndTime(), true);
            } else {
                binding.couponFloat.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Bound by showCouponInfo; tapping the badge opens the matching pay screen and leaves the
     * badge and its countdown running.
     */
    private void onCouponFloatClick(String source, String trigger, int bookId, View v) {
        if (coupon == null) return;
        if (Sera.优惠券类型().equals("vip")) {
            openYearPayActivity(context, source, trigger, bookId);
        } else {
            openPayActivity(context, source, trigger, bookId);
        }
    }

    /**
     * Same as onCouponFloatClick; bound by showCouponPopup.
     */
    private void onCouponFloatTap(String source, String trigger, int bookId, View v) {
        if (coupon == null) return;
        if (Sera.优惠券类型().equals("vip")) {
            openYearPayActivity(context, source, trigger, bookId);
        } else {
            openPayActivity(context, source, trigger, bookId);
        }
    }

    /**
     * Closing the coupon dialog moves the coupon to the badge: startCountdown cancels the dialog
     * countdown and starts a badge countdown to the same end time, or the badge stays hidden when
     * couponFloatEnabled is false.
     */
    private void onCouponDialogCloseClick(View v) {
        binding.couponDialog.setVisibility(View.GONE);
        if (couponFloatEnabled) {
            binding.couponFloat.setVisibility(View.VISIBLE);
            startCountdown(coupon.getEndTime(), true);
        } else {
            binding.couponFloat.setVisibility(View.GONE);
        }
    }

    /**
     * Same as onCouponDialogCloseClick; bound by showCouponPopup.
     */
    private void onCouponDialogCloseTap(View v) {
        binding.couponDialog.setVisibility(View.GONE);
        if (couponFloatEnabled) {
            binding.couponFloat.setVisibility(View.VISIBLE);
            startCountdown(coupon.getEndTime(), true);
        } else {
            binding.couponFloat.setVisibility(View.GONE);
        }
    }

    /**
     * Dismissing the badge gives way to operation popups. The operation float is hidden first
     * because showFloatingIcon hides, rather than shows, a float that is already visible.
     */
    private void onCouponFloatCloseClick(View v) {
        binding.couponFloat.setVisibility(View.GONE);
        if (popupEnabled) {
            binding.p1Float.setVisibility(View.GONE);
            loadPopupConfig(inLibrary);
        }
    }

    /**
     * Same as onCouponFloatCloseClick; bound by showCouponPopup.
     */
    private void onCouponFloatCloseTap(View v) {
        binding.couponFloat.setVisibility(View.GONE);
        if (popupEnabled) {
            binding.p1Float.setVisibility(View.GONE);
            loadPopupConfig(inLibrary);
        }
    }

    /**
     * Acts on jumpType: 1 task home, 2 login or pay, 3 web page, 4 book detail, 5 VIP page; any
     * other value jumps nowhere but still closes. Logged-out users, user id 0, get the login
     * screen for types 2 and 5.
     */
    private void onDialogImageClick(PopupItem item, View v) {
        try {
            if (item.jumpType == 1) {
                String trigger = inLibrary ? "library" : "home";
                ReaderNavigator.INSTANCE.openTaskHome(context, trigger, "dialog");
            } else if (item.jumpType == 2) {
                if (Sera.getUser().id == 0) {
                    openLoginDialog(context, "home", "dialog_pay");
                } else {
                    if (Sera.优惠券类型().equals("vip")) {
                        openYearPayActivity(context, "home", "dialog", 0);
                    } else {
                        openPayActivity(context, "home", "dialog", 0);
                    }
                }
            } else if (item.jumpType == 3) {

                openWebView(context, "", item.jumpValue);
            } else if (item.jumpType == 4) {

                // jumpValue must be an integer book id; if parseInt throws, the catch skips
                // performClick and the dialog stays open.
                openBookDetail(context, "home_dialog", Integer.parseInt(item.jumpValue));
            } else if (item.jumpType == 5) {
                if (Sera.getUser().id == 0) {
                    openLoginDialog(context, "home", "dialog_activity");
                } else {
                    ReaderNavigator.INSTANCE.openVipPage(context, "home", "dialog", 0);
                }
            }
            // performClick runs onDialogCloseClick, bound in showDialogPage, so the dialog is
            // forgotten and the page's float appears.
            binding.dialogClose.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same jumpType mapping as the dialog, but the float stays up after the jump, and types 2, 4
     * and 5 send "library" as the source on either page; only type 1 looks at inLibrary.
     */
    private void onFloatImageClick(PopupItem item, View v) {
        try {
            if (item.jumpType == 1) {
                String trigger = !inLibrary ? "home" : "library";
                ReaderNavigator.INSTANCE.openTaskHome(context, trigger, " floating window");
            } else if (item.jumpType == 2) {
                if (Sera.getUser().id == 0) {
                    openLoginDialog(context, "library", " floating window_pay");
                } else {
                    if (Sera.优惠券类型().equals("vip")) {
                        openYearPayActivity(context, "library", " floating window", 0);
                    } else {
                        openPayActivity(context, "library", " floating window", 0);
                    }
                }
            } else if (item.jumpType == 3) {
                openWebView(context, "", item.jumpValue);
            } else if (item.jumpType == 4) {
                openBookDetail(context, "library_ floating window", Integer.parseInt(item.jumpValue));
            } else if (item.jumpType == 5) {
                if (Sera.getUser().id == 0) {
                    openLoginDialog(context,"library"," floating window_activity");
                } else {
                    ReaderNavigator.INSTANCE.openVipPage(context, "library", " floating window", 0);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Nulls the dialog for pageIndex so showDialogPage will not show it again, then shows that
     * page's float when inLibrary agrees with pageIndex, as it does after showDialogPage has set
     * it.
     */
    private void onDialogCloseClick(View v) {
        binding.dialog.setVisibility(View.GONE);
        binding.dialogClose.setVisibility(View.GONE);
        if (pageIndex == 0) {
            libraryDialog = null;
            if (inLibrary) {
                showFloatingIcon();
            }
        } else if (pageIndex == 1) {
            homeDialog = null;
            if (!inLibrary) {
                showFloatingIcon();
            }
        }
    }

    private void onFloatCloseClick(View v) {
        // Hides only the float; the item stays set, so a later showFloatingIcon brings it back.
        binding.p1Float.setVisibility(View.GONE);
    }

    /**
     * Decides whether a single coupon is kept, stored or triggered on the server, and always ends
     * in showCouponPopup, directly or from the trigger request's callback.
     */
    private void applyCoupon(DiscountPopup popup, String source, String trigger, int bookId, boolean popupControlledByHome) {
        // Cleared first so that every exit below reaches showCouponPopup with no coupon unless the
        // check below keeps one.
        coupon = null;
        if (popup == null) {
            showCouponPopup(source, trigger, bookId, false);
            return;
        }
        // Home-flow coupons get a fresh end time from remainTime in seconds: remainTime 3600 gives
        // now + 3,600,000 ms; otherwise the stored end time stays.
        popup.setEndTime(popupControlledByHome ? System.currentTimeMillis() + popup.getRemainTime() * 1000L : popup.getEndTime());
        // A coupon is kept only while remainTime is above 0 and differs from effectTime; equal
        // values mark one not yet triggered, which may be triggered below.
        if (popup.getRemainTime() <= 0 || popup.getRemainTime() == popup.getEffectTime()) {
            binding.couponFloat.setVisibility(View.GONE);
            binding.couponDialog.setVisibility(View.GONE);
        } else {
            coupon = popup;
        }
        // The popup is put under currentDiscountKey even when it is not kept.
        SP.get().putObject(currentDiscountKey, popup);
        // A kept coupon, disabled popups or a call outside the home flow goes straight to
        // showCouponPopup; only home-flow calls can reach the trigger request.
        if (coupon != null || !popupEnabled || !popupControlledByHome) {
            showCouponPopup(source, trigger, bookId, false);
            return;
        }
        // The trigger is a comma-separated list of page tags: "ReadingPage,HomePage" matches,
        // "ReadingPage" alone does not and ends in showCouponPopup with no coupon, which loads
        // operation popups.
        String[] pages = popup.getTrigger().split(",");
        int match = 0;
        for (String page : pages) {
            if (page.equals(homePageTag)) {
                match |= 1;
                break;
            }
        }
        if ((match & 1) == 0) {
            showCouponPopup(source, trigger, bookId, false);
            return;
        }
        // Only an untriggered coupon, remainTime equal to effectTime, is sent to the trigger call;
        // an expired one stops here.
        if (popup.getRemainTime() != popup.getEffectTime()) {
            showCouponPopup(source, trigger, bookId, false);
            return;
        }

        HashMap<String, Object> adParams = Sera.params();
        adParams.put("user_id", Sera.getUser().id);
        adParams.put("token", Sera.getUser().token);
        adParams.put("discountId", popup.getId());
        // Asks the server to start the coupon; on a network error showCouponPopup runs with no
        // coupon and falls back to operation popups.
        new Http().get(Api.TRIGGER_DISCOUNT(), adParams, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showCouponPopup(source, trigger, bookId, false);
            }

            @Override
            public void onResult(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    int error = obj.optInt("error");
                    if (error == 0) {
                        // On success the end time restarts from now and remainTime drops by one,
                        // so this object no longer passes the untriggered check above.
                        popup.setEndTime(System.currentTimeMillis() + popup.getRemainTime() * 1000L);
                        popup.setRemainTime(popup.getRemainTime() - 1);
                        setCoupon(PopupAndFloatingLayout.this,popup);
                        SP.get().putObject(currentDiscountKey, getCoupon(PopupAndFloatingLayout.this));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs after any response; passing true makes showCouponPopup open the dialog
                // unless source is "reader". A non-zero error leaves coupon null, so popups load
                // instead.
                showCouponPopup(source, trigger, bookId, true);
            }
        });
    }

    /**
     * Shows a countdown to endTime in the badge (isFloat true) or in the dialog's four boxes,
     * hiding that view and reloading operation popups when it reaches zero.
     */
    private void startCountdown(long endTime, boolean isFloat) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks every 100 ms so the tenths digit can change on each tick.
        countDownTimer = new CountDownTimer(endTime - System.currentTimeMillis(), 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90,061,500 ms left gives day 1, hour 1 + 24 = 25, min 1, s 1, n 5,
                // shown on the badge as 25:01:01.5; days are folded into hours because there is no
                // day field.
                int day = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                int hour = (int) (millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)) + day * 24;
                int min = (int) (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60));
                int s = (int) (millisUntilFinished % (1000 * 60) / 1000);
                int n = (int) (millisUntilFinished % 1000) / 100;
                // Hours, minutes and seconds are zero-padded to two digits; an hour count of 100
                // or more is printed in full.
                String h = hour >= 10 ? String.valueOf(hour) : "0" + hour;
                String m = min >= 10 ? String.valueOf(min) : "0" + min;
                String ss = s >= 10 ? String.valueOf(s) : "0" + s;
                // Only the chosen target is written, so the other view keeps whatever text it last
                // had.
                if (isFloat) {
                    binding.couponFloatTime.setText(h + ":" + m + ":" + ss + "." + n);
                } else {
                    binding.tvH.setText(h);
                    binding.tvM.setText(m);
                    binding.tvS.setText(ss);
                    binding.tvMl.setText(String.valueOf(n));
                }
            }

            @Override
            public void onFinish() {
                // Drops the field so later code sees no running timer; any older timer was
                // cancelled before this one started, so the field holds this timer here.
                if (getCountDownTimer(PopupAndFloatingLayout.this) != null) {
                    setCountDownTimer(PopupAndFloatingLayout.this,null);
                }
                if (isFloat) {
                    binding.couponFloatTime.setText("00:00:00.0");
                    binding.couponFloat.setVisibility(View.GONE);
                } else {
                    binding.tvH.setText("00");
                    binding.tvM.setText("00");
                    binding.tvS.setText("00");
                    binding.tvMl.setText("0");
                    binding.couponDialog.setVisibility(View.GONE);
                }
                // An expired coupon gives way to operation popups for the page in inLibrary; the
                // float is hidden first so showFloatingIcon will show it.
                if (isPopupEnabled(PopupAndFloatingLayout.this)) {
                    binding.p1Float.setVisibility(View.GONE);
                    loadPopupConfig(isInLibrary(PopupAndFloatingLayout.this));
                }
            }
        }.start();
    }

    /**
     * Activities are addressed by class name under AppConfig.appPackage, so the host app must
     * declare them; the origin and book id travel as extras.
     */
    private void openBookDetail(Context context, String origin, int bookId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AppConfig.appPackage + ".ui.activity.BookDetailActivity"));
        intent.putExtra("来源", origin);
        intent.putExtra("book_id", bookId);
        context.startActivity(intent);
    }

    private void openLoginDialog(Context context, String source, String trigger) {
        // Two taps within 500 ms start only one login screen.
        if (System.currentTimeMillis() - lastLoginTime < 500) return;
        lastLoginTime = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AppConfig.appPackage + ".ui.activity.LoginDialogActivity"));
        intent.putExtra("来源", source);
        intent.putExtra("触点", trigger);
        context.startActivity(intent);
    }

    private void openPayActivity(Context context, String source, String trigger, int bookId) {
        // With a callback set, the host handles payment itself and no activity is started.
        if (payCallback != null) {
            payCallback.onResult(1,1);
        } else {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, AppConfig.appPackage + ".pay.NewPayActivity"));
            intent.putExtra("来源", source);
            intent.putExtra("触点", trigger);
            intent.putExtra("bookId", bookId);
            context.startActivity(intent);
        }
    }

    private void openWebView(Context context, String title, String url) {
        // An empty or null url does nothing, so a jumpType 3 item without jumpValue still closes
        // its dialog but opens no page.
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AppConfig.appPackage + ".web.WebViewActivity"));
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Picks one coupon from a discount list, possibly triggers one on the server, and always ends
     * in showCouponInfo.
     */
    private void showCouponList(List<DiscountPopup> discounts, String source, String trigger, int bookId, boolean popupControlledByHome) {
        DiscountPopup popup8 = null;
        DiscountPopup popup6 = null;
        DiscountPopup selected8 = null;
        DiscountPopup selected6 = null;

        for (int i = 0; i < discounts.size(); i++) {
            DiscountPopup item = discounts.get(i);
            item.setEndTime(popupControlledByHome ? System.currentTimeMillis() + item.getRemainTime() * 1000L : item.getEndTime());
            // popup6 and popup8 remember the last discount-6 and discount-8 items whatever their
            // state, selected6 and selected8 only those already running; later items overwrite
            // earlier ones and other discount values are ignored.
            if (item.getDiscount() == 6) popup6 = item;
            if (item.getDiscount() == 8) popup8 = item;
            if (item.getRemainTime() <= 0 || item.getRemainTime() == item.getEffectTime()) continue;
            if (item.getDiscount() == 8) selected8 = item;
            if (item.getDiscount() == 6) selected6 = item;
        }

        // Sera.优惠券列表 receives the list, with any reset end times, before a coupon is chosen.
        Sera.优惠券列表(discounts);

        // A running 8 wins over a running 6: with both present, coupon is the 8.
        if (selected8 != null) {
            coupon = selected8;
        } else {
            coupon = selected6;
        }

        if (coupon != null || !popupEnabled || !popupControlledByHome) {
            showCouponInfo(source, trigger, bookId);
            return;
        }

        // Any 8 in the list, running or not, stops the trigger request, so an untriggered 6 is
        // started only when the list has no 8.
        if (popup8 != null) {
            showCouponInfo(source, trigger, bookId);
            return;
        }
        // Only an untriggered 6, remainTime equal to effectTime, goes to the trigger call.
        if (popup6 == null || popup6.getRemainTime() != popup6.getEffectTime()) {
            showCouponInfo(source, trigger, bookId);
            return;
        }

        HashMap<String, Object> adParams = Sera.params();
        adParams.put("user_id", Sera.getUser().id);
        adParams.put("token", Sera.getUser().token);
        adParams.put("discountId", popup6.getId());
        DiscountPopup finalPopup = popup6;
        new Http().get(Api.TRIGGER_DISCOUNT(), adParams, new HttpCallBack() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showCouponInfo(source, trigger, bookId);
            }

            @Override
            public void onResult(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    int error = obj.optInt("error");
                    if (error == 0) {
                        finalPopup.setEndTime(System.currentTimeMillis() + finalPopup.getRemainTime() * 1000L);
                        setCoupon(PopupAndFloatingLayout.this,finalPopup);
                        // finalPopup is itself in the list, so matching by id decrements its own
                        // remainTime along with any other entry sharing that id.
                        for (int i = 0; i < discounts.size(); i++) {
                            if (discounts.get(i).getId() == getCoupon(PopupAndFloatingLayout.this).getId()) {
                                discounts.get(i).setRemainTime(discounts.get(i).getRemainTime() - 1);
                            }
                        }
                        Sera.优惠券列表(discounts);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Runs after any response; on failure coupon is still null and showCouponInfo
                // loads popups or hides the coupon views.
                showCouponInfo(source, trigger, bookId);
            }
        });
    }

    /**
     * Entry point for the coupon flow: stores the flags and pay callback, sizes the coupon dialog,
     * then either fetches a new discount list or replays the cached one.
     */
    public void showCoupon(String source, String trigger, int bookId, boolean couponFloat, boolean refresh, boolean popupEnabled, OnSeraCallBack callBack) {
        this.popupEnabled = popupEnabled;
        couponFloatEnabled = couponFloat;
        payCallback = callBack;

        // Logged-out users, user id 0, get no coupon; only operation popups load, and only when
        // enabled.
        if (Sera.getUser().id == 0) {
            if (popupEnabled) {
                binding.p1Float.setVisibility(View.GONE);
                loadPopupConfig(inLibrary);
            }
            return;
        }

        try {
            binding.dialogFrame.setVisibility(GONE);
            binding.couponFrame.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.couponDialogIv.getLayoutParams();
            // The dialog image is 60 dp narrower than the screen with a 636:785 aspect: if the
            // screen is 1080 wide and dpToPxInt(60) returns 180, width is 900 and height 900 × 785
            // / 636 = 1110.8, truncated to 1110.
            params.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60);
            params.height = (int) (params.width * 785 / 636.0F);
            binding.couponDialogIv.setLayoutParams(params);
            // Bottom padding of a fifth of the image height places the countdown; showCouponPopup
            // uses a third instead.
            binding.llCountdown.setPadding(0, 0, 0, params.height / 5);
            binding.llCountdown.setVisibility(VISIBLE);
            // A refresh or a null cached list calls Sera.置空优惠券() and fetches a new list; otherwise
            // the cached list is reused with popupControlledByHome false, so end times are not
            // reset and no trigger request is made.
            if (refresh || !(Sera.优惠券列表() != null)) {
                Sera.置空优惠券();
                HashMap<String, Object> adParams = Sera.params();
                adParams.put("user_id", Sera.getUser().id);
                adParams.put("token", Sera.getUser().token);
                adParams.put("currency", Sera.getCurrency());
                new Http().get(Api.DISCOUNT(), adParams, new HttpCallBack() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed fetch only stops the countdown; nothing is shown and no popups
                        // load.
                        if (getCountDownTimer(PopupAndFloatingLayout.this) != null) {
                            getCountDownTimer(PopupAndFloatingLayout.this).cancel();
                            setCountDownTimer(PopupAndFloatingLayout.this,null);
                        }
                    }

                    @Override
                    public void onResult(String response) {
                        if (getCountDownTimer(PopupAndFloatingLayout.this) != null) {
                            getCountDownTimer(PopupAndFloatingLayout.this).cancel();
                            setCountDownTimer(PopupAndFloatingLayout.this,null);
                        }
                        // Request code 2 selects the coin and VIP array parsing in
                        // handleDiscountResponse.
                        dispatchDiscountResponse(PopupAndFloatingLayout.this, 2, response, source, trigger, bookId);
                    }
                });
            } else {
                showCouponList(Sera.优惠券列表(), source, trigger, bookId, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the operation popup list for the page given by isLibrary and hands the per-page
     * lists to assignDialogs.
     */
    public void loadPopupConfig(boolean isLibrary) {
        try {
            inLibrary = isLibrary;
            // Switches the overlay to the operation popup frame and hides the coupon frame and any
            // open dialog before the request returns.
            binding.dialogFrame.setVisibility(VISIBLE);
            binding.couponFrame.setVisibility(GONE);
            binding.dialog.setVisibility(GONE);
            HashMap<String, Object> adParams = Sera.params();
            adParams.put("user_id", Sera.getUser().id);
            adParams.put("token", Sera.getUser().token);
            new Http().get(Api.运营弹窗配置(), adParams, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    // A failed request leaves the frame switched but shows nothing.
                    super.onError(e);
                }

                @Override
                public void onResult(String response) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        int error = obj.optInt("error");
                        if (error == 0) {
                            JSONArray array = obj.optJSONArray("data");
                            List<PopupItem> libraryList = new ArrayList<>();
                            List<PopupItem> homeList = new ArrayList<>();
                            // A null data array dispatches two empty lists, clearing all four
                            // items.
                            if (array == null) {
                                dispatchDialogs(PopupAndFloatingLayout.this, libraryList, homeList);
                                return;
                            }
                            for (int i = 0; i < array.length(); i++) {
                                // A non-object entry gives a null item, and the exception it
                                // causes ends parsing without any dispatch.
                                JSONObject item = array.optJSONObject(i);
                                PopupItem p = new PopupItem();
                                p.setPageType(item.optInt("pageType"));
                                p.setDialogType(item.optInt("dialogType"));
                                p.setImageUrl(item.optString("image"));
                                p.setJumpType(item.optInt("jumpType"));
                                p.setJumpValue(item.optString("jumpValue"));
                                p.setJumpValue(item.optString("jumpValue"));
                                p.setDailyShowNum(item.optInt("dailyShowNum"));
                                // pageType 1 goes to the library list and 2 to the home list;
                                // other values are dropped. Order within each list matters to
                                // assignDialogs.
                                if (p.pageType == 1) {
                                    libraryList.add(p);
                                }
                                if (p.pageType == 2) {
                                    homeList.add(p);
                                }
                            }
                            dispatchDialogs(PopupAndFloatingLayout.this, libraryList, homeList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the coupon from applyCoupon as dialog or badge and binds the "Tap" handlers; with no
     * coupon it stops the countdown and loads operation popups.
     */
    public void showCouponPopup(String source, String trigger, int bookId, boolean popupControlledByHome) {
        if (coupon != null) {
            couponShown = true;
            SP.get().putObject(currentDiscountKey, coupon);
            // EventRefresh(2) is posted on the default EventBus each time a coupon is shown here.
            EventBus.getDefault().post(new EventRefresh(2));
            try {
                Glide.with(context).load(coupon.getFloatImg()).into(binding.couponFloatIv);
                Glide.with(context).load(coupon.getPopupImg()).into(binding.couponDialogIv);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.couponDialogIv.getLayoutParams();
                params.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60);
                params.height = (int) (params.width * 785 / 636.0F);
                binding.couponDialogIv.setLayoutParams(params);
                binding.llCountdown.setPadding(0, 0, 0, params.height / 3);
                binding.llCountdown.setVisibility(VISIBLE);

                // The flag is set whenever this method shows the dialog, so it marks coupon ids
                // whose dialog has already appeared.
                boolean boughtBefore = SP.get().getBoolean("NewCoupon" + coupon.getId(), false);
                // The dialog appears when the source is "activity_svip" or "pay", when this
                // coupon's dialog has never been shown, or for a home-flow call whose source is
                // not "reader"; a home-flow call from "reader" with the flag already set gets the
                // badge.
                if (source.equals("activity_svip") || source.equals("pay") ||
                        !boughtBefore || (popupControlledByHome && !source.equals("reader"))) {
                    binding.couponFloat.setVisibility(View.GONE);
                    binding.couponDialog.setVisibility(View.VISIBLE);
                    SP.get().putBoolean("NewCoupon" + coupon.getId(), true);
                    startCountdown(coupon.getEndTime(), false);
                } else {
                    binding.couponDialog.setVisibility(View.GONE);
                    if (couponFloatEnabled) {
                        binding.couponFloat.setVisibility(View.VISIBLE);
                        startCountdown(coupon.getEndTime(), true);
                    } else {
                        binding.couponFloat.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {
            }
            // Listeners are bound outside the try, so they are set even if image loading or sizing
            // throws; each closes over this call's source, trigger and bookId.
            binding.couponDialogIv.setOnClickListener(v -> onCouponDialogTap(source, trigger, bookId, v));
            binding.couponDialogClose.setOnClickListener(this::onCouponDialogCloseTap);
            binding.couponFloat.setOnClickListener(v -> onCouponFloatTap(source, trigger, bookId, v));
            binding.couponFloatClose.setOnClickListener(this::onCouponFloatCloseTap);
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (popupEnabled) {
                // Passes true, so popups load for the library page whatever inLibrary was.
                loadPopupConfig(true);
            }
        }
    }

    /**
     * Unlike openPayActivity, this always starts the screen, even when payCallback is set.
     */
    public void openYearPayActivity(Context context, String source, String trigger, int bookId) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, AppConfig.appPackage + ".pay.ActivityPayYear"));
        intent.putExtra("来源", source);
        intent.putExtra("触点", trigger);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    /**
     * Shows the operation dialog for pageIndex, or the page's float when there is no dialog to
     * show; adjustIndex true first moves pageIndex to page.
     */
    public void showDialogPage(int page, boolean adjustIndex) {
        try {
            if (adjustIndex) pageIndex = page;
            // Values above 1, as set by hideAll, show nothing until a call with adjustIndex true
            // brings pageIndex back to 0 or 1.
            if (pageIndex > 1) {
                return;
            }
            // inLibrary follows the page here, which is what onDialogCloseClick and
            // showFloatingIcon later read.
            inLibrary = (pageIndex == 0);
            binding.dialog.setVisibility(View.GONE);
            binding.p1Float.setVisibility(View.GONE);
            PopupItem target = inLibrary ? libraryDialog : homeDialog;

            // No dialog, or a dialog already shown once on this page, clears it and falls back to
            // the page's float.
            if (target == null || inLibrary && libraryDialogShown || !inLibrary && homeDialogShown) {
                binding.dialog.setVisibility(View.GONE);
                if (pageIndex == 0) {
                    libraryDialog = null;
                    if (inLibrary) showFloatingIcon();
                } else if (pageIndex == 1) {
                    homeDialog = null;
                    if (!inLibrary) showFloatingIcon();
                }
                return;
            }
            // A displayed coupon takes priority: only the float appears, and the dialog stays set
            // but is neither shown nor counted.
            if (couponShown) {
                showFloatingIcon();
                return;
            }
            // Listeners are rebound on each show so they act on this page's item.
            binding.dialogClose.setOnClickListener(this::onDialogCloseClick);
            binding.dialogIv.setOnClickListener(v -> onDialogImageClick(target, v));
            Glide.with(this).load(target.imageUrl).into(binding.dialogIv);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.dialogIv.getLayoutParams();
            params.width = Screen.get().getWidth() - Screen.get().dpToPxInt(60);
            // Operation dialogs use a 306:350 aspect: a 900 px width gives 900 × 350 / 306 =
            // 1029.4, truncated to 1029.
            params.height = (int) (params.width * 350.0F / 306.0F);
            binding.dialogIv.setLayoutParams(params);

            if (inLibrary) libraryDialogShown = true;
            else homeDialogShown = true;

            binding.dialog.setVisibility(View.VISIBLE);
            binding.dialogClose.setVisibility(View.VISIBLE);
            // Counts this show under today's dated key, which assignDialogs reads for its daily
            // cap; each new formatted date starts a fresh key, so counts restart per day.
            if (pageIndex == 0) {
                String todayKey = "书架弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                SP.get().putInt(todayKey, SP.get().getInt(todayKey, 0) + 1);
            } else if (pageIndex == 1) {
                String todayKey = "书城弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                SP.get().putInt(todayKey, SP.get().getInt(todayKey, 0) + 1);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the float for the page in inLibrary, unless hideAll is in effect.
     */
    public void showFloatingIcon() {
        PopupItem target = inLibrary ? libraryFloat : homeFloat;
        if (pageIndex > 1) {
            return;
        }
        // With no float, or one already visible, p1Float ends up hidden, so a second call hides a
        // visible float; callers wanting a fresh show hide p1Float first.
        if (target == null || binding.p1Float.getVisibility() != View.GONE) {
            binding.p1Float.setVisibility(View.GONE);
            return;
        }

        try {
            binding.floatClose.setOnClickListener(this::onFloatCloseClick);
            binding.floatIv.setOnClickListener(v -> onFloatImageClick(target, v));
            Glide.with(this).load(target.imageUrl).into(binding.floatIv);
            binding.p1Float.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the coupon chosen by showCouponList as dialog or badge and binds the "Click" handlers;
     * with no coupon it stops the countdown and either loads popups or hides the coupon views.
     */
    public void showCouponInfo(String source, String trigger, int bookId) {
        if (coupon == null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (popupEnabled) {
                // Passes true, so popups load for the library page whatever inLibrary was.
                loadPopupConfig(true);
            } else {
                binding.couponFloat.setVisibility(View.GONE);
                binding.couponDialog.setVisibility(View.GONE);
            }
            return;
        }

        couponShown = true;
        Sera.优惠券(coupon);
        EventBus.getDefault().post(new EventRefresh(2));
        Glide.with(context).load(coupon.getFloatImg()).into(binding.couponFloatIv);
        Glide.with(context).load(coupon.getPopupImg()).into(binding.couponDialogIv);

        // Discount 6 and all other discounts keep separate first-show flags, "6Coupon" and
        // "8Coupon" plus the id; the first show of a coupon is the dialog, later ones the badge
        // when couponFloatEnabled.
        if (coupon.getDiscount() == 6) {
            boolean boughtBefore = SP.get().getBoolean("6Coupon" + coupon.getId(), false);
            if (!boughtBefore) {
                binding.couponFloat.setVisibility(View.GONE);
                binding.couponDialog.setVisibility(View.VISIBLE);
                SP.get().putBoolean("6Coupon" + coupon.getId(), true);
                startCountdown(coupon.getEndTime(), false);
            } else {
                binding.couponDialog.setVisibility(View.GONE);
                if (couponFloatEnabled) {
                    binding.couponFloat.setVisibility(View.VISIBLE);
                    startCountdown(coupon.getEndTime(), true);
                } else {
                    binding.couponFloat.setVisibility(View.GONE);
                }
            }
        } else {
            boolean boughtBefore = SP.get().getBoolean("8Coupon" + coupon.getId(), false);
            if (boughtBefore) {
                binding.couponDialog.setVisibility(View.GONE);
                if (couponFloatEnabled) {
                    binding.couponFloat.setVisibility(View.VISIBLE);
                    startCountdown(coupon.getEndTime(), true);
                } else {
                    binding.couponFloat.setVisibility(View.GONE);
                }
            } else {
                binding.couponFloat.setVisibility(View.GONE);
                binding.couponDialog.setVisibility(View.VISIBLE);
                SP.get().putBoolean("8Coupon" + coupon.getId(), true);
                startCountdown(coupon.getEndTime(), false);
            }
        }

        // Binds the "Click" handlers with this call's arguments; showCouponPopup binds the "Tap"
        // ones, and whichever ran last owns the views.
        binding.couponDialogIv.setOnClickListener(v -> onCouponDialogImageClick(source, trigger, bookId, v));
        binding.couponDialogClose.setOnClickListener(this::onCouponDialogCloseClick);
        binding.couponFloat.setOnClickListener(v -> onCouponFloatClick(source, trigger, bookId, v));
        binding.couponFloatClose.setOnClickListener(this::onCouponFloatCloseClick);
    }

    /**
     * Parks pageIndex at 2 and hides the operation dialog and float; coupon views and the
     * countdown are not touched.
     */
    public void hideAll() {
        pageIndex = 2;
        binding.dialog.setVisibility(View.GONE);
        binding.p1Float.setVisibility(View.GONE);
    }

    /**
     * Same as showCoupon with no pay callback, so openPayActivity starts the pay screen itself.
     */
    public void showCouponWithoutCallback(String source, String trigger, int bookId, boolean couponFloat, boolean refresh, boolean popupEnabled) {
        showCoupon(source, trigger, bookId, couponFloat, refresh, popupEnabled, null);
    }

    /**
     * One operation popup entry built by loadPopupConfig from the server JSON; the click handlers
     * act on jumpType 1 as well, opening the task home.
     */
    public static class PopupItem implements Serializable {
        /**
         * 弹窗页面类型(1-书架页 2-书城页)
         */
        public int pageType;
        /**
         * 弹窗类型(1-悬浮入口, 其余为弹窗)
         */
        public int dialogType;
        /**
         * 图片地址
         */
        public String imageUrl;
        /**
         * 跳转type(2-支付弹窗 3-跳转H5 4-跳转详情 5-活动页)
         */
        public int jumpType;
        /**
         * 跳转值
         */
        public String jumpValue;

        /**
         * 每日展示次数
         */
        public int dailyShowNum;

        public void setDailyShowNum(int dailyShowNum) {
            this.dailyShowNum = dailyShowNum;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpValue(String jumpValue) {
            this.jumpValue = jumpValue;
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
        }
    }
}
