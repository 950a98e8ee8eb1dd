/*
 * Declares completion and failure callbacks for a download, each identified by its list position.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IDownloadListener {
    void onComplete(int pos);
    void onFailed(int pos);
}
