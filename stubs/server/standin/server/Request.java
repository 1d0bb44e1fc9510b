package standin.server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One request as the endpoints see it: the positional path parameters after the endpoint name,
 * the query and form parameters (names without regard to case) and the raw body.
 */
public class Request {

    private final String method;
    private final List<String> pathParams;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final byte[] body;

    Request(String method, List<String> pathParams, String rawQuery, String contentType, byte[] body) {
        this.method = method;
        this.pathParams = pathParams;
        this.body = body;
        parseUrlEncoded(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            parseMultipart(contentType.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    public String method() {
        return method;
    }

    /** The raw body as UTF-8 text. */
    public String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The parameter of that name (any case) from the query or form, or def when absent. */
    public String param(String name, String def) {
        String v = params.get(name.toLowerCase(Locale.ROOT));
        return v == null ? def : v;
    }

    /** The parameter as an int, or def when absent or not a number. */
    public int intParam(String name, int def) {
        return toInt(param(name, null), def);
    }

    /** The bytes of the uploaded file part of that name (any case), or null when absent. */
    public byte[] file(String name) {
        return files.get(name.toLowerCase(Locale.ROOT));
    }

    /** The filename the client gave the file part of that name, or null when absent. */
    public String fileName(String name) {
        return fileNames.get(name.toLowerCase(Locale.ROOT));
    }

    /** The i-th path segment after the endpoint name (0-based), or def when absent. */
    public String pathParam(int i, String def) {
        return i < pathParams.size() ? pathParams.get(i) : def;
    }

    public int intPathParam(int i, int def) {
        return toInt(pathParam(i, null), def);
    }

    private static int toInt(String v, int def) {
        if (v == null) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private void put(String name, String value) {
        if (!name.isEmpty() && !params.containsKey(name.toLowerCase(Locale.ROOT))) {
            params.put(name.toLowerCase(Locale.ROOT), value);
        }
    }

    private void parseUrlEncoded(String s) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Reads a multipart form: plain fields as parameters, parts with a filename as files. */
    private void parseMultipart(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            int n = head.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            int f = head.indexOf("filename=\"");
            if (f >= 0) {
                String key = name.toLowerCase(Locale.ROOT);
                fileNames.put(key, head.substring(f + 10, head.indexOf('"', f + 10)));
                files.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
                continue;
            }
            put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
