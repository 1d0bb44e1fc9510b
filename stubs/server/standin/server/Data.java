package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The server's data, in memory: tables of JSON rows loaded from the seed file, and stored images
 * (name → bytes) for /Upload/.
 */
public class Data {

    /** The image host prefix the app puts before image names. */
    public static final String UPLOAD_URL = "http://203.0.113.10:8080/Upload/";

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    /** Loads the seed: a JSON object whose members are arrays of rows; makes a PNG for each image it names. */
    public static Data load(String seedPath) throws IOException {
        Data d = new Data();
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = d.table(e.getKey());
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
        d.makeImages(seed);
        return d;
    }

    /** The rows of a table (created empty if it does not exist); the list itself is live. */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The rows whose field, as text, equals value as text. */
    public List<JsonObject> find(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (matches(row, field, value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** The first row whose field equals value, or null. */
    public JsonObject first(String table, String field, Object value) {
        List<JsonObject> rows = find(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the largest integer in idField over the table (1 for an empty table). */
    public int nextId(String table, String idField) {
        int max = 0;
        for (JsonObject row : table(table)) {
            if (row.has(idField) && !row.get(idField).isJsonNull()) {
                max = Math.max(max, row.get(idField).getAsInt());
            }
        }
        return max + 1;
    }

    public JsonObject add(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    /** Copies every member of changes into the rows whose field equals value; returns how many rows. */
    public int update(String table, String field, Object value, JsonObject changes) {
        List<JsonObject> rows = find(table, field, value);
        for (JsonObject row : rows) {
            for (Map.Entry<String, JsonElement> c : changes.entrySet()) {
                row.add(c.getKey(), c.getValue());
            }
        }
        return rows.size();
    }

    /** Removes the rows whose field equals value; returns how many. */
    public int delete(String table, String field, Object value) {
        int n = 0;
        for (Iterator<JsonObject> it = table(table).iterator(); it.hasNext(); ) {
            if (matches(it.next(), field, value)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** Page {@code page} (from 1) of {@code limit} rows; an empty list past the end. */
    public static <T> List<T> page(List<T> rows, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= rows.size() ? new ArrayList<T>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    /** A new row with the given fields of row; a missing or null field becomes "". */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            JsonElement v = row.get(f);
            if (v == null || v.isJsonNull()) {
                out.addProperty(f, "");
            } else {
                out.add(f, v);
            }
        }
        return out;
    }

    /** The field as text, "" when missing or null. */
    public static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    public byte[] image(String name) {
        return images.get(name);
    }

    public void putImage(String name, byte[] bytes) {
        images.put(name, bytes);
    }

    private static boolean matches(JsonObject row, String field, Object value) {
        JsonElement v = row.get(field);
        return v != null && !v.isJsonNull() && !v.isJsonArray() && !v.isJsonObject()
                && v.getAsString().equals(String.valueOf(value));
    }

    /** Every string in the seed that is an image name (or an /Upload/ URL) gets a small solid-colour PNG. */
    private void makeImages(JsonElement e) throws IOException {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                makeImages(m.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                makeImages(x);
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            String lower = s.toLowerCase(Locale.ROOT);
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")) {
                int at = s.indexOf("/Upload/");
                String name = at >= 0 ? s.substring(at + 8) : s;
                if (at >= 0 || !s.contains("/")) {
                    images.put(name, solidPng(name));
                }
            }
        }
    }

    private static byte[] solidPng(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
