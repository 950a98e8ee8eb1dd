/*
 * Download states, each carrying a fixed integer code that getValue returns, from NEW = 0 to
 * COMPLETED = 4.
 */
package in.weldalix.thinkrightme.utils;

public enum FileStatus {

    NEW(0),DOWNLOADING(1), QUEUE(2), PAUSED(3),COMPLETED(4);
    private int status;
    FileStatus(int status) {
        this.status=status;
    }
    public int getValue(){
        return status;
    }
}
