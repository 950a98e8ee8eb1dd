/*
 * Callback contract of fourteen position-indexed handlers for item clicks, likes, comments, shares
 * and retweets, grouped by the suffix naming each feed source.
 */
package in.weldalix.thinkrightme.Interfaces.socialEngagement;

public interface iEngagementGlobal {

    /**
     * Every handler receives only an int position, so which list that position indexes is decided
     * by the implementer.
     */
    void onItemClick_Weldalix(int position);

    void onItemClick_Facebook(int position);

    void onItemClick_Twitter(int position);

    void onItemClick_Insta(int position);

    void onLikeClick_Weldalix(int position);

    void onComment_Weldalix(int position);

    void onWeldalixShareClick_Weldalix(int position);

    void onLikeClick_Facebook(int position);

    void onFBShareClick_Facebook(int position);

    void onRetweet_Twitter(int position);

    void onLikeClick_Twitter(int position);

    void onLikeClick_Insta(int position);

    void onGlobalShareClick_Facebook(int position);

    void onGlobalShareClick_Insta(int position);

}
