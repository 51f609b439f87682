// Stand-in server for the app's REST API, written for tests and local runs.
// Request and response holders: query, JSON, form and multipart bodies; JSON and raw replies.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() { }

    /** Thrown by handlers: status code and JSON body. */
    static final class ApiError extends RuntimeException {
        final int code;
        final JsonObject body;
        final Map<String, String> headers = new LinkedHashMap<>();

        ApiError(int code, JsonObject body) { super(body.toString()); this.code = code; this.body = body; }

        ApiError header(String k, String v) { headers.put(k, v); return this; }
    }

    /** {"errors": {field: [message]}} as the app's RunrunitError reads it. */
    static ApiError invalid(String field, String message) {
        JsonObject errors = new JsonObject();
        errors.add(field, Store.jsonStrings(List.of(message)));
        return new ApiError(422, Store.obj("errors", errors));
    }

    static ApiError error(int code, String message) {
        return new ApiError(code, Store.obj("errors", List.of(message), "error", message));
    }

    static ApiError notFound() { return error(404, "not_found"); }

    static ApiError forbidden(String why) { return error(403, why); }

    static final class Part {
        String name, filename, contentType;
        byte[] data;

        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final byte[] raw;
        JsonObject body = new JsonObject();
        JsonObject user;
        String token;
        final String base;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            this.path = URLDecoder.decode(p.replace("+", "%2B"), StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), query);
            try (InputStream in = ex.getRequestBody()) { raw = in.readAllBytes(); }
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            String type = header("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            if (raw.length > 0) {
                if (type.startsWith("multipart/")) parseMultipart(type);
                else if (type.contains("x-www-form-urlencoded")) {
                    Map<String, String> form = new LinkedHashMap<>();
                    parseForm(new String(raw, StandardCharsets.UTF_8), form);
                    form.forEach(body::addProperty);
                } else {
                    try {
                        JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                        if (e.isJsonObject()) body = e.getAsJsonObject();
                    } catch (Exception ignored) { }
                }
            }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        String var(String name) { return vars.get(name); }

        long varL(String name) {
            try { return Long.parseLong(vars.get(name)); } catch (Exception e) { throw notFound(); }
        }

        /** The body's first wrapper object present (e.g. {"task": {...}}), or the body itself. */
        JsonObject in(String... wrappers) {
            for (String w : wrappers) if (body.has(w) && body.get(w).isJsonObject()) return body.getAsJsonObject(w);
            return body;
        }

        /** A value from the body (top level or inside the given wrappers) or else the query. */
        String p(String key, String... wrappers) {
            String v = Store.s(in(wrappers), key);
            if (v == null) v = Store.s(body, key);
            return v != null ? v : query.get(key);
        }

        long pl(String key, String... wrappers) {
            String v = p(key, wrappers);
            try { return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
        }

        boolean pb(String key, String... wrappers) {
            String v = p(key, wrappers);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
        }

        String uid() { return user == null ? null : user.get("id").getAsString(); }

        private static void parseForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        private void parseMultipart(String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundaryText = ex.getRequestHeaders().getFirst("Content-Type");
            boundaryText = boundaryText.substring(boundaryText.toLowerCase().indexOf("boundary=") + 9).replace("\"", "");
            int semi = boundaryText.indexOf(';');
            if (semi >= 0) boundaryText = boundaryText.substring(0, semi);
            byte[] boundary = ("--" + boundaryText.trim()).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, boundary, 0);
            while (pos >= 0) {
                int start = pos + boundary.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, boundary, start);
                if (headerEnd < 0 || next < 0) break;
                Part part = new Part();
                for (String line : new String(raw, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type")) part.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
                part.data = Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                if (part.name != null) parts.put(part.name, part);
                pos = next;
            }
        }

        private static String attr(String line, String name) {
            int i = line.indexOf(" " + name + "=\"");
            if (i < 0) i = line.indexOf(";" + name + "=\"");
            if (i < 0) return null;
            int s = i + name.length() + 3;
            return line.substring(s, line.indexOf('"', s));
        }

        private static int indexOf(byte[] data, byte[] pat, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
                for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static final class Resp {
        int code = 200;
        byte[] data = new byte[0];
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(int code, JsonElement e) {
            Resp r = new Resp();
            r.code = code;
            r.data = Store.GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Resp created(JsonElement e) { return json(201, e); }

        static Resp noContent() { Resp r = new Resp(); r.code = 204; return r; }

        static Resp bytes(int code, String type, byte[] data) {
            Resp r = new Resp();
            r.code = code;
            r.type = type;
            r.data = data;
            return r;
        }

        static Resp text(int code, String type, String text) { return bytes(code, type, text.getBytes(StandardCharsets.UTF_8)); }

        static Resp redirect(String location) {
            Resp r = new Resp();
            r.code = 302;
            r.headers.put("Location", location);
            return r;
        }

        Resp header(String k, String v) { headers.put(k, v); return this; }
    }
}
