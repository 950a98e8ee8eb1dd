package in.weldalix.thinkrightme.Interfaces;

/**
 * Next and previous each pass an int, and the play/pause state is a primitive boolean that cannot
 * be null.
 */
public interface VideoListEventInterface {
    /**
     * This method is used when user clicks on next button
     */

    public void clickedNext(int i);

    /**
     * This method is used when user clicks on previous button
     */
    public void clickedPrevious(int i);

    /**
     * This method is used to update play/pause button
     */
    public void updatePlayPauseImage(boolean flag);
}
