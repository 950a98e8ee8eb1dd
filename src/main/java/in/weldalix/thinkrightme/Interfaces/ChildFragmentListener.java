/*
 * Declares two callbacks: one pushes an int like count, a like status and a string comment count,
 * the other takes a Boolean.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface ChildFragmentListener {

    void updateValue(int like_count, String like_status, String comment_count);

    void ReloadTab(Boolean b);

}
