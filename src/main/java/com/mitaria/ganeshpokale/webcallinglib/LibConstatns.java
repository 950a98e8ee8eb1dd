/*
 * String keys whose values pick the request kind in the switch statements of RequestData.getData.
 */
package com.mitaria.ganeshpokale.webcallinglib;

public class LibConstatns {
    public static final String RESPONSE_JSON = "jsonobj";
    public static final String RESPONSE_STRING = "stringresponce";
    public static final String RESPONSE_MULTIPART = "muiltipart";
    public static final String RESPONSE_DOWNLOAD_FILE = "downloadFIle";
}
