/*
 * Declares pause and resume callbacks for a download, each passing the FileModel and its list
 * position.
 */
package in.weldalix.thinkrightme.Interfaces;

import in.weldalix.thinkrightme.models.FileModel;

public interface DownloadStatusListener {
    void onDownloadPause(FileModel file, int position);

    void onDownloadResume(FileModel file, int position);
}
