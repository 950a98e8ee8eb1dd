package in.weldalix.thinkrightme.webcallinglib;

/**
 * The one setting that sends the app's requests to another server. When the system property
 * {@code backend.url} is set (for example {@code http://127.0.0.1:8080/}), a URL on one of the
 * placeholder hosts the code is written with (any host ending in {@code .example}) gets that
 * scheme and host instead, keeping its path and query. Unset, and for every other URL, the URL is
 * returned as written.
 */
public class BackendHost {

    public static final String PROPERTY = "backend.url";

    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.trim().isEmpty() || url == null) {
            return url;
        }
        String u = url.trim();
        int schemeEnd = u.indexOf("://");
        if (schemeEnd < 0) {
            return url;
        }
        int hostStart = schemeEnd + 3;
        int pathStart = u.length();
        for (int i = hostStart; i < u.length(); i++) {
            char c = u.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                pathStart = i;
                break;
            }
        }
        String host = u.substring(hostStart, pathStart).toLowerCase();
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        if (!host.equals("example") && !host.endsWith(".example")) {
            return url;
        }
        String rest = u.substring(pathStart);
        while (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        String b = base.trim();
        return (b.endsWith("/") ? b : b + "/") + rest.replace(" ", "%20");
    }
}
