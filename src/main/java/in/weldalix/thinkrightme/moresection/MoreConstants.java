/*
 * Group-name keys for the More section; MoreBannerFragment matches them by substring, so
 * small_banner_group also contains banner_group and must be tested first.
 */
package in.weldalix.thinkrightme.moresection;

public class MoreConstants {

    public static final String VERTICAL_GROUP="vertical_group";
    public static final String VERTICAL_GROUP_3="vertical_group_3";
    public static final String HORIZONTAL_GROUP="horizontal_group";
    public static final String BANNER_GROUP="banner_group";
    public static final String SMALL_HORIZONTAL_GROUP="small_horizontal_group";
    public static final String SMALL_BANNER_GROUP="small_banner_group";


}
