/*
 * Declares click, add-emotion and set-reminder callbacks, each identified by position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface iDayJourneyActions {

    void onItemClick(int pos);
    void onAddEmotionClick(int pos);
    void onsetRemindClick(int pos);
}
