/*
 * Declares window and playback commands for resizable video playback. These cover minimizing the
 * view, switching between portrait, landscape and alternate landscape modes, closing the views
 * either normally or from back, and playing or switching videos. Several of these commands are
 * driven by Bundle data, and the YouTube ones also take a video id.
 */
package in.weldalix.thinkrightme.Interfaces;

import android.os.Bundle;

public interface IPipEventsListener {

    void setMinimizeView();
    void changeFooter(Bundle bundle);
    void playResizeableVideo(Bundle bundle);
    void setPortraitMode();
    void setLandscapeMode();
    void setAltLandscapeMode();
    void closeViews();
    void closeViewsFromBack();
    void playSeeAllVideo(Bundle bundle);
    void playallYoutubeVideos(Bundle bundle, String videoId);
    void changeYoutubeVideos(Bundle bundle, String videoId);
}
