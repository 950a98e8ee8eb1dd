/*
 * Builds a multipart/form-data body by hand for a Volley request, each part opened by the
 * instance's boundary. getBody writes the text parts from getParams first, then the file parts
 * from getByteData, then the closing delimiter. A subclass supplies the files by overriding
 * getByteData and the text fields through Volley's getParams. deliverResponse reports progress
 * just before it passes on the raw response.
 */
package com.mitaria.ganeshpokale.webcallinglib;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A Volley request that posts a multipart/form-data body: every entry of getParams() becomes a
 * text part and every entry of getByteData() a file part. The raw NetworkResponse is delivered, so
 * the caller decodes the body itself. Volley gives no upload progress, so the progress listener
 * hears only 100 once the reply has arrived.
 */
public class ImageMultipartRequest extends Request<NetworkResponse> {

    /**
     * Multipart lines end with CRLF, and boundaries are marked with two hyphens.
     */
    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    /**
     * One boundary per request, taken from the clock in milliseconds; getBodyContentType and
     * getBody both read it, so the header and the body agree.
     */
    private final String boundary = "multipart-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;
    private final Response.Listener<Float> mProgressListener;

    public ImageMultipartRequest(int method, String url,
                                 Response.Listener<NetworkResponse> listener,
                                 Response.ErrorListener errorListener,
                                 Response.Listener<Float> progressListener) {
        super(method, url, errorListener);
        this.mListener = listener;
        this.mProgressListener = progressListener;
    }

    /**
     * The files to send, keyed by form field name. Subclasses supply them; none by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // With null, getBody writes only the text parts and the closing delimiter.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Volley's own getParams returns null unless a subclass overrides it.
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Entries with a null key or value are skipped and do not fail the whole body.
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    // A text part: the boundary line, a Content-Disposition naming the field, a
                    // Content-Type, a blank line, then the value.
                    write(bos, TWO_HYPHENS + boundary + LINE_END);
                    write(bos, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    write(bos, "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
                    write(bos, entry.getValue() + LINE_END);
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    DataPart part = entry.getValue();
                    // A file part needs a key, a DataPart and content; anything else is skipped.
                    if (entry.getKey() == null || part == null || part.getContent() == null) {
                        continue;
                    }
                    write(bos, TWO_HYPHENS + boundary + LINE_END);
                    write(bos, "Content-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END);
                    // With no type given, a part such as "photo" with file "a.jpg" is sent as
                    // application/octet-stream.
                    String type = part.getType() != null ? part.getType() : "application/octet-stream";
                    write(bos, "Content-Type: " + type + LINE_END + LINE_END);
                    bos.write(part.getContent());
                    write(bos, LINE_END);
                }
            }
            // The closing delimiter carries two trailing hyphens, "--boundary--", which ends the
            // body.
            write(bos, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // ByteArrayOutputStream.write(byte[]) is declared to throw IOException; it is rethrown
            // as AuthFailureError, the only checked exception getBody may throw.
            throw new AuthFailureError("could not build the multipart body", e);
        }
        return bos.toByteArray();
    }

    private static void write(ByteArrayOutputStream bos, String text) throws IOException {
        bos.write(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The raw response is passed on with cache details taken from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        if (mProgressListener != null) {
            // Progress is reported as 100 before the response listener runs.
            mProgressListener.onResponse(100f);
        }
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * One file part: its file name, its bytes and its MIME type.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
