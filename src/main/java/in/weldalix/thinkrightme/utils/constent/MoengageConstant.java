/*
 * Holds screen and event name strings for the MoEngage analytics calls as implicitly public static
 * final interface constants. Most screen values use the SCR_ prefix.
 */
package in.weldalix.thinkrightme.utils.constent;

public interface MoengageConstant {

    String SCR_PERSONALISE_DAILY_JOURNEY="SCR_Personlise_Daily_Journey";
    String SCR_ON_BOARDING_QUESTION="SCR_Questions";
    String SCR_EDIT_PROFILE="SCR_Edit_Profile";
    String SCR_PROFILE="SCR_Profile";
    String SCR_MY_PAGE="SCR_My_Page";
    String SCR_PREMIUM_PROGRAM_DETAILS="SCR_Program_Details";
    String SCR_PROGRAM_STORE="SCR_Program_Store";
    String SCR_PREMIUM_PROGRAM="SCR_Premium_Program";
    String SCR_VERIFY_OTP="SCR_Verify_OTP";
    String SCR_REDEEM_VOUCHER="SCR_Reedem_Voucher";
    String SCR_AFFIRM_LIST="SCR_Personlise_My_Affirmation";
    String SCR_YOGA_CONTENT_DETAILS="SCR_Yoga_Content_Details";


    /**
     * These fields are named with SRC_ but their values start with SCR_, so search by value when
     * matching screens.
     */
    String SRC_HOME= "SCR_Home";
    String SRC_SLEEP= "SCR_Sleep_Home";
    String SRC_KIDS_HOME= "SCR_Kids_Home";
    String SRC_KIDS_YOGA= "SCR_Kids_Yoga";
    String SRC_KIDS_MEDITATION= "SCR_Kids_Meditation";
    String SRC_KIDS_STORIES= "SCR_Kids_Stories";
    String SRC_FOR_YOU= "SCR_For_You_Home";
    String SRC_NEW_THIS_WEEK= "SCR_New_This_Week_Home";
    String SRC_MINI_BREAK= "SCR_Mini_Break";
    String SRC_CATEGORY_DETAILS= "SCR_Category_Details";

    /**
     * These labels use spaces and different capitalisation from the underscore forms in
     * JetAnalyticsConstant, so the two sets of names are not interchangeable.
     */
    String MOENGAGE_ON_INDIVIDUAL_CONTENT_CLICK = "On Individual Content Click";
    String MOENGAGE_ON_CLICK_OF_CARD = "On click of card";
    String CONTENT = "Content";

    String MEDITATION_HOME_SCREEN_NAME = "SCR_Meditation_Home";
    String YOGA_HOME_SCREEN_NAME = "SCR_Meditation_Home";

}
