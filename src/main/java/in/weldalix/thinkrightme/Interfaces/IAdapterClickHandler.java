/*
 * Declares two groups of callbacks: five video-item actions (download, comment, item, like and
 * share) that receive an untyped Object, and success and failure results for like, comment and
 * share requests. A like success carries both the count and the status as strings.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IAdapterClickHandler {
    void onVideoDownloadClick(Object data);
    void onVideoCommentClick(Object data);
    void onVideoItemClick(Object data);
    void onVideoLikeClick(Object data);
    void onVideoShareClick(Object data);
    void onLikeSuccess(String like_count, String like_status);
    void onLikeFailure();
    void onCommentSuccess(String comment_count);
    void onCommentFailure();
    void onShareSuccess();
    void onShareFailure();
}
