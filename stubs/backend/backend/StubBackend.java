package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Stand-in for the real backend, which can't be had here: answers the app's REST calls from
 * stubs/backend/data.json and keeps registrations in memory. The Aadhaar OTP service is a plain
 * stand-in that writes each OTP to its log.
 */
public class StubBackend {
    private static final Logger LOG = Logger.getLogger("StubBackend");
    private final JsonObject data;
    private final HttpServer server;
    // txn -> {uid, otp}
    private final Map<String, String[]> txns = new ConcurrentHashMap<>();
    private final List<JsonElement> candidates = new ArrayList<>();
    private final Random random = new SecureRandom();

    private StubBackend(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/backend/data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubBackend start(int port) throws IOException {
        return new StubBackend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        LOG.info("listening on http://localhost:" + start(8080).port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String path = ex.getRequestURI().getPath();
            JsonObject in = ex.getRequestMethod().equals("POST")
                    ? JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
            switch (path) {
                case "/appVersion":
                    out = data.get("appVersion");
                    break;
                case "/departmentLogin":
                    out = departmentLogin(in);
                    break;
                case "/volunteerLogin":
                    out = matching(data.getAsJsonArray("volunteers"), Map.of("sachivalayamCode", str(in, "sachivalayamCode")));
                    if (out.getAsJsonArray().isEmpty()) throw new Refused(404, "Unknown sachivalayam code");
                    break;
                case "/aadhaar/otp":
                    out = otp(str(in, "uuId"));
                    break;
                case "/aadhaar/verify":
                    out = verify(str(in, "txnId"), str(in, "otp"));
                    break;
                case "/register":
                    synchronized (candidates) {
                        candidates.add(in);
                    }
                    out = in.get("userDetails");
                    break;
                default:
                    // the lists: records whose fields equal the query parameters
                    JsonArray list = data.getAsJsonObject("lists").getAsJsonArray(path.substring(1));
                    if (list == null) throw new Refused(404, "Not found");
                    out = matching(list, query(ex.getRequestURI().getRawQuery()));
            }
        } catch (Refused e) {
            status = e.status;
            out = message(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = message("Bad request");
        }
        byte[] body = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private JsonElement departmentLogin(JsonObject in) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (str(user, "type").equals(str(in, "type")) && str(user, "userName").equals(str(in, "userName"))
                    && str(user, "password").equals(str(in, "password"))) {
                JsonObject record = user.deepCopy();
                record.remove("password");
                return record;
            }
        }
        throw new Refused(401, "Invalid user name or password");
    }

    private JsonObject otp(String uid) {
        JsonObject res = new JsonObject();
        JsonObject d = new JsonObject();
        if (holder(uid) == null) {
            res.addProperty("statusCodeValue", 500);
            d.addProperty("message", "Invalid Aadhaar Number");
        } else {
            String txn = UUID.randomUUID().toString();
            String otp = String.format("%06d", random.nextInt(1_000_000));
            txns.put(txn, new String[]{uid, otp});
            LOG.info("OTP " + otp + " for txn " + txn);
            res.addProperty("statusCodeValue", 200);
            d.addProperty("txn", txn);
        }
        res.add("data", d);
        return res;
    }

    private JsonObject verify(String txn, String otp) {
        String[] t = txns.get(txn);
        JsonObject res = new JsonObject();
        if (t != null && t[1].equals(otp)) {
            res.addProperty("statusCodeValue", 200);
            res.add("details", holder(t[0]));
        } else {
            res.addProperty("statusCodeValue", 400);
        }
        return res;
    }

    private JsonObject holder(String uid) {
        for (JsonElement e : data.getAsJsonArray("aadhaar")) {
            if (str(e.getAsJsonObject(), "uid").equals(uid)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray matching(JsonArray list, Map<String, String> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            boolean all = true;
            for (Map.Entry<String, String> f : filter.entrySet()) {
                all &= str(e.getAsJsonObject(), f.getKey()).equals(f.getValue());
            }
            if (all) out.add(e);
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("message", text);
        return m;
    }
}
