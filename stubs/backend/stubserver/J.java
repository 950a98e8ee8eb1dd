/*
 * Part of the loopback stand-in for the app's backend (see Backend.java). Small Gson helpers:
 * building objects and arrays, reading request fields leniently (the app sends ids sometimes as
 * numbers, sometimes as strings) and the key aliasing described at alias().
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class J {

    private J() {
    }

    /** obj("a", 1, "b", "x") builds {"a":1,"b":"x"}; values go through el(). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonArray arrOf(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arrOf((Collection<?>) v);
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                o.add(String.valueOf(e.getKey()), el(e.getValue()));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** String value of a field, whatever its JSON type; def when absent or null. */
    static String str(JsonObject o, String key, String def) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return def;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** First present key among several spellings. */
    static String str(JsonObject o, String[] keys, String def) {
        for (String k : keys) {
            String v = str(o, k, null);
            if (v != null) {
                return v;
            }
        }
        return def;
    }

    static int num(JsonObject o, String key, int def) {
        String s = str(o, key, null);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long lng(JsonObject o, String key, long def) {
        String s = str(o, key, null);
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A field that should hold a list: a JSON array, a JSON array written as a string, or one value. */
    static List<String> list(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return out;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                try {
                    e = com.google.gson.JsonParser.parseString(s);
                } catch (RuntimeException ex) {
                    return out;
                }
            } else {
                if (!s.isEmpty()) {
                    out.add(s);
                }
                return out;
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
        }
        return out;
    }

    static JsonObject objOr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonArray arrOr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** Replaces the token {base} in every string with the server's base URL. */
    static JsonElement withBase(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && p.getAsString().contains("{base}")) {
                return new JsonPrimitive(p.getAsString().replace("{base}", base));
            }
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(withBase(x, base));
            }
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            o.add(en.getKey(), withBase(en.getValue(), base));
        }
        return o;
    }

    /**
     * Adds, next to every multi-word key, its other spelling (content_title gets contentTitle,
     * openTime gets open_time) when that key is not already there. Many of the app's response
     * beans were not part of the code base this stand-in was written against, so their JSON key
     * style is not known; Gson ignores the spelling a bean does not declare.
     */
    static JsonElement alias(JsonElement e) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) {
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(alias(x));
            }
            return a;
        }
        JsonObject src = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> en : src.entrySet()) {
            o.add(en.getKey(), alias(en.getValue()));
        }
        for (Map.Entry<String, JsonElement> en : src.entrySet()) {
            String other = otherSpelling(en.getKey());
            if (other != null && !o.has(other)) {
                o.add(other, o.get(en.getKey()));
            }
        }
        return o;
    }

    static String otherSpelling(String key) {
        if (key.isEmpty() || Character.isDigit(key.charAt(0))) {
            return null;
        }
        if (key.indexOf('_') > 0) {
            StringBuilder sb = new StringBuilder();
            boolean up = false;
            for (char c : key.toCharArray()) {
                if (c == '_') {
                    up = true;
                } else {
                    sb.append(up ? Character.toUpperCase(c) : c);
                    up = false;
                }
            }
            String s = sb.toString();
            return s.equals(key) ? null : s;
        }
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                sb.append('_').append(Character.toLowerCase(c));
                changed = true;
            } else {
                sb.append(c);
            }
        }
        return changed ? sb.toString() : null;
    }
}
