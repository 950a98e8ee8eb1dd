package in.weldalix.thinkrightme;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the app as Android does, lets it run, then prints the
 * screen that it shows and writes target/screen.png.
 * Run with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity shown = AppDriver.runUntil(AppDriver.launch(), Long.getLong("run.millis", 8000L), activity -> false);
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        for (String text : AppDriver.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
        AppDriver.screenshot(shown, "target/screen.png");
        System.out.println("Screenshot: target/screen.png");
    }
}
