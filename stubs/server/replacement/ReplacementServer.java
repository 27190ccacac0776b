// Stands in for the outside services of text to speech and the voice packs: the app's key list
// (/app/list), the OAuth token (/oauth/2.0/token), the synthesis (/text2audio) and the voice-pack
// clips (/voice/...). Run: java stubs/server/replacement/ReplacementServer.java <port>
// (loopback only; port 0 takes a free one). Tests call ReplacementServer.start(0).
// The app reaches it through the API wrapper's base-URL setting (vtb.api.baseUrl) and, for the plain
// http clip URLs, through http.proxyHost/http.proxyPort; a proxy-form request line (absolute URI)
// is routed by its path like any other.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public final class ReplacementServer {
    private static final int RATE = 16000;

    private ReplacementServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("ReplacementServer listening on port " + server.getAddress().getPort());
    }

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ReplacementServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/app/list")) {
                appList(exchange, query.getOrDefault("types", ""));
            } else if (path.equals("/oauth/2.0/token")) {
                token(exchange, query);
            } else if (path.equals("/text2audio")) {
                text2audio(exchange, query);
            } else if (path.startsWith("/voice/")) {
                send(exchange, 200, "audio/wav", wav(new int[]{pitchOf(path)}, 600));
            } else {
                json(exchange, 404, "{\"error\":\"not_found\"}");
            }
        } finally {
            exchange.close();
        }
    }

    /** Hands out one key and secret per type; an empty type is refused with a code other than 10000. */
    private static void appList(HttpExchange exchange, String types) throws IOException {
        if (types.isEmpty()) {
            json(exchange, 200, "{\"code\":40001,\"msg\":\"types missing\",\"data\":null}");
            return;
        }
        StringBuilder data = new StringBuilder();
        for (String type : types.split(",")) {
            String key = "k" + hash("key|" + type, 24);
            data.append(data.length() == 0 ? "" : ",").append("{\"type\":\"").append(escape(type))
                    .append("\",\"key\":\"").append(key).append("\",\"secret\":\"").append(secretOf(key)).append("\"}");
        }
        json(exchange, 200, "{\"code\":10000,\"msg\":\"ok\",\"data\":[" + data + "]}");
    }

    /**
     * A token only for a handed-out key with its secret. A refusal is answered with 200 and no
     * access_token, so the presenter reads it and keeps no token.
     */
    private static void token(HttpExchange exchange, Map<String, String> query) throws IOException {
        String key = query.getOrDefault("client_id", "");
        if (!"client_credentials".equals(query.get("grant_type")) || !key.startsWith("k")
                || !secretOf(key).equals(query.get("client_secret"))) {
            json(exchange, 200, "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id or secret\"}");
            return;
        }
        json(exchange, 200, "{\"access_token\":\"" + tokenOf(key) + "\",\"expires_in\":2592000}");
    }

    /**
     * WAV of one tone per character of the twice-encoded text; otherwise a JSON error, also with
     * status 200: the Content-Type tells them apart.
     */
    private static void text2audio(HttpExchange exchange, Map<String, String> query) throws IOException {
        String tok = query.getOrDefault("tok", "");
        int dot = tok.lastIndexOf('.');
        if (dot < 0 || !tokenOf(tok.substring(0, dot)).equals(tok)) {
            json(exchange, 200, "{\"err_no\":502,\"err_msg\":\"invalid token\"}");
            return;
        }
        String text;
        try {
            text = URLDecoder.decode(query.getOrDefault("tex", ""), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            text = "";
        }
        if (text.isEmpty()) {
            json(exchange, 200, "{\"err_no\":501,\"err_msg\":\"empty text\"}");
            return;
        }
        int spd = Math.max(0, Math.min(15, intOf(query.get("spd"), 5)));
        int base = 160 + Math.floorMod(query.getOrDefault("per", "").hashCode(), 24) * 15;
        int[] pitches = text.codePoints()
                .map(c -> Character.isWhitespace(c) ? 0 : base + Math.floorMod(c, 12) * base / 12).toArray();
        send(exchange, 200, "audio/wav", wav(pitches, 360 - spd * 20));
    }

    /** 16 kHz 16-bit mono PCM WAV: one tone per entry (0 is silence), each lasting toneMs. */
    private static byte[] wav(int[] pitches, int toneMs) {
        int perTone = RATE * toneMs / 1000;
        int samples = perTone * pitches.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeLe(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVEfmt ");
        writeLe(out, 16, 4);
        writeLe(out, 1, 2);
        writeLe(out, 1, 2);
        writeLe(out, RATE, 4);
        writeLe(out, RATE * 2, 4);
        writeLe(out, 2, 2);
        writeLe(out, 16, 2);
        writeAscii(out, "data");
        writeLe(out, samples * 2, 4);
        int fade = Math.min(RATE / 100, perTone / 2);
        for (int pitch : pitches) {
            for (int i = 0; i < perTone; i++) {
                double envelope = Math.min(1.0, Math.min(i, perTone - 1 - i) / (double) fade);
                writeLe(out, (int) (Math.sin(2 * Math.PI * pitch * i / RATE) * 12000 * envelope), 2);
            }
        }
        return out.toByteArray();
    }

    private static int pitchOf(String path) {
        return 220 + Math.floorMod(path.hashCode(), 440);
    }

    private static String secretOf(String key) {
        return hash("secret|" + key, 32);
    }

    private static String tokenOf(String key) {
        return key + "." + hash("token|" + key, 32);
    }

    private static String hash(String text, int length) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, length);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parameters decoded once, as any server reads a query string. */
    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                } catch (IllegalArgumentException e) {
                    // a malformed pair is left out
                }
            }
        }
        return map;
    }

    private static int intOf(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/json;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeLe(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write(value >> (8 * i));
        }
    }
}
