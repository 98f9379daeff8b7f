/*
 * Drives the app's purchase flows under Robolectric: it signs in, opens the Me tab, and from there
 * reaches the coin page, the yearly VIP page, a web payment channel and the billing history.
 * Robolectric records the screens the app starts but does not run them, so each helper polls with
 * waitFor and then builds the next screen the app asked for. Each purchase test checks the goods
 * and channel handed to the order screen and waits for that screen to finish. It then reads the
 * outcome the pay module logged under the CheckoutSdk tag and asks the server's checkOrder
 * endpoint whether the order stayed at status 0 with the user's balance or VIP flag unchanged.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.pay.ActivityPayYear;
import com.bravifen.weread.pay.NewPayActivity;
import com.bravifen.weread.ui.activity.BillingDetailsActivity;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.Goods;
import com.cyririx.lib.bean.PaymentChannel;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.event.EventLogin;
import com.dratedor.pay.payermax.PayerMaxWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import perfect.planet.pay.DrateDorPayActivity;

/** Buying coins and the yearly VIP: pay screens against the stand-in server; billing answers unpaid. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayTest extends AppTest {

    /** Signs in, starts the app and opens the Me tab. */
    private static HomeActivity openMe() throws Exception {
        deviceLogin();
        Sera.setGender(1); // startHome presets no gender on a fresh install (getGender() reads 0 when unset)
        HomeActivity home = startHome();
        home.findViewById(R.id.lay5).performClick();
        // The tab's content appears asynchronously, so this waits until coins_lay both exists and
        // is shown; openCoinPage clicks it next.
        waitFor("the Me tab", 5_000, () -> home.findViewById(R.id.coins_lay) != null && home.findViewById(R.id.coins_lay).isShown());
        return home;
    }

    /** Me tab → coins: the coin page, with its goods and channels loaded. */
    private static NewPayActivity openCoinPage(HomeActivity home) throws Exception {
        home.findViewById(R.id.coins_lay).performClick();
        NewPayActivity pay = open(NewPayActivity.class, 5_000);
        // The server's catalogue gives four goods and two channels, and the tests index into these
        // lists: goods 0 to 3, channel 0 (GooglePay) and channel 1 (PayerMax).
        waitFor("goods and channels", 15_000, () -> goods(pay).getAdapter().getItemCount() == 4 && channels(pay).getAdapter().getItemCount() == 2);
        return pay;
    }

    /** Waits for the app to start a screen of the class (other screens it starts meanwhile, such as the welfare page, are not this job's) and starts it. */
    private static <T extends Activity> T open(Class<T> cls, long ms) {
        // The lambda cannot assign a local variable, so the matching intent is passed out through
        // this one-element array.
        Intent[] next = new Intent[1];
        waitFor(cls.getSimpleName(), ms, () -> {
            // Drains Robolectric's queue of started intents, so intents for other classes are
            // consumed and dropped here and a later call to open will not see them.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return (next[0] = i) != null;
            return false;
        });
        // setup runs create, start and resume with the app's own intent, so getIntent on the
        // result carries the extras the app put there.
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    private static RecyclerView goods(Activity pay) {
        return pay.findViewById(R.id.goodsRv);
    }

    private static RecyclerView channels(Activity pay) {
        // The channel list sits inside the pay_channel layout, so it is looked up within that view
        // rather than on the whole page.
        return pay.findViewById(R.id.pay_channel).findViewById(R.id.channel_rv);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Chooses goods and a channel on a coin page, pays, and returns the order screen it opens. */
    private static Activity pay(NewPayActivity pay, int goods, int channel) throws Exception {
        // Clicks the goods row and the channel row at the given adapter positions before
        // submitting, because submit uses whichever goods and channel are selected.
        item(goods(pay), goods).performClick();
        item(channels(pay), channel).performClick();
        pay.findViewById(R.id.submit_btn).performClick();
        return open(DrateDorPayActivity.class, 2_000);
    }

    /** The last message the pay module logged that starts so, e.g. "PayManager_result orderSN = SO… status = 2000 …". */
    private static String payLog(String start) {
        String last = null;
        // Keeps only the last matching message, so a result logged earlier in the same run is
        // overridden by the newest one.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("CheckoutSdk")) if (l.msg.startsWith(start)) last = l.msg;
        // Uses the prefix as the failure message, so a missing log names what was expected.
        assertNotNull(start, last);
        return last;
    }

    /** Asks the stand-in server about an order as the app does (app/pay/checkOrder). */
    private static JSONObject checkOrder(UserInfo u, String log) throws Exception {
        // The regex matches the whole message and keeps the token after "orderSN = ". For example,
        // "PayManager_result orderSN = SO12 status = 2000" becomes "SO12"; a message without
        // orderSN comes back unchanged.
        String no = log.replaceAll(".*orderSN = (\\S+).*", "$1");
        // Builds the query as the app does from the user's id and token; the values are placed
        // into the URL unencoded.
        try (InputStream in = new URL(server.baseUrl() + "app/pay/checkOrder?user_id=" + u.id + "&token=" + u.token + "&orderNum=" + no).openStream()) {
            // The reply is read as UTF-8 JSON, and only its "data" object is returned to the
            // caller.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }

    @Test
    public void coinPageListsGoodsAndChannelsAndAnOrderEndsUnpaid() throws Exception {
        NewPayActivity pay = openCoinPage(openMe());
        UserInfo user = Sera.getUser();
        // Row 2 is the $9.99 goods, whose sku coins_999 is checked once the order screen opens.
        assertEquals("$ 9.99", text(item(goods(pay), 2), R.id.goods_price_tv));
        assertEquals("PayerMax", text(item(channels(pay), 1), R.id.channel_tv));
        screenshot(pay, "pay-coins");

        Activity order = pay(pay, 2, 0);
        assertEquals("coins_999", ((Goods) order.getIntent().getSerializableExtra("商品")).sku);
        assertEquals("GooglePay", ((PaymentChannel) order.getIntent().getSerializableExtra("渠道")).payType);
        // Billing answers unpaid, so the order screen finishes on its own; 10 s bounds the wait.
        waitFor("the payment's end", 10_000, order::isFinishing);

        String result = payLog("PayManager_result");
        assertTrue("billing is unavailable: the payment failed: " + result, result.contains("status = 2000"));
        JSONObject o = checkOrder(user, result);
        // Status 0 on the server means the order stayed unpaid.
        assertEquals(0, o.getInt("status"));
        assertEquals("coins_999", o.getString("goods_id"));
        // A delta of 0 demands the exact same coupon balance, both on the server and in the app's
        // cached user on the next line.
        assertEquals(user.coupon_float, o.getJSONObject("user").getDouble("coupon_float"), 0);
        assertEquals(user.coupon_float, Sera.getUser().coupon_float, 0);
        assertTrue("the coin page stays", !pay.isFinishing());
    }

    @Test
    public void yearlyVipPageShowsItsOfferAndAnOrderEndsUnpaid() throws Exception {
        HomeActivity home = openMe();
        UserInfo user = Sera.getUser();
        home.findViewById(R.id.svip_lay).performClick();
        ActivityPayYear vip = open(ActivityPayYear.class, 5_000);
        RecyclerView channels = vip.findViewById(R.id.pay_channel).findViewById(R.id.channel_rv);
        // The pay button's text is empty until the offer loads, and the channel adapter may still
        // be null, so both are checked before counting two channels.
        waitFor("the offer and channels", 15_000, () -> text(vip.getWindow().getDecorView(), R.id.pay_btn).length() > 0
                && channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        assertEquals("Pay $ 29.99", text(vip.getWindow().getDecorView(), R.id.pay_btn));
        assertEquals("ID:" + user.id, text(vip.getWindow().getDecorView(), R.id.user_Id_tv));
        screenshot(vip, "pay-vip");

        vip.findViewById(R.id.pay_btn).performClick();
        Activity order = open(DrateDorPayActivity.class, 2_000);
        assertEquals("svip_year", ((Goods) order.getIntent().getSerializableExtra("商品")).sku);
        waitFor("the payment's end", 10_000, order::isFinishing);
        String result = payLog("PayManager_result");
        assertTrue(result, result.contains("status = 2000"));
        assertEquals(0, checkOrder(user, result).getInt("status"));
        // The yearly VIP flag stays 0 because the order was not paid.
        assertEquals(0, Sera.getUser().has_vip);
    }

    @Test
    public void webChannelPageOpensAndItsCloseReturnsUnpaid() throws Exception {
        NewPayActivity pay = openCoinPage(openMe());
        UserInfo user = Sera.getUser();
        // Goods 0 with channel 1 (PayerMax) makes the order screen open a web page instead of
        // billing.
        Activity order = pay(pay, 0, 1);
        PayerMaxWebActivity web = open(PayerMaxWebActivity.class, 10_000);
        assertEquals("PayerMax", text(web.getWindow().getDecorView(), R.id.tvTitle));
        // The page loads the server's web/pay URL with an order number starting with SO.
        String url = org.robolectric.Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "web/pay?order=SO"));

        // Back finishes the web page at once; the order screen then finishes and the pay module
        // logs a resume message rather than a result.
        web.findViewById(R.id.ivBack).performClick();
        assertTrue(web.isFinishing());
        waitFor("the order screen's end", 10_000, order::isFinishing);
        String resume = payLog("PayManager_resume");
        assertTrue(resume, resume.contains("Order not paid"));
        // checkOrder takes the order number from the resume message, which carries orderSN in the
        // same form.
        assertEquals(0, checkOrder(user, resume).getInt("status"));
        assertTrue("the coin page stays", !pay.isFinishing());
    }

    @Test
    public void couponShownByThePopupDiscountsTheGoods() throws Exception {
        HomeActivity home = openMe();
        // the login sheet tells the app of a sign-in so: home then loads the user's coupons
        EventBus.getDefault().post(new EventLogin(true, "my", "login"));
        // The coupon list is null until home has loaded it after the sign-in event.
        waitFor("the coupons", 10_000, () -> Sera.优惠券列表() != null);
        NewPayActivity pay = openCoinPage(home);
        // No coupon runs yet, so the countdown is hidden before Cancel is pressed.
        assertEquals(View.GONE, pay.findViewById(R.id.discount_countdown).getVisibility());

        // leaving the page starts the 20%-off coupon, which the popup shows over discounted goods
        pay.findViewById(R.id.cancel_btn).performClick();
        // The page stays open, and the countdown appears once the coupon starts.
        waitFor("the discount", 10_000, () -> pay.findViewById(R.id.discount_countdown).getVisibility() == View.VISIBLE);
        assertTrue(!pay.isFinishing());
        // Row 1 holds the $4.99 goods; at 20% off, 4.99 × 0.8 = 3.992, which is shown as $3.99.
        View row = item(goods(pay), 1);
        waitFor("discounted prices", 5_000, () -> row.findViewById(R.id.discount_price).getVisibility() == View.VISIBLE);
        assertEquals("$ 3.99", text(row, R.id.goods_discount_price_tv));
        assertEquals("$ 4.99", text(row, R.id.goods_prime_price_tv));
        screenshot(pay, "pay-coupon");

        Activity order = pay(pay, 1, 0);
        Goods g = (Goods) order.getIntent().getSerializableExtra("商品");
        // The discounted goods carries its own sku and the coupon's id, 801, so the order is tied
        // to the coupon.
        assertEquals("coins_499_d8", g.sku);
        assertEquals(801, g.优惠券ID);
        waitFor("the payment's end", 10_000, order::isFinishing);
        // the coupon was offered once: Cancel now closes the page
        pay.findViewById(R.id.cancel_btn).performClick();
        // With no coupon left to offer, Cancel finishes the page at once.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void billingHistoryListsTopUpsSpendingAndRewards() throws Exception {
        HomeActivity home = openMe();
        UserInfo user = Sera.getUser();
        // coins come from the daily check-in and go to an author's reward (the task centre and the reward sheet do so)
        for (String call : new String[]{"app/task/doTask?task_id=1", "app/reward/doReward?book_id=101&type=1&coupon=10"})
            try (InputStream in = new URL(server.baseUrl() + call + "&user_id=" + user.id + "&token=" + user.token).openStream()) {
                // An "error" of 0 means the server accepted the call, so the history has entries
                // before the billing screen loads.
                assertEquals(0, new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getInt("error"));
            }
        home.findViewById(R.id.item_billing_lay).performClick();
        BillingDetailsActivity bills = open(BillingDetailsActivity.class, 5_000);
        ViewPager2 pager = bills.findViewById(R.id.viewPager);

        // Page 0 lists rewards; the check-in adds coins, shown with "+".
        RecyclerView rewards = page(pager, 0);
        assertEquals("Daily check-in", text(item(rewards, 0), R.id.tv_item_name));
        assertEquals("+", text(item(rewards, 0), R.id.tv_item_num1));

        // rbTabC moves the pager to page 1, the top-ups; with none bought, the page's status view
        // two parents above the list is shown instead of any rows.
        bills.findViewById(R.id.rbTabC).performClick();
        RecyclerView topUps = page(pager, 1);
        waitFor("the empty top-ups", 5_000, () -> ((View) topUps.getParent().getParent()).findViewById(R.id.page_status).getVisibility() == View.VISIBLE);
        assertEquals(0, topUps.getAdapter().getItemCount());

        // rbTabR moves the pager to page 2, the spending list.
        bills.findViewById(R.id.rbTabR).performClick();
        RecyclerView spending = page(pager, 2);
        // a list filled while the pager still scrolls may wait for the next drawing to be laid out: draw it
        screenshot(bills, "pay-billing");
        assertEquals("The Ember Crown", text(item(spending, 0), R.id.tv_item_name));
        assertEquals("-", text(item(spending, 0), R.id.tv_item_num1));
        // "10" is the amount given in the doReward call above.
        assertEquals("10", text(item(spending, 0), R.id.tv_item_num2));
    }

    /** The list of the pager's page once it is shown and loaded. */
    private static RecyclerView page(ViewPager2 pager, int position) {
        // The pager's own current item is waited for first; clicking a tab may not change it at
        // once.
        waitFor("page " + position, 5_000, () -> pager.getCurrentItem() == position);
        RecyclerView[] rv = new RecyclerView[1];
        waitFor("page " + position + "'s list", 10_000, () -> {
            // ViewPager2's first child is its internal RecyclerView, whose view holders are the
            // pages, so the page at this adapter position holds the list.
            RecyclerView inner = (RecyclerView) pager.getChildAt(0);
            RecyclerView.ViewHolder h = inner.findViewHolderForAdapterPosition(position);
            if (h == null) return false;
            rv[0] = h.itemView.findViewById(R.id.recyclerview);
            // Page 1 (top-ups) is allowed to be empty, because the billing test expects no
            // top-ups; the other pages must have at least one row.
            return rv[0] != null && rv[0].getAdapter() != null && (position == 1 || rv[0].getAdapter().getItemCount() > 0);
        });
        return rv[0];
    }
}
