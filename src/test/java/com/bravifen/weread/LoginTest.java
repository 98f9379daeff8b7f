/*
 * Walks the app's login and account screens under Robolectric: from the Me tab of HomeActivity
 * through the login sheet to Facebook, Google and account login, then bind, logout and the invite
 * code screen. A screen started for a result is built by startedForResult with its caller set, and
 * answer() hands its result back by hand, as the system would. The Facebook and Google screens run
 * inside the test process; facebookAppInstalled makes the Facebook app look installed and starts
 * the SDK with an executor that drops its tasks. After each step the tests read the signed-in user
 * from Sera, and tests that send a password end by checking each query in server.queries() for
 * that word.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravifen.weread.ui.activity.BindActivity;
import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.InviteCodeActivity;
import com.bravifen.weread.ui.activity.LoginDialogActivity;
import com.bravifen.weread.ui.activity.SettingsActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.api.Api;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.event.EventLogin;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.SP;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login and account: the login sheet, device / Google / Facebook / account login, bind, logout, invite code. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest extends AppTest {

    /** Starts the app (signed in as the stored user, or as a guest) and opens the Me tab from the bottom bar. */
    private static HomeActivity openMe() throws Exception {
        // a gender already chosen (startHome presets one only when another was stored)
        Sera.setGender(Sera.getGender());
        // this phone's own device id, which device login sends
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-" + System.nanoTime());
        // Each call puts a new ANDROID_ID first, so every start sends a device id not used before.
        HomeActivity home = startHome();
        // lay5 is the bottom bar's Me tab; item_set_lay appears only once that tab's page is
        // shown.
        home.findViewById(R.id.lay5).performClick();
        // The null check is needed because the tab's views may not exist yet when the wait begins.
        waitFor("the Me tab", 5_000, () -> home.findViewById(R.id.item_set_lay) != null && home.findViewById(R.id.item_set_lay).isShown());
        return home;
    }

    private static HomeActivity openMeAsGuest() throws Exception {
        // A fresh UserInfo is a guest, whose id 0 the tests read as signed out.
        Sera.setUser(new UserInfo());
        return openMe();
    }

    /** A guest taps the name on the Me tab: the login sheet opens. */
    private static LoginDialogActivity openSheet(HomeActivity home) throws Exception {
        home.findViewById(R.id.user_name_tv).performClick();
        // The sheet must start within 2 s of the tap.
        LoginDialogActivity sheet = (LoginDialogActivity) follow(home, 2_000);
        // what the home screen asked of the system (such as a permission) is not the sheet's
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return sheet;
    }

    /** The screen that the activity started for a result, built with the activity as its caller as the system does. */
    private static ActivityController<? extends Activity> startedForResult(Activity from) throws Exception {
        // Takes the next start request. It throws a NullPointerException if there is none or it
        // has no component.
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("activity: " + next.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        // With a calling activity set, the started screen can return a result to the sheet, as
        // after startActivityForResult.
        shadowOf(c.get()).setCallingActivity(from.getComponentName());
        // Returned unbuilt, so each test picks setup() or only create() to decide how far the
        // screen runs.
        return c;
    }

    /** Hands the result that a finished screen set back to the screen that started it, as the system does. */
    private static void answer(Activity caller, Activity started) {
        // Only a finished screen has a result to hand back.
        assertTrue(started.isFinishing());
        // receiveResult passes the original intent, the result code and the data to the caller's
        // onActivityResult.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** The phone has the Facebook app; the SDK is started as its init provider would, with its background work (app settings, events) kept off the network. */
    private static void facebookAppInstalled() {
        PackageInfo fb = new PackageInfo();
        // The SDK looks for an installed package with this name. The ApplicationInfo needs the
        // same package name for the install to hold.
        fb.packageName = "com.facebook.katana";
        fb.applicationInfo = new ApplicationInfo();
        fb.applicationInfo.packageName = fb.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(fb);
        // The SDK's state is static, so it is set up only once per process.
        if (!FacebookSdk.isInitialized()) {
            // The executor drops every task, so nothing is queued for the SDK's background work.
            FacebookSdk.setExecutor(task -> { });
            AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // A view id that is not a TextView ends in a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Binds an account and password to the signed-in user through the app's own request. */
    private static void bindOnServer(String account, String password) {
        // Starts from User.params(), so the request carries what the app's own requests carry,
        // plus the account and password.
        HashMap<String, Object> params = User.params();
        params.put("account", account);
        params.put("password", password);
        // A one-element array lets the callback hand its reply to the waiting loop.
        String[] reply = new String[1];
        new Http().json(Api.BIND_ACCOUNT(), params, new HttpCallBack() {
            @Override
            public void onResult(String result) {
                reply[0] = result;
            }
        });
        // Any reply ends the wait, whether the server accepts the bind or refuses it.
        waitFor("the bind", 10_000, () -> reply[0] != null);
    }

    /** A password goes in a request's body, never in a URL that servers and proxies log. */
    private static void assertNoPasswordInAQuery() {
        // Each failure message is the offending query itself.
        for (String query : server.queries()) assertFalse(query, query.contains("password"));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theLoginSheetOpensFromTheMeTab() throws Exception {
        HomeActivity home = openMeAsGuest();
        LoginDialogActivity sheet = openSheet(home);
        // The screenshot is taken before closing, while the sheet is fully laid out.
        screenshot(sheet, "login-sheet");
        sheet.findViewById(R.id.closeBtn).performClick();
        waitFor("the sheet to close", 5_000, sheet::isFinishing);
    }

    @Test
    public void thePrivacyCheckGatesTheLogins() throws Exception {
        LoginDialogActivity sheet = openSheet(openMeAsGuest());
        // The box starts checked, so this first click unchecks it; the second click below checks
        // it again.
        sheet.findViewById(R.id.priCb).performClick();
        sheet.findViewById(R.id.googleBtn).performClick();
        sheet.findViewById(R.id.facebookBtn).performClick();
        sheet.findViewById(R.id.accountBtn).performClick();
        // None of the three buttons starts a screen while the box is unchecked.
        assertNull("no login without the privacy check", shadowOf(sheet).getNextStartedActivity());
        // The reminder comes as a toast, and the sheet's hint view stays hidden.
        assertFalse(sheet.findViewById(R.id.toast).isShown());
        assertEquals(sheet.getString(R.string.login_first_reminders), ShadowToast.getTextOfLatestToast());

        sheet.findViewById(R.id.priCb).performClick();
        sheet.findViewById(R.id.accountBtn).performClick();
        assertEquals(BindActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookFailureFallsBackToDeviceLoginAndTheMeTabShowsTheUser() throws Exception {
        HomeActivity home = openMeAsGuest();
        LoginDialogActivity sheet = openSheet(home);
        facebookAppInstalled();
        sheet.findViewById(R.id.facebookBtn).performClick();
        // the SDK's own login screen: this app isn't known to the Facebook app here, so it ends with an error
        Activity facebook = startedForResult(sheet).setup().get();
        // The SDK's screen ends on its own, with an error.
        waitFor("Facebook's answer", 5_000, facebook::isFinishing);
        answer(sheet, facebook);

        // A device login follows the failure, leaving a user with a non-zero id.
        waitFor("the device login", 10_000, () -> Sera.getUser().id != 0);
        // The value kept under 上次登录方式 must read "device".
        assertEquals("device", SP.get().getString("上次登录方式", ""));
        waitFor("the sheet to close", 5_000, sheet::isFinishing);
        // The Me tab shows the new user's nickname and "ID:" followed by the id.
        assertEquals(Sera.getUser().nickname, text(home, R.id.user_name_tv));
        assertEquals("ID:" + Sera.getUser().id, text(home, R.id.user_id_tv));
    }

    @Test
    public void facebookWithoutItsAppOrCancelledLeavesAGuest() throws Exception {
        LoginDialogActivity sheet = openSheet(openMeAsGuest());
        sheet.findViewById(R.id.facebookBtn).performClick();
        assertNull("without the Facebook app nothing starts", shadowOf(sheet).getNextStartedActivity());
        assertTrue("its hint shows", sheet.findViewById(R.id.toast).isShown());

        facebookAppInstalled();
        sheet.findViewById(R.id.facebookBtn).performClick();
        // Only created, never resumed, so the screen cannot answer before the back press.
        Activity facebook = startedForResult(sheet).create().get();
        facebook.onBackPressed(); // the person backs out of Facebook's screen before it answers
        answer(sheet, facebook);
        // no device login runs after a cancel: the sheet is free for the next try at once
        sheet.findViewById(R.id.facebookBtn).performClick();
        // A second tap at once starts Facebook's screen again.
        assertEquals("com.facebook.FacebookActivity", shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        assertEquals("still a guest", 0, Sera.getUser().id);
    }

    @Test
    public void googleSignInEndsAsPlayServicesAnswer() throws Exception {
        LoginDialogActivity sheet = openSheet(openMeAsGuest());
        sheet.findViewById(R.id.googleBtn).performClick();
        // Google's sign-in screen, with no Play services on this phone
        Activity google = startedForResult(sheet).setup().get();
        // The result intent's status must carry SIGN_IN_FAILED.
        assertEquals("sign-in failed", GoogleSignInStatusCodes.SIGN_IN_FAILED,
                Auth.GoogleSignInApi.getSignInResultFromIntent(shadowOf(google).getResultIntent()).getStatus().getStatusCode());
        answer(sheet, google);
        assertEquals("still a guest", 0, Sera.getUser().id);
        sheet.findViewById(R.id.googleBtn).performClick();
        // After the failure, the Google button starts a screen again.
        assertTrue("the sheet takes another try", shadowOf(sheet).getNextStartedActivity() != null);
    }

    @Test
    public void bindRefusesEmptyOrWrongFieldsThenBindsTheAccount() throws Exception {
        // Signs in first, so the Me tab offers the bind entry to a signed-in user.
        deviceLogin();
        HomeActivity home = openMe();
        home.findViewById(R.id.item_bind_lay).performClick();
        Activity bind = follow(home, 2_000);

        // Each refusal is read from the latest toast; the string ids name the expected messages.
        // Empty fields come first.
        bind.findViewById(R.id.btn).performClick();
        assertEquals(bind.getString(R.string.wr_weread2026_8BF7_8F93_5165_8D26_53F7), ShadowToast.getTextOfLatestToast());
        // A two-letter account gets a different refusal.
        type(bind, R.id.zhangHuEt, "ab");
        bind.findViewById(R.id.btn).performClick();
        assertEquals(bind.getString(R.string.wr_weread2026_8D26_53F7_683C_5F0F_9519_8BEF), ShadowToast.getTextOfLatestToast());
        String account = "reader" + Sera.getUser().id;
        type(bind, R.id.zhangHuEt, account);
        // "pass.word" is refused with a third message.
        type(bind, R.id.miMaEt, "pass.word");
        bind.findViewById(R.id.btn).performClick();
        assertEquals(bind.getString(R.string.wr_weread2026_5E74_4EFD_5BC6_7801_957F_5EA6_9519_8BL1), ShadowToast.getTextOfLatestToast());

        // "secret1" passes, and the screen finishes once the server answers.
        type(bind, R.id.miMaEt, "secret1");
        bind.findViewById(R.id.btn).performClick();
        waitFor("the bind", 10_000, bind::isFinishing);
        // The user in Sera is updated with the bind flag and the account.
        assertEquals(1, Sera.getUser().is_bind);
        assertEquals(account, Sera.getUser().account);
        assertNoPasswordInAQuery();
    }

    @Test
    public void accountLoginThroughTheSheet() throws Exception {
        // A device login creates the owner, whose account is bound on the server; the test then
        // becomes a guest and signs in with that account.
        int owner = deviceLogin().id;
        String account = "acct" + owner;
        bindOnServer(account, "secret1");

        HomeActivity home = openMeAsGuest();
        LoginDialogActivity sheet = openSheet(home);
        sheet.findViewById(R.id.accountBtn).performClick();
        Activity login = startedForResult(sheet).setup().get();
        type(login, R.id.zhangHuEt, account);
        type(login, R.id.miMaEt, "wrong12");
        login.findViewById(R.id.btn).performClick();
        // A wrong password is refused with this exact toast, and the screen stays open for another
        // try.
        waitFor("the refusal", 10_000, () -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        type(login, R.id.miMaEt, "secret1");
        login.findViewById(R.id.btn).performClick();
        waitFor("the account login", 10_000, login::isFinishing);
        // The login screen's result goes to the sheet, which signs in as the owner and closes.
        answer(sheet, login);
        assertEquals(owner, Sera.getUser().id);
        waitFor("the sheet to close", 5_000, sheet::isFinishing);
        assertEquals(Sera.getUser().nickname, text(home, R.id.user_name_tv));
        assertNoPasswordInAQuery();
    }

    @Test
    public void logoutReturnsToAGuest() throws Exception {
        deviceLogin();
        HomeActivity home = openMe();
        home.findViewById(R.id.item_set_lay).performClick();
        Activity settings = follow(home, 2_000);
        assertTrue(settings instanceof SettingsActivity);
        settings.findViewById(R.id.set_btn).performClick();
        // The latest dialog must be the logout confirmation, identified by its title.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.set_logout), text(dialog.getWindow().getDecorView(), R.id.dialogTitleTv));
        dialog.findViewById(R.id.confirmBtn).performClick();

        // The confirm button signs the user out at once and finishes the settings screen.
        assertEquals(0, Sera.getUser().id);
        assertTrue(settings.isFinishing());
        // Running the main looper lets the home screen handle the logout before its name label is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.用户尚未登录), text(home, R.id.user_name_tv));
    }

    @Test
    public void anInviteCodeIsSent() throws Exception {
        // The first login's id is kept as the inviter; the second login stays signed in for the
        // rest of the test.
        int inviter = deviceLogin().id;
        deviceLogin();
        HomeActivity home = openMe();
        // what the Me tab does after a login that was started there for the invitation code
        EventBus.getDefault().post(new EventLogin(true, "my", "invite_code"));
        Activity invite = follow(home, 2_000);
        assertTrue(invite instanceof InviteCodeActivity);

        // The user's own id is refused as a code, and the field keeps it.
        type(invite, R.id.invite_code_et, String.valueOf(Sera.getUser().id));
        invite.findViewById(R.id.invite_code_submit).performClick();
        waitFor("the refusal", 10_000, () -> "Invalid invitation code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("a refused code stays", String.valueOf(Sera.getUser().id), text(invite, R.id.invite_code_et));

        // The inviter's id, with spaces on both sides, is accepted, and the field is then cleared.
        type(invite, R.id.invite_code_et, " " + inviter + " ");
        invite.findViewById(R.id.invite_code_submit).performClick();
        waitFor("the code accepted", 10_000, () -> "Invitation code accepted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(invite, R.id.invite_code_et));
    }
}
