package in.weldalix.thinkrightme.models;

/**
 * One analytics event: a kind, an event name and up to fifteen string parameters, filled by the
 * screens and sent by JetAnalyticsUtility. What each parameter means depends on the event (param4
 * is the screen name, param11 and param12 the user code and type, ...).
 */
public class JetAnalyticsModel {
    /**
     * The event kind given to the constructor: "Interaction", "Page Visit", ...
     */
    private String eventType;
    /**
     * Event name; the sender lowercases it and turns spaces into underscores.
     */
    private String moenageTrackEvent;
    private String param1;
    private String param2;
    private String param3;
    private String param4;
    private String param5;
    private String param6;
    private String param7;
    private String param8;
    private String param9;
    private String param10;
    private String param11;
    private String param12;
    private String param13;
    private String param14;
    private String param15;

    public JetAnalyticsModel(String eventType) {
        this.eventType = eventType;
    }

    public String getMoenageTrackEvent() {
        return moenageTrackEvent;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParam3() {
        return param3;
    }

    public String getParam4() {
        return param4;
    }

    public String getParam5() {
        return param5;
    }

    public String getParam6() {
        return param6;
    }

    public String getParam7() {
        return param7;
    }

    public String getParam8() {
        return param8;
    }

    public String getParam9() {
        return param9;
    }

    public String getParam10() {
        return param10;
    }

    public String getParam11() {
        return param11;
    }

    public String getParam12() {
        return param12;
    }

    public String getParam13() {
        return param13;
    }

    public String getParam14() {
        return param14;
    }

    public String getParam15() {
        return param15;
    }

    public void setMoenageTrackEvent(String moenageTrackEvent) {
        this.moenageTrackEvent = moenageTrackEvent;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    public void setParam6(String param6) {
        this.param6 = param6;
    }

    public void setParam7(String param7) {
        this.param7 = param7;
    }

    public void setParam8(String param8) {
        this.param8 = param8;
    }

    public void setParam9(String param9) {
        this.param9 = param9;
    }

    public void setParam10(String param10) {
        this.param10 = param10;
    }

    public void setParam11(String param11) {
        this.param11 = param11;
    }

    public void setParam12(String param12) {
        this.param12 = param12;
    }

    public void setParam13(String param13) {
        this.param13 = param13;
    }

    public void setParam14(String param14) {
        this.param14 = param14;
    }

    public void setParam15(String param15) {
        this.param15 = param15;
    }
}
