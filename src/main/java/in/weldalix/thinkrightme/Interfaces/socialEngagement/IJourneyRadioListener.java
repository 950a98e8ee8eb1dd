/*
 * Callback contract for a Boolean radio-state change and a graph-scroll request.
 */
package in.weldalix.thinkrightme.Interfaces.socialEngagement;

public interface IJourneyRadioListener {
    void onRadioCheckChanged(Boolean isAssociatedTeacherClicked);
    void scrollToGraph();
}
