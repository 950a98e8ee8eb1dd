package in.weldalix.thinkrightme.utils;

/**
 * Intent-extra keys and request codes shared by screens, plus a few process-wide flags. The flags
 * are plain static fields: they last only as long as the process and start from the values below.
 */
public class ApplicationConstants {

    /**
     * Intent extra holding the title a screen shows in its toolbar.
     */
    public static final String TOOLBAR_TITLE = "toolbar_title";

    /**
     * Request code of the phone-number hint picker started from the login screen.
     */
    public static final int MOBILE_HINT = 1011;

    /**
     * Bottom space, in dp, that SpaceBottomDecorator adds below each list item.
     */
    public static final int RECYCLER_VIEW_DECORATOR = 16;

    /**
     * 1 while content locks are shown (not subscribed), 0 after a purchase unlocks them.
     */
    public static int SHOW_LOCK = 1;

    /**
     * True while the signed-in user is blocked.
     */
    public static boolean BLOCK_USER_STATUS = false;

    /**
     * Install referrer (utm source) passed on to analytics; empty until the referrer is read.
     */
    public static String UTM_SOURCE = "";
}
