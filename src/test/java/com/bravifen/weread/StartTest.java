/*
 * Follows the app's start under Robolectric from the launcher intent: the splash, the first-run
 * gender choice, then home, and a later run with a stored user whose token is accepted or refused.
 * Each screen is reached with follow from the one before, so the order of starts is checked along
 * with the screens.
 */
package com.bravifen.weread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bravifen.weread.ui.activity.HomeActivity;
import com.bravifen.weread.ui.activity.InitGenderActivity;
import com.bravifen.weread.ui.activity.SplashActivity;
import com.cyririx.lib.Sera;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: launcher → splash (login against the server) → first-run gender choice → home; the README's start command. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void firstRunChoosesGenderThenOpensHome() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Building whatever activity the launcher intent names makes the test fail if the launcher
        // stops pointing at SplashActivity.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(splash instanceof SplashActivity);
        System.out.println("activity: " + splash.getClass().getName());

        Activity gender = follow(splash, 20_000);
        assertTrue(gender instanceof InitGenderActivity);
        // Id 0 is what the tests read as a guest.
        assertEquals("a first run stays a guest", 0, Sera.getUser().id);

        gender.findViewById(R.id.g_lay).performClick();
        gender.findViewById(R.id.confirm_btn).performClick();
        assertEquals(0, SP.get().getInt("男女频设置", -1));

        Activity home = follow(gender, 10_000);
        assertTrue(home instanceof HomeActivity);
        screenshot(home, "home");
    }

    @Test
    public void laterRunsRefreshTheUserAndGoStraightHome() throws Exception {
        UserInfo user = deviceLogin();
        assertTrue(startHome() instanceof HomeActivity);
        assertEquals("the refresh kept the signed-in user", user.id, Sera.getUser().id);

        // With the token replaced, the refresh in startHome is refused and the stored user drops
        // to a guest with id 0.
        user.token = "expired";
        Sera.setUser(user);
        startHome();
        assertEquals("a refused refresh leaves a guest", 0, Sera.getUser().id);
    }
}
