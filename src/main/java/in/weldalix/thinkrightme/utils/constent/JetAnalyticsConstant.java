/*
 * Holds the analytics screen names, event names and event categories as string constants.
 * Interface fields are implicitly public static final, so callers read them without an instance.
 * The values are the exact strings used for names, and their spacing and capitalisation differ
 * between groups, so pick the constant rather than retyping a value.
 */
package in.weldalix.thinkrightme.utils.constent;

public interface JetAnalyticsConstant {
    //Events Name
    String SCR_SOUND_HOME = "SCR_Sound_Home";
    /**
     * Screen names carry the SCR_ prefix with underscores, unlike the spaced event names below.
     */
    String SCR_CATEGORY_DETAILS = "SCR_Category_Details";
    String SCR_YOGA_COURSE_DETAILS = "SCR_Yoga_Course_Details";
    String ON_SCREEN_OPEN = "On Screen Open";
    String EVENT_COURSE_CONTENT_START = "Course Content Start";
    String EVENT_START = "Start";
    String EVENT_EXIT = "Exit";
    String SCR_COURSE_LISTING = "SCR_Course_Listing";
    String SCR_YOGA_COURSE_LISTING = "SCR_Yoga_Course_Listing";
    String CONTENT = "Content";
    String ON_CLICK_OF_CARD = "On_Click_Of_Card";

    /**
     * Category and action labels; values with spaces are kept verbatim.
     */
    String INTERACTION = "Interaction";
    String MY_FAVOURITES = "My Favourites";
    String TAB_ON_CLICK = "On Tab Click";
    String ON_CLICK_OF_PORTLET = "On_Click_Of_Portlet";
    String ON_INDIVIDUAL_CONTENT_CLICK = "On_Individual_Content_Click";
    String ON_SCREEN_EXIT = "On Screen Exit";

    /**
     * Names for button-click and page-visit actions.
     */
    String ON_MY_FAVOURITE_BUTTON_CLICK = "On My Favourites Button Click";
    String ON_REMINDER_BUTTON_CLICK = "On Reminder Button Click";
    String ON_SEARCH_BUTTON_CLICK = "On Search Button Click";
    String ON_VIEW_ALL_CLICK_FOR_PAGE = "On View All Click for Page";
    String ON_SHARE_BUTTON_CLICK = "On Share Button Click";
    String ON_FAVOURITE_BUTTON_CLICK = "On Favourite Button Click";
    String PAGE_VISIT = "Page Visit";

    String SEARCH = "Search";
    String VIEW = "View";
    String REMINDER = "Reminder";
    String EVENT_SHARE = "Share";
    String EVENT_View = "View";
}
