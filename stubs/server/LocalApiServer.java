/*
 * Stand-in for the app's back end (its real server can't be had). A small working HTTP server on
 * this machine's loopback address that answers the endpoints the app calls:
 *   POST /api/<endpoint>  (form fields, as the app's Retrofit ApiService sends them)
 *        -> the JSON data file stubs/server/data/<endpoint>.json, with "${base}" replaced by this
 *           server's own address, so every URL in the answer points back at this machine
 *           (<endpoint>.<image_type>.json instead, when the form field image_type has such a file);
 *   GET  /files/<name>.zip -> a zip made from the folder stubs/server/data/files/<name>/ with the fonts
 *           that its config.json's texts name (taken from the machine's fonts), or for
 *           "fonts.zip" from the fonts the machine has (/usr/share/fonts/truetype/dejavu);
 *   GET  /files/<path> -> that file under stubs/server/data/files/;
 *   GET  /files/fonts/<name>.ttf -> that font of the machine's fonts (the logo maker's font_url).
 * The start command and the tests start it and set the system property app.api.baseUrl to it,
 * which the native stand-in hands to the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LocalApiServer {
    private static final File FONT_DIR = new File("/usr/share/fonts/truetype/dejavu");

    private final HttpServer server;
    private final File dataDir;
    /** Each request seen, as "METHOD /path body", for the tests. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private LocalApiServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server over stubs/server/data and points the app at it (app.api.baseUrl). */
    public static LocalApiServer start() throws IOException {
        LocalApiServer s = new LocalApiServer(new File(System.getProperty("stub.server.data", "stubs/server/data")));
        System.setProperty("app.api.baseUrl", s.base() + "api/");
        return s;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(ex.getRequestMethod() + " " + path + " " + body);
        byte[] answer = null;
        String type = "application/octet-stream";
        if (path.startsWith("/api/")) {
            File f = new File(dataDir, path.substring(5) + ".json");
            // a template list asked for one media type (form field image_type) may have its own file: <endpoint>.<type>.json
            File typed = new File(dataDir, path.substring(5) + "." + formField(body, "image_type") + ".json");
            if (typed.isFile()) f = typed;
            if (f.isFile()) {
                String json = Files.readString(f.toPath()).replace("${base}", base());
                answer = (path.endsWith("images_from_keyword") ? byKeyword(json, body) : json).getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            }
        } else if (path.startsWith("/files/")) {
            String name = path.substring(7);
            File f = new File(dataDir, "files/" + name);
            File font = new File(FONT_DIR, name.substring(name.indexOf('/') + 1));
            if (f.isFile()) {
                answer = Files.readAllBytes(f.toPath());
            } else if (name.startsWith("fonts/") && font.isFile() && FONT_DIR.equals(font.getParentFile())) {
                answer = Files.readAllBytes(font.toPath());
            } else if (name.endsWith(".zip")) {
                File dir = name.equals("fonts.zip") ? FONT_DIR : new File(dataDir, "files/" + name.substring(0, name.length() - 4));
                if (dir.isDirectory()) {
                    answer = zip(dir);
                }
            }
        }
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(200, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    /**
     * A template or store search (form field "keyword", not blank) keeps only the "data" items whose name, tag name or
     * "keywords" contain a word of the keyword (3+ letters, any case), and answers a miss as "no data"; other answers are
     * unchanged.
     */
    private static String byKeyword(String json, String body) {
        String keyword = "";
        for (String pair : body.split("&")) {
            if (pair.startsWith("keyword=")) keyword = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8).trim().toLowerCase();
        }
        JsonObject root = keyword.isEmpty() ? null : JsonParser.parseString(json).getAsJsonObject();
        if (root == null || !root.has("data") || !root.get("data").isJsonArray()) return json;
        JsonArray kept = new JsonArray();
        for (JsonElement item : root.getAsJsonArray("data")) {
            JsonObject o = item.getAsJsonObject();
            String text = (o.has("name") ? o.get("name").getAsString() : "") + " "
                    + (o.has("tag") && o.get("tag").isJsonObject() && o.getAsJsonObject("tag").has("name") ? o.getAsJsonObject("tag").get("name").getAsString() : "") + " "
                    + (o.has("keywords") ? o.get("keywords").getAsString() : "");
            for (String word : keyword.split("\\s+")) {
                if (word.length() >= 3 && text.toLowerCase().contains(word)) {
                    kept.add(item);
                    break;
                }
            }
        }
        root.add("data", kept);
        if (kept.size() == 0 && root.has("ResponseCode")) {
            // the store's searches (ImagesResponse) answer a miss as a failure, which their screen shows as "No Search Result"
            root.addProperty("ResponseCode", "0");
            root.addProperty("ResponseMessage", "Data not found");
        } else if (kept.size() == 0) {
            // so does a template search (SearchResponse): the search screen shows "No Result Found!"
            root.addProperty("code", "0");
            root.addProperty("status", "0");
            root.addProperty("message", "Data not found");
        }
        return root.toString();
    }

    private static String formField(String body, String name) {
        for (String pair : body.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static byte[] zip(File dir) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        List<File> files = new ArrayList<>();
        File[] list = dir.listFiles();
        if (list != null) {
            for (File f : list) {
                if (f.isFile()) files.add(f);
            }
        }
        files.sort(null);
        File config = new File(dir, "config.json");
        if (config.isFile() && !dir.equals(FONT_DIR)) {
            // the fonts that the config's texts name, from the machine's fonts, under the given name
            for (JsonElement text : JsonParser.parseString(Files.readString(config.toPath())).getAsJsonObject().getAsJsonArray("textSticker")) {
                File font = new File(FONT_DIR, text.getAsJsonObject().get("fontName").getAsString());
                if (font.isFile() && FONT_DIR.equals(font.getParentFile()) && !new File(dir, font.getName()).exists() && !files.contains(font)) files.add(font);
            }
        }
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (File f : files) {
                zip.putNextEntry(new ZipEntry(f.getName()));
                zip.write(Files.readAllBytes(f.toPath()));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
