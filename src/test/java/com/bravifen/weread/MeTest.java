/*
 * Drives the app's Me tab under Robolectric against the local API server, checking what the tab
 * shows for the signed-in user and which screen each entry opens. Every test starts from openMe,
 * which signs in, fixes the gender, starts HomeActivity and switches to the Me tab. Later screens
 * are reached through follow, followTo or by building the intent the previous screen started.
 * Results are read from Sera's cached user, from Robolectric shadows (started intents, toasts,
 * loaded URLs, JavaScript interfaces) and from what the server sends back after a restart. The
 * language test changes app-wide state and puts it back in a finally block.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravifen.weread.pay.NewPayActivity;
import com.bravifen.weread.ui.activity.BillingDetailsActivity;
import com.bravifen.weread.ui.activity.BindActivity;
import com.bravifen.weread.ui.activity.FeedBackActivity;
import com.bravifen.weread.ui.activity.HelpActivity;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.SetGenderActivity;
import com.bravifen.weread.ui.activity.SetLanguageActivity;
import com.bravifen.weread.ui.activity.SettingsActivity;
import com.bravifen.weread.ui.activity.SplashActivity;
import com.bravifen.weread.ui.fragment.DiscoverFragment;
import com.bravifen.weread.web.CustomerServiceActivity;
import com.bravifen.weread.web.WebViewActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.code.LanguageCode;
import com.cyririx.lib.utils.Language;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Me tab and its screens: settings, language, gender, feedback, help and web pages, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeTest extends AppTest {

    /** Signs in, starts the app and opens the Me tab from the bottom bar. */
    private static HomeActivity openMe() throws Exception {
        // Sign-in has to come first, so that Sera.getUser() holds a user with id and token for the
        // tests to compare against.
        deviceLogin();
        // startHome keeps a saved gender; a fresh run has none and would stop at the first-run gender page
        Sera.setGender(1);
        HomeActivity home = startHome();
        // lay5 is the bottom-bar button of the Me tab; the wait that follows polls until the
        // settings row is both inflated and visible, because the tab's fragment appears after the
        // click returns.
        home.findViewById(R.id.lay5).performClick();
        waitFor("the Me tab", 5_000, () -> home.findViewById(R.id.item_set_lay) != null && home.findViewById(R.id.item_set_lay).isShown());
        return home;
    }

    /**
     * Reads a TextView's text as a String; a ClassCastException here means the id is bound to some
     * other kind of view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the class of the screen it starts. */
    private static String opens(Activity a, int id) {
        a.findViewById(id).performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // only what its own click started, and not an intent left over from an earlier tap.
        Intent next = shadowOf(a).getNextStartedActivity();
        // Null means the click started no activity, which makes the caller's assertEquals fail
        // with a readable message instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the next screen of the class, passing over those that screens closed by a restart (a new task) still start. */
    private static <T extends Activity> T followTo(Class<T> cls, long timeoutMs) {
        // A one-element array carries the matched intent out of the lambda, which can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll takes one intent off the application's queue, so intents for other classes are
        // thrown away until one for cls comes up. Example: a restart that queues HomeActivity and
        // then SplashActivity lets followTo(SplashActivity) drop the HomeActivity intent. The
        // check on getComponent guards against implicit intents, which have none.
        waitFor(cls.getSimpleName(), timeoutMs, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(cls.getName()));
        // setup() runs the new activity through create, start and resume, so its views and network
        // calls start as they would on a device.
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    /** The first of the list's books, after the list has (re)loaded. */
    private static String firstBook(RecyclerView list) {
        // The adapter can be absent or empty until the list's request has answered; asking for the
        // first name before then would fail. The ten-second limit allows for the network round
        // trip.
        waitFor("the books", 10_000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return firstName(list);
    }

    /**
     * The home feed's list is only in the view tree once the matching tab has been shown, so
     * callers click lay2 first.
     */
    private static String firstFeedBook(HomeActivity home) {
        return firstBook(home.findViewById(R.id.feed_books_rv));
    }

    private static String firstDiscoverBook(HomeActivity home) {
        // The Discover fragment is added after discover_btn is clicked, so it is looked up by
        // polling rather than right away.
        waitFor("Discover", 5_000, () -> find(home.getSupportFragmentManager(), DiscoverFragment.class) != null);
        return firstBook(find(home.getSupportFragmentManager(), DiscoverFragment.class).requireView().findViewById(R.id.rv));
    }

    @Test
    public void meTabShowsTheUserAndOpensItsEntries() throws Exception {
        // The server creates a new user on this sign-in with no coins and no membership, and the
        // assertions below depend on those starting values.
        HomeActivity home = openMe();
        UserInfo user = Sera.getUser();
        screenshot(home, "me");
        assertEquals(user.nickname, text(home, R.id.user_name_tv));
        assertEquals("ID:" + user.id, text(home, R.id.user_id_tv));
        // A fresh user's balance is 0.0 on the server, and the tab shows it without decimals.
        assertEquals("0", text(home, R.id.my_coins));
        // no SVIP and no level: no badge, no SVIP date
        assertEquals(View.GONE, home.findViewById(R.id.user_level_iv).getVisibility());
        assertEquals("", text(home, R.id.svip_time_tv));

        // to_copy has to put the bare id on the clipboard, without the "ID:" prefix shown on
        // screen.
        home.findViewById(R.id.to_copy).performClick();
        ClipboardManager cm = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(user.id), cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Each of these entries is checked only for the class of the screen it starts; the screens
        // themselves are not opened.
        assertEquals(NewPayActivity.class.getName(), opens(home, R.id.coins_lay));
        assertEquals(BillingDetailsActivity.class.getName(), opens(home, R.id.item_billing_lay));
        assertEquals(WebViewActivity.class.getName(), opens(home, R.id.item_invite_lay));
        assertEquals(WebViewActivity.class.getName(), opens(home, R.id.item_author_center_lay));
        assertEquals(BindActivity.class.getName(), opens(home, R.id.item_bind_lay));
        assertEquals(HelpActivity.class.getName(), opens(home, R.id.item_faq_lay));
        assertEquals(SettingsActivity.class.getName(), opens(home, R.id.item_set_lay));
        ViewPager2 pages = home.findViewById(R.id.viewPager);
        // Mission and history do not start a screen: they move the home ViewPager2, to page 3 and
        // page 0 respectively.
        home.findViewById(R.id.item_mission_lay).performClick();
        assertEquals(3, pages.getCurrentItem());
        home.findViewById(R.id.item_his_lay).performClick();
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void settingsSwitchAutoBuyOnTheServer() throws Exception {
        HomeActivity home = openMe();
        home.findViewById(R.id.item_set_lay).performClick();
        SettingsActivity settings = (SettingsActivity) follow(home, 5_000);
        screenshot(settings, "me-settings");
        // Auto-buy is off for a new user, so the click below can only have turned it on.
        assertEquals(0, Sera.getUser().auto_buy);
        settings.findViewById(R.id.auto_buy_cb).performClick();
        // The change travels to the server and back before the cached user is updated, so the test
        // polls rather than asserting right away.
        waitFor("auto-buy on", 5_000, () -> Sera.getUser().auto_buy == 1);

        // a new start reads the user back from the server
        Sera.getUser().auto_buy = 0;
        // The cached flag has just been reset by hand, so the 1 can only come from the user object
        // the server returns on the new start.
        startHome();
        assertEquals(1, Sera.getUser().auto_buy);
    }

    @Test
    public void languageChoiceRestartsTheAppInThatLanguage() throws Exception {
        HomeActivity home = openMe();
        home.findViewById(R.id.item_set_lay).performClick();
        Activity settings = follow(home, 5_000);
        settings.findViewById(R.id.set_item_4_lay).performClick();
        SetLanguageActivity language = (SetLanguageActivity) follow(settings, 5_000);
        screenshot(language, "me-language");
        try {
            // in_lay selects Indonesian; nothing changes until confirm_btn is tapped.
            language.findViewById(R.id.in_lay).performClick();
            language.findViewById(R.id.confirm_btn).performClick();
            // Confirming restarts the app in a new task: first the splash screen, which then
            // starts HomeActivity. The longer limit for the second step allows for the splash's
            // own loading.
            followTo(SplashActivity.class, 5_000);
            HomeActivity again = followTo(HomeActivity.class, 20_000);
            // Comparing with what Locale makes of "in" keeps the check from depending on whether
            // the JDK reports the old or the new ISO code for Indonesian.
            assertEquals(new java.util.Locale("in").getLanguage(), again.getResources().getConfiguration().getLocales().get(0).getLanguage());
            again.findViewById(R.id.lay5).performClick();
            waitFor("the Me tab", 5_000, () -> again.findViewById(R.id.item_set_lay).isShown());
            TextView settingsTitle = again.findViewById(R.id.item_set_lay).findViewById(R.id.item_title_tv);
            // The settings row of the new HomeActivity has to read Indonesian for "Settings",
            // which shows that the resources were reloaded and not just the stored choice.
            assertEquals("Pengaturan", settingsTitle.getText().toString());
        } finally {
            // Runs even when an assertion above fails, so the Indonesian setting is not left in
            // place for whatever runs next.
            Language.get().setLanguage(home, LanguageCode.英语);
        }
    }

    @Test
    public void genderChoiceChangesTheHomeFeedsChannel() throws Exception {
        HomeActivity home = openMe();
        // The first books of the feed and of Discover are recorded under the male channel that
        // openMe set, as a baseline for the checks at the end.
        home.findViewById(R.id.lay2).performClick();
        String male = firstFeedBook(home);
        home.findViewById(R.id.discover_btn).performClick();
        String maleDiscover = firstDiscoverBook(home);
        home.findViewById(R.id.lay5).performClick();
        home.findViewById(R.id.item_set_lay).performClick();
        SettingsActivity settings = (SettingsActivity) follow(home, 5_000);
        settings.findViewById(R.id.set_item_2_lay).performClick();
        // The gender screen is started for a result, so its intent is taken from the result queue
        // and the activity is built by hand from it.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        SetGenderActivity gender = (SetGenderActivity) Robolectric.buildActivity(SetGenderActivity.class, pick).setup().get();
        screenshot(gender, "me-gender");
        // gender_cb switches the stored gender from 1 to 0, which the server's book lists read as
        // the female channel.
        gender.findViewById(R.id.gender_cb).performClick();
        assertEquals(0, Sera.getGender());
        // Going back finishes the screen; its result code is then handed to SettingsActivity by
        // hand, since Robolectric does not pass results between activities that were built
        // separately.
        gender.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(gender.isFinishing());
        shadowOf(settings).receiveResult(pick, shadowOf(gender).getResultCode(), null);

        // the home feed reloads with the female channel's books
        waitFor("the feed of the other channel", 10_000, () -> !firstFeedBook(home).equals(male));
        // Both waits call firstFeedBook and firstDiscoverBook again on every poll, so they pass
        // only once the lists have reloaded with a different first book; the server falls back to
        // all books only when a channel has none.
        waitFor("Discover of the other channel", 10_000, () -> !firstDiscoverBook(home).equals(maleDiscover));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        HomeActivity home = openMe();
        home.findViewById(R.id.item_faq_lay).performClick();
        Activity help = follow(home, 5_000);
        help.findViewById(R.id.to_feedback).performClick();
        FeedBackActivity feedback = (FeedBackActivity) follow(help, 5_000);
        ((EditText) feedback.findViewById(R.id.postbox_et)).setText("reader@example.com");
        // With only the e-mail filled in, the send must be refused: the input-tips toast appears
        // and the screen stays open, so no request is made.
        feedback.findViewById(R.id.confirm_btn).performClick();
        assertEquals(feedback.getString(R.string.feedback_inputTips), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feed_back_et)).setText("The reader font is too small");
        // The counter shows the text's length against its 500 limit: "The reader font is too
        // small" has 28 characters.
        assertEquals("28/500", text(feedback, R.id.text_count));
        screenshot(feedback, "me-feedback");
        feedback.findViewById(R.id.confirm_btn).performClick();
        // The screen closes only after the server answers; the toast then shows the server's
        // message, which is the reply's msg for app/index/feedback.
        waitFor("the feedback sent", 5_000, feedback::isFinishing);
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpListsTheServersQuestionsAndExpandsAnAnswer() throws Exception {
        HomeActivity home = openMe();
        home.findViewById(R.id.item_faq_lay).performClick();
        HelpActivity help = (HelpActivity) follow(home, 5_000);
        ExpandableListView list = help.findViewById(R.id.expandableListView);
        // The list fills in when the server's problem list arrives; that list holds four entries,
        // the last of them the "More help" links.
        waitFor("the questions", 5_000, () -> list.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        screenshot(help, "me-help");
        TextView first = list.getChildAt(0).findViewById(R.id.title_tv);
        assertEquals("1.How do I get coins?", first.getText().toString());

        // Clicking the first group's row is how a user opens it; once it is expanded, the answer's
        // row sits at child index 1, right under the group row.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertTrue(list.isGroupExpanded(0));
        screenshot(help, "me-help-open");
        TextView answer = list.getChildAt(1).findViewById(R.id.content_tv);
        assertTrue(answer.getText().toString().contains("Check in every day"));
    }

    /** A tap on a link of the page, as the WebView hands it to its client. */
    private static WebResourceRequest link(String url) {
        // Only the members shouldOverrideUrlLoading may read are filled in: a main-frame GET with
        // a user gesture and no redirect, to the given URL.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void webPageAndCustomerServiceLoadTheirUrls() throws Exception {
        HomeActivity home = openMe();
        UserInfo user = Sera.getUser();
        home.findViewById(R.id.item_invite_lay).performClick();
        WebViewActivity web = (WebViewActivity) follow(home, 5_000);
        WebView page = (WebView) ((FrameLayout) web.findViewById(R.id.webViewLayout)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The server hands out the invite link as web/invite?code=<id>; the page has to load it
        // with user_id and token added, in that order. startsWith allows for any further
        // parameters.
        assertTrue(url, url.startsWith(server.baseUrl() + "web/invite?code=" + user.id + "&user_id=" + user.id + "&token=" + user.token));
        // The page has to expose its bridge under the name appWebView, which is how the page's
        // scripts would reach it.
        assertTrue(shadowOf(page).getJavascriptInterface("appWebView") instanceof com.bravifen.weread.web.AppWebView);
        // a link to another host opens outside, away from the bridge; one on the page's host loads here
        WebViewClient client = shadowOf(page).getWebViewClient();
        // True means the WebView does not load the link itself: a link to another host is handed
        // to the system as an ACTION_VIEW intent, which is then checked.
        assertTrue(client.shouldOverrideUrlLoading(page, link("https://example.com/offer")));
        Intent outside = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.com/offer", outside.getDataString());
        // False leaves a link on the server's own host to load inside the same WebView, where the
        // bridge stays available.
        assertFalse(client.shouldOverrideUrlLoading(page, link(server.baseUrl() + "web/help")));

        home.findViewById(R.id.item_faq_lay).performClick();
        Activity help = follow(home, 5_000);
        help.findViewById(R.id.to_kefu).performClick();
        CustomerServiceActivity service = (CustomerServiceActivity) follow(help, 5_000);
        WebView desk = (WebView) ((FrameLayout) service.findViewById(R.id.webViewLayout)).getChildAt(0);
        // The customer service page loads the server's web/service address as sent in the login
        // data, with nothing added.
        assertEquals(server.baseUrl() + "web/service", shadowOf(desk).getLastLoadedUrl());
        Object bridge = shadowOf(desk).getJavascriptInterface("HelpDeskBridge");
        // The bridge is reached by reflection as a plain Object; its getConfig must return JSON
        // text carrying the signed-in user's id and nickname.
        JSONObject config = new JSONObject((String) bridge.getClass().getMethod("getConfig").invoke(bridge));
        assertEquals(String.valueOf(user.id), config.getString("identifier"));
        assertEquals(user.nickname, config.getString("name"));
    }
}
