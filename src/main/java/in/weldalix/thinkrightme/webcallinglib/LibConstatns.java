package in.weldalix.thinkrightme.webcallinglib;

/**
 * Values checked by the switch in RequestData.getData; any other value sends no request.
 */
public class LibConstatns {

    /**
     * The Response types supported
     * STRING
     * JSON
     * DOWNLOAD FILE
     * MULTI-PART
     */
    public static final String RESPONSE_STRING = "stringresponce";
    public static final String RESPONSE_JSON = "jsonobj";
    public static final String RESPONSE_DOWNLOAD_FILE = "downloadFIle";
    public static final String RESPONSE_MULTIPART = "muiltipart";

}
