// Small working replacement for the admin server that the app posts to (appAdmin/api/...), which can't be
// had here, and for the realtime database's data. It serves, from a data folder named at its start:
//   database.json            the database; GET /database/<path>.json gives the value at that path
//   ads.json, apps.json      POST /appAdmin/api/callertone/get_adsid.php        -> {"DATA": ads, "APP": apps}
//   categories.json          POST /appAdmin/api/ringtoneApp/get_ringtone_category.php -> {"DATA": categories}
//   ringtones.json           POST /appAdmin/api/ringtoneApp/get_ringtone_list.php     -> {"DATA": ringtones}
//   files/                   GET /files/<name> (logos, thumbnails, audio)
// The POST endpoints answer only the key held at SetCallerTune/apikey in the database. "{base}" in a data
// file stands for this server's own address.
package adminserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AdminServer {

    public final File folder;
    public final HttpServer server;

    public AdminServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/appAdmin/api/callertone/get_adsid.php", e -> answerWithKey(e, "{\"DATA\":" + data("ads.json") + ",\"APP\":" + data("apps.json") + "}"));
        server.createContext("/appAdmin/api/ringtoneApp/get_ringtone_category.php", e -> answerWithKey(e, "{\"DATA\":" + data("categories.json") + "}"));
        server.createContext("/appAdmin/api/ringtoneApp/get_ringtone_list.php", e -> answerWithKey(e, "{\"DATA\":" + data("ringtones.json") + "}"));
        server.createContext("/database/", this::database);
        server.createContext("/files/", this::file);
        server.start();
    }

    /** This server's address, such as http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String data(String name) throws IOException {
        return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8).replace("{base}", url());
    }

    /** The database value at a path of names parted by "/", or null. */
    public Object valueAt(String path) throws IOException {
        Object value;
        try {
            value = new JSONTokener(data("database.json")).nextValue();
        } catch (JSONException e) {
            throw new IOException("database.json: " + e.getMessage(), e);
        }
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
            }
        }
        return value;
    }

    public void answerWithKey(HttpExchange exchange, String json) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String key = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("key=")) {
                key = URLDecoder.decode(pair.substring(4), "UTF-8");
            }
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "application/json", "{\"error\":\"POST only\"}".getBytes(StandardCharsets.UTF_8));
        } else if (key == null || !key.equals(String.valueOf(valueAt("SetCallerTune/apikey")))) {
            send(exchange, 403, "application/json", "{\"error\":\"bad key\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public void database(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/database/".length());
        Object value = valueAt(path.endsWith(".json") ? path.substring(0, path.length() - 5) : path);
        String json = value == null ? "null" : value instanceof String ? JSONObject.quote((String) value) : value.toString();
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    public void file(HttpExchange exchange) throws IOException {
        File file = new File(new File(folder, "files"), new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, Files.probeContentType(file.toPath()), Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
