/*
 * Four position-based callbacks for Weldalix-suffixed item, like, comment and share events, with
 * the same signatures as in iEngagementGlobal.
 */
package in.weldalix.thinkrightme.Interfaces.socialEngagement;

public interface iEngagementWeldalix {

    void onItemClick_Weldalix(int position);

    void onLikeClick_Weldalix(int position);

    void onComment_Weldalix(int position);

    void onWeldalixShareClick_Weldalix(int position);

}
