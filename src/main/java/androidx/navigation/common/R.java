package androidx.navigation.common;

public final class R {
    public static final class styleable {
        public static int NavGraphNavigator_startDestination;
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label;
        public static int Navigator_route = 2;
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int NavAction_popUpToSaveState = 9;
        public static int NavAction_restoreState = 10;
        public static int NavArgument_android_name;
        public static int NavArgument_argType = 2;
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_nullable = 3;
        public static int[] NavAction = {16842960, 2130969082, 2130969177, 2130969189, 2130969395, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969806};
        public static int[] NavArgument = {16842755, 16843245, 2130968672, 2130969688};
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int[] NavDeepLink = {16844014, 2130968578, 2130969619, 2130970222};
        public static int[] NavGraphNavigator = {2130969982};
        public static int[] Navigator = {16842753, 16842960, 2130969842};
    }

    public static final class attr {
        public static int startDestination;
        public static int exitAnim;
        public static int popExitAnim;
        public static int uri;
        public static int enterAnim;
        public static int restoreState;
        public static int destination;
        public static int launchSingleTop;
        public static int action;
        public static int argType;
        public static int popUpTo;
        public static int popUpToInclusive;
        public static int mimeType;
        public static int route;
        public static int popEnterAnim;
        public static int popUpToSaveState;
        public static int nullable;

        static {
            startDestination = 2130969982;
            exitAnim = 2130969189;
            popExitAnim = 2130969745;
            uri = 2130970222;
            enterAnim = 2130969177;
            restoreState = 2130969806;
            destination = 2130969082;
            launchSingleTop = 2130969395;
            action = 2130968578;
            argType = 2130968672;
            popUpTo = 2130969746;
            popUpToInclusive = 2130969747;
            mimeType = 2130969619;
            route = 2130969842;
            popEnterAnim = 2130969744;
            popUpToSaveState = 2130969748;
            nullable = 2130969688;
        }
    }
}
