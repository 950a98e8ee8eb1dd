/*
 * Declares compression callbacks: progress as a float percentage, success with a status and a file
 * path, and a plain failure.
 */
package in.weldalix.thinkrightme.Interfaces;

public interface IOnVideoCompressListener {

    void onVideoProgress(float progressPercent);

    void onVideoCompressSuccess(int status ,String filePath);

    void onVideoCompressFailure();
}
