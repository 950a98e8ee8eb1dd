/*
 * Checks, under Robolectric, that the app's launcher is the splash screen and that, with no
 * sign-in first, it leads to the intro screens within fifteen seconds. AppDriver closes the opened
 * screens after each test.
 */
package in.weldalix.thinkrightme;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.weldalix.thinkrightme.activities.splashandlogin.ActivityIntroScreens;
import in.weldalix.thinkrightme.activities.splashandlogin.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @After
    public void closeScreens() {
        AppDriver.closeAll();
    }

    @Test
    public void launcherLoadsConfigAndOpensTheIntroForANewUser() {
        Activity launcher = AppDriver.launch();
        // Mapping any other class to null turns the type check into a not-null check that carries
        // this message.
        assertNotNull("the manifest's launcher is the splash", launcher instanceof SplashActivity ? launcher : null);
        assertNotNull("a new user reaches the intro screens",
                AppDriver.runTo(launcher, ActivityIntroScreens.class, 15000));
    }
}
