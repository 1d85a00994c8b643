/*
 * Stand-in for the app's backend server, its image host and the third-party APIs it calls (none can
 * be reached here). A plain JDK HTTP server that the phone's HTTP proxy setting points at: it keeps
 * its state in memory, starting from seed.json, and computes each answer from that state and the
 * request. Only the endpoints the app calls are served.
 */
package com.lanmelor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {

    /** Answers one endpoint: the data of the envelope, or an {@link Envelope} to set status and message. */
    public interface Endpoint {
        Object answer(Request request);
    }

    /** The app's envelope: status 1 is success. */
    public static class Envelope {
        final int status;
        final Object data;
        final String message;
        /** A result code beside the data, where an endpoint gives one. */
        final Object content;

        public Envelope(int status, Object data, String message) {
            this(status, data, message, null);
        }

        Envelope(int status, Object data, String message, Object content) {
            this.status = status;
            this.data = data;
            this.message = message;
            this.content = content;
        }
    }

    /** A refusal: the status and message, no data. */
    static Envelope fail(int status, String message) {
        return new Envelope(status, null, message);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Seed seed;
    final PrintStream out;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, String> inbox = new HashMap<>();
    private final Map<String, String> pushes = new HashMap<>();
    private final Map<String, Request> lastRequests = new HashMap<>();
    private final Map<String, Double> payables = new HashMap<>();
    /** The object store's uploads by path. */
    private final Map<String, byte[]> objects = new HashMap<>();
    final AccountEndpoints accounts;
    final ShopEndpoints shop;
    final ForumEndpoints forum;
    /** False while the phone has no network: every request fails as an unreachable host would. */
    public volatile boolean reachable = true;
    private HttpServer server;

    public StandInServer(PrintStream out) {
        this.out = out;
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        CoreEndpoints.register(this);
        accounts = new AccountEndpoints(this);
        new WalletEndpoints(this);
        shop = new ShopEndpoints(this);
        new TrainEndpoints(this);
        new PlaneEndpoints(this);
        forum = new ForumEndpoints(this);
        new LineEndpoints(this);
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** A text message to a phone: printed, and kept as that phone's latest. */
    void sms(String phone, String text) {
        inbox.put(phone, text);
        out.println("[SMS to " + phone + "] " + text);
    }

    /** An order number that Alipay and WeChat may be asked to collect, with its amount. */
    void payable(String orderNo, double amount) {
        payables.put(orderNo, amount);
    }

    boolean isPayable(String orderNo) {
        return payables.containsKey(orderNo);
    }

    /** A custom push message to a phone's app: printed, and kept as that phone's latest. */
    void push(String phone, String custom) {
        pushes.put(phone, custom);
        out.println("[push to " + phone + "] custom: " + custom);
    }

    /** The custom payload of the latest push to the phone. */
    public String lastPush(String phone) {
        return pushes.get(phone);
    }

    /** The latest text message sent to the phone. */
    public String lastSms(String phone) {
        return inbox.get(phone);
    }

    /** The latest request to an endpoint, e.g. "wxpay/auth/placeOrder.json". */
    public synchronized Request lastRequest(String endpoint) {
        return lastRequests.get(endpoint);
    }

    /** Starts on a free loopback port and returns it. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!reachable) {
            exchange.close();
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = exchange.getRequestBody().read(buffer)) > 0) {
            body.write(buffer, 0, n);
        }
        String host = exchange.getRequestURI().getHost() != null ? exchange.getRequestURI().getHost() : exchange.getRequestHeaders().getFirst("Host");
        boolean upload = host != null && host.endsWith("aliyuncs.com");
        // An upload's body is the file, not a form.
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI(),
                exchange.getRequestHeaders().getFirst("Host"), upload ? "" : Request.utf8(body.toByteArray()));
        byte[] answer;
        String type;
        int code = 200;
        String path = request.path;
        if (upload) {
            // The object store: a PUT keeps the upload, a GET returns it.
            if (request.method.equals("PUT")) {
                objects.put(request.host + path, body.toByteArray());
                answer = new byte[0];
            } else {
                answer = objects.getOrDefault(request.host + path, new byte[0]);
                code = objects.containsKey(request.host + path) ? 200 : 404;
            }
            type = "application/octet-stream";
            // Each upload on a fresh connection, as the store's client expects no kept-alive one.
            exchange.getResponseHeaders().set("Connection", "close");
        } else if (path.matches(".*\\.(png|jpg|jpeg|gif)$")) {
            answer = image(path);
            type = "image/png";
        } else {
            String key = path.startsWith("/app/") ? path.substring(5) : path.substring(1);
            Endpoint endpoint = endpoints.get(key);
            if (endpoint == null) {
                code = 404;
                answer = GSON.toJson(fail(0, "no such endpoint: " + key)).getBytes(StandardCharsets.UTF_8);
            } else {
                Object data;
                synchronized (this) {
                    lastRequests.put(key, request);
                    data = endpoint.answer(request);
                }
                if (data == null) {
                    data = new Envelope(1, null, "成功");
                }
                Object envelope = data instanceof Envelope || data instanceof Raw ? data : new Envelope(1, data, "成功");
                answer = (envelope instanceof Raw ? ((Raw) envelope).text : GSON.toJson(envelope)).getBytes(StandardCharsets.UTF_8);
            }
            type = "application/json;charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // Length -1: no body (0 would mean a chunked one).
        exchange.sendResponseHeaders(code, answer.length == 0 ? -1 : answer.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(answer);
        }
    }

    /** An answer sent as it is, for APIs whose shape is not the app's envelope. */
    static class Raw {
        final String text;

        Raw(Object value) {
            this.text = value instanceof String ? (String) value : GSON.toJson(value);
        }
    }

    /** A small solid picture whose colour follows from its name. */
    static byte[] image(String path) throws IOException {
        int rgb = path.hashCode() & 0xFFFFFF;
        int w = 64, h = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16);
                raw.write((rgb >> 8) & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (!deflater.finished()) {
            idat.write(chunk, 0, deflater.deflate(chunk));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        writeChunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        writeChunk(png, "IDAT", idat.toByteArray());
        writeChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void writeChunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        png.write(typeBytes);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long c = crc.getValue();
        png.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
