/*
 * Tests what the app shows outside its main screens: the server's operation popup and the floating
 * icon left after it, open-screen pages on cold and hot start, push notifications, deep links, the
 * launcher shortcut, the install referrer and analytics calls. Robolectric builds a new
 * Application for each test but keeps static fields, so newProcess resets the event bus, the app's
 * screen tracker and the referrer flag before every test. Most tests start home through
 * guestAtHome or signedInAtHome, act on it, and get the next screen the app started through
 * follow. Intents the system would hand to the running home screen go through deliverTo, which
 * also checks that the intent resolves to HomeActivity.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import app.referrer.InstallReferrerReporter;
import com.bravifen.weread.push.AppFirebaseMessagingService;
import com.bravifen.weread.ui.activity.BookDetailActivity;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.LoginDialogActivity;
import com.bravifen.weread.ui.activity.OpenScreenActivity;
import com.bytedance.applog.AppLog;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.OpenScreenBean;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.utils.Format;
import com.cyririx.lib.utils.SP;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import perfect.planet.reader.NewReaderActivity;
import ui.AppUiManager;

/** Operation popup and floating icon, open-screen page, push, deep links, shortcut, install referrer, analytics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupTest extends AppTest {

    /**
     * Each test is a new run of the app: the process-wide event bus and tracker of started screens keep no screens of
     * an earlier test (Robolectric makes a new Application for each test, but static state stays).
     */
    @Before
    public void newProcess() throws Exception {
        // Clearing EventBus's defaultInstance makes getDefault build a new bus; otherwise a
        // previous test's destroyed screens would still be subscribed and would receive this
        // test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppUiManager ui = AppUiManager.get();
        // Map and Set fields are emptied in place; any other field of these four is treated as a
        // boolean and set to false, so a field of another type would make setBoolean throw.
        for (String name : new String[]{"observers", "startedActivities", "inBackground", "registered"}) {
            Field f = AppUiManager.class.getDeclaredField(name);
            f.setAccessible(true);
            Object v = f.get(ui);
            if (v instanceof Map) ((Map<?, ?>) v).clear();
            else if (v instanceof Set) ((Set<?>) v).clear();
            else f.setBoolean(ui, false);
        }
        // Resets the static flag so the referrer can be reported again in this test.
        Field reported = InstallReferrerReporter.class.getDeclaredField("reported");
        reported.setAccessible(true);
        reported.setBoolean(null, false);
    }

    private static Instrumentation system() {
        return InstrumentationRegistry.getInstrumentation();
    }

    /** Hands an intent for the home screen to the running one, as the system does for a singleTask activity. */
    private static void deliverTo(HomeActivity home, Intent intent) {
        // Resolving through the package manager confirms the manifest routes the intent to
        // HomeActivity, so the test never hands home an intent the system would send elsewhere.
        assertEquals(HomeActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // Calls onNewIntent on the running instance directly, without building a second home
        // screen.
        system().callActivityOnNewIntent(home, intent);
    }

    /** Opens the app as a guest (a user signed in today would get the new-user welfare page first). */
    private static HomeActivity guestAtHome() throws Exception {
        // An empty UserInfo makes the app start as a guest.
        Sera.setUser(new UserInfo());
        return startHome();
    }

    /** A guest at home signs in on the login sheet: the device sign-in and the sheet's report of it. */
    private static HomeActivity signedInAtHome() throws Exception {
        SP.get().remove("书城弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")); // not shown yet today
        HomeActivity home = guestAtHome();
        // The device sign-in comes first, then the event the login sheet would post; home reacts
        // to that event by loading the signed-in user's popups.
        deviceLogin();
        EventBus.getDefault().post(new EventLogin(true, "my", "login"));
        return home;
    }

    @Test
    public void theServersPopupShowsOnHomeAndOpensItsBook() throws Exception {
        HomeActivity home = signedInAtHome();
        View popup = home.findViewById(R.id.dialog);
        waitFor("the popup", 10_000, popup::isShown);
        screenshot(home, "popup-home");

        home.findViewById(R.id.dialog_iv).performClick();
        // The popup image's target is book 101, which the detail screen receives as book_id.
        Activity detail = follow(home, 5_000);
        assertTrue(detail instanceof BookDetailActivity);
        assertEquals(101, detail.getIntent().getIntExtra("book_id", 0));
        assertFalse("the popup closed", popup.isShown());
    }

    @Test
    public void aPayPopupAsksAGuestToLogIn() throws Exception {
        // The server now returns a popup of type 2 with an empty target; a guest who taps it gets
        // the login sheet.
        server.setPopup(2, "");
        HomeActivity home = guestAtHome();
        deviceLogin();
        SP.get().remove("书城弹窗_" + Format.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")); // not shown yet today
        Sera.logout(2, ""); // the home screen hears of it and loads the guest's popups
        waitFor("the popup", 10_000, () -> home.findViewById(R.id.dialog).isShown());
        home.findViewById(R.id.dialog_iv).performClick();
        assertTrue(follow(home, 2_000) instanceof LoginDialogActivity);
        // Puts the server's popup back to type 4 with "101", the book popup the other tests in
        // this process expect from the shared server.
        server.setPopup(4, "101");
    }

    @Test
    public void theFloatingIconShowsOnTheStoreTabAndHides() throws Exception {
        HomeActivity home = signedInAtHome();
        waitFor("the popup", 10_000, () -> home.findViewById(R.id.dialog).isShown());
        // Closing the popup should leave the floating icon in its place.
        home.findViewById(R.id.dialog_close).performClick();
        View icon = home.findViewById(R.id.p1_float);
        assertTrue("the floating icon takes the popup's place", icon.isShown());

        // lay3 switches to the categories tab, where the icon hides; lay2 returns to the store
        // tab.
        home.findViewById(R.id.lay3).performClick();
        assertFalse("not on the categories tab", icon.isShown());
        home.findViewById(R.id.lay2).performClick();
        assertTrue("back on the store tab", icon.isShown());
        home.findViewById(R.id.float_close).performClick();
        assertFalse("closed", icon.isShown());
    }

    @Test
    public void thePopupShowsOnceADayThenOnlyTheFloatingIcon() throws Exception {
        HomeActivity first = signedInAtHome();
        waitFor("the popup", 10_000, () -> first.findViewById(R.id.dialog).isShown());
        // later the same day, another start and sign-in
        HomeActivity home = guestAtHome();
        deviceLogin();
        EventBus.getDefault().post(new EventLogin(true, "my", "login"));
        waitFor("the floating icon", 10_000, () -> home.findViewById(R.id.p1_float).isShown());
        assertFalse(home.findViewById(R.id.dialog).isShown());
    }

    /** The person switches to another app and back. */
    private static void switchAwayAndBack(HomeActivity home) {
        // The callbacks follow the order Android uses when an app goes to the background and
        // returns; the app's hot-start check runs on this return.
        system().callActivityOnPause(home);
        system().callActivityOnStop(home);
        system().callActivityOnRestart(home);
        system().callActivityOnStart(home);
        system().callActivityOnResume(home);
    }

    @Test
    public void aColdStartShowsTheColdStartPlanOverHome() throws Exception {
        SP.get().remove("冷启动-开屏页-次数"); // today's plan not shown yet
        Sera.setUser(new UserInfo());
        Activity splash = startSplash();
        // The splash may take a while before it starts the next screens, hence the 20 s limit.
        Activity open = follow(splash, 20_000);
        assertTrue(open instanceof OpenScreenActivity);
        assertEquals("the server's cold-start plan", 1, ((OpenScreenBean) open.getIntent().getSerializableExtra("数据")).plan_id);
        // The second screen the splash started is home, which lies under the open-screen page.
        assertTrue("under it", follow(splash, 1_000) instanceof HomeActivity);
    }

    @Test
    public void backFromTheBackgroundTheOpenScreenPageShowsAndSkips() throws Exception {
        SP.get().remove("热启动-开屏页-次数"); // today's plan not shown yet
        HomeActivity home = guestAtHome();
        switchAwayAndBack(home);

        Activity open = follow(home, 5_000);
        assertTrue(open instanceof OpenScreenActivity);
        assertEquals("the server's hot-start plan", 2, ((OpenScreenBean) open.getIntent().getSerializableExtra("数据")).plan_id);
        TextView skip = open.findViewById(R.id.skipBtn);
        // The skip button reads "Skip (" followed by a countdown once the plan's countdown runs.
        waitFor("the countdown", 10_000, () -> skip.getText().toString().startsWith(open.getString(R.string.Skip) + " ("));
        screenshot(open, "popup-open-screen");
        skip.performClick();
        // Skipping finishes the page at once.
        assertTrue(open.isFinishing());

        switchAwayAndBack(home);
        // none of the app's screens (a system one, such as the permission request, may come)
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; )
            assertNull("the plan shows once a day", next.getComponent());
    }

    @Test
    public void aPushBecomesANotificationThatOpensItsBook() throws Exception {
        HomeActivity home = guestAtHome();
        Bundle message = new Bundle();
        // Keys of the gcm.n. form are read by RemoteMessage as the notification's parts; book_id
        // is a plain data field.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New chapter");
        message.putString("gcm.n.body", "Chapter 3 is out");
        message.putString("book_id", "103");
        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A copy without book_id must produce no notification, which proves the target is
        // required.
        Bundle noTarget = new Bundle(message);
        noTarget.remove("book_id");
        service.onMessageReceived(new RemoteMessage(noTarget));
        assertTrue("a message that opens nothing shows nothing", shadowOf(notifications).getAllNotifications().isEmpty());

        service.onMessageReceived(new RemoteMessage(message));
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New chapter", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Chapter 3 is out", n.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent is recorded as a started activity, which is then handed to
        // the running home screen.
        n.contentIntent.send();
        deliverTo(home, shadowOf(app).getNextStartedActivity());
        Activity detail = follow(home, 5_000);
        assertTrue(detail instanceof BookDetailActivity);
        assertEquals(103, detail.getIntent().getIntExtra("book_id", 0));
    }

    @Test
    public void deepLinksOpenTheBookDetailOrTheReaderAtItsChapter() throws Exception {
        HomeActivity home = guestAtHome();
        // the person taps links to the app in a browser
        deliverTo(home, new Intent(Intent.ACTION_VIEW, Uri.parse("app://novel/bookdetail?book_id=104")).addCategory(Intent.CATEGORY_BROWSABLE));
        Activity detail = follow(home, 5_000);
        assertTrue(detail instanceof BookDetailActivity);
        assertEquals(104, detail.getIntent().getIntExtra("book_id", 0));

        // The link's chapter_order arrives in the reader as the chapterOrder extra.
        deliverTo(home, new Intent(Intent.ACTION_VIEW, Uri.parse("app://novel/reader?book_id=102&chapter_order=3")).addCategory(Intent.CATEGORY_BROWSABLE));
        Activity reader = follow(home, 5_000);
        assertTrue(reader instanceof NewReaderActivity);
        assertEquals(102, reader.getIntent().getIntExtra("bookId", 0));
        assertEquals(3, reader.getIntent().getIntExtra("chapterOrder", 0));
    }

    @Test
    public void theShortcutOpensTheTaskTab() throws Exception {
        HomeActivity home = guestAtHome(); // the splash set the launcher's shortcut
        Application app = RuntimeEnvironment.getApplication();
        ShortcutInfo shortcut = app.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0);
        assertEquals(app.getString(R.string.shortcut_short), shortcut.getShortLabel().toString());
        // the person leaves the app and taps the shortcut: the launcher starts it in the app's task
        deliverTo(home, shortcut.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ViewPager2 pages = home.findViewById(R.id.viewPager);
        // Page 3 of the home pager is the task tab.
        assertEquals("the task tab", 3, pages.getCurrentItem());
        // with the app not running, the launcher starts the home screen with it
        HomeActivity cold = Robolectric.buildActivity(HomeActivity.class, shortcut.getIntent()).setup().get();
        assertEquals("the task tab", 3, ((ViewPager2) cold.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** The phone's Play Store, which hands the app the referrer of the link it was installed from. */
    private static void playStoreWithReferrer(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        // Installs a fake Play Store package so the referrer client finds a service to bind.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        String bind = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(bind));
        // Binding to the referrer service returns this stub, whose reply carries the given
        // referrer, a click 60 s ago and an install start 30 s ago.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", referrer);
                        details.putLong("referrer_click_timestamp_seconds", System.currentTimeMillis() / 1000 - 60);
                        details.putLong("install_begin_timestamp_seconds", System.currentTimeMillis() / 1000 - 30);
                        return details;
                    }
                });
    }

    @Test
    public void theInstallReferrerReachesTheServerAndItsDeepLinkOpensTheBook() throws Exception {
        // a first start after installing from a campaign link
        SP.get().remove("首次安装启动");
        // Clearing the reported flag lets the test see the app set it again after reporting to the
        // server.
        SP.get().remove("安装referrer已上报");
        // The deep link is URL-encoded so its "?" and "=" don't split the referrer's own
        // parameters.
        playStoreWithReferrer("utm_source=campaign&deep_link_url=" + URLEncoder.encode("app://novel/bookdetail?book_id=106", "UTF-8"));
        HomeActivity home = guestAtHome();
        Activity detail = follow(home, 5_000);
        assertTrue(detail instanceof BookDetailActivity);
        assertEquals(106, detail.getIntent().getIntExtra("book_id", 0));
        // The app sets this flag only after the server accepts the referrer.
        waitFor("the server to take the referrer", 5_000, () -> SP.get().getBoolean("安装referrer已上报", false));
    }

    @Test
    public void theAppStartReachesTheAnalyticsStandIn() throws Exception {
        int user = deviceLogin().id;
        // Earlier calls, such as those made during sign-in, are cleared so only calls from this
        // start are checked.
        AppLog.calls.clear();
        startHome();
        waitFor("app_open", 5_000, () -> AppLog.calls.contains("onEventV3: app_open {}"));
        // The analytics user id is set to the signed-in user's id.
        assertTrue(AppLog.calls.contains("setUserUniqueID: " + user));
    }
}
