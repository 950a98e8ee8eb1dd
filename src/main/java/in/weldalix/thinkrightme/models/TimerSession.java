/*
 * Mutable holder for a long timestamp and four strings describing a timer entry. It has only the
 * default constructor, so the strings start null and the timestamp 0 until the setters run.
 * Nothing checks or links the timestamp against the date and time strings.
 */
package in.weldalix.thinkrightme.models;

public class TimerSession {

  private long timeStamp;
  private String timerTime;
  private String timerDate;
  private String timerType;
  private String timerSession;

  public long getTimeStamp() {
    return timeStamp;
  }

  public String getTimerDate() {
    return timerDate;
  }

  public String getTimerSession() {
    return timerSession;
  }

  public String getTimerTime() {
    return timerTime;
  }

  public String getTimerType() {
    return timerType;
  }

  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }

  public void setTimerDate(String timerDate) {
    this.timerDate = timerDate;
  }

  public void setTimerSession(String timerSession) {
    this.timerSession = timerSession;
  }

  public void setTimerTime(String timerTime) {
    this.timerTime = timerTime;
  }

  public void setTimerType(String timerType) {
    this.timerType = timerType;
  }
}
