/*
 * Stand-in for the app's API server (Constant.BASE_URL, "/api/..." and the "/app/..." H5 pages), which
 * cannot be had: a small HTTP server (com.sun.net.httpserver) on a free 127.0.0.1 port, started inside the
 * test JVM. It parses GET query params, form POST fields and multipart/form-data parts and hands them to
 * BackendState, which answers from in-memory state seeded by backend-seed.json. Test class path only.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {

    private static final String BASE_URL_PROPERTY = "pharmacist.base_url";
    private static StubBackend sInstance;

    private final HttpServer mServer;
    private final String mBaseUrl;
    private final Map<String, List<Map<String, String>>> mRequests = new HashMap<>();
    private final Set<String> mFailNext = new HashSet<>();
    private BackendState mState;

    private StubBackend() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        mServer.createContext("/", this::handle);
        mServer.start();
        reset();
    }

    /** The server, started on first use (once per JVM); sets System property "pharmacist.base_url" to its base url. */
    public static synchronized StubBackend get() {
        if (sInstance == null) {
            try {
                sInstance = new StubBackend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, sInstance.mBaseUrl);
        return sInstance;
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    /** Reloads the seed: accounts, tokens, sms codes, progress, exam attempts and orders start over. */
    public synchronized void reset() {
        mState = new BackendState(mBaseUrl);
        mRequests.clear();
        mFailNext.clear();
    }

    /** The last code "sent" by auth/getvcode to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return mState.sms.get(phone);
    }

    /** Test code only: marks the order with this id paid. Returns the order id or null. */
    public synchronized String markOrderPaid(String orderId) {
        return mState.markPaid(orderId);
    }

    /** Sets the version number getAppVersion answers (until the next reset). */
    public synchronized void setAppVersion(int version) {
        mState.setAppVersion(version);
    }

    /** Test code only: forgets every session token, so a call that needs a login answers 401 "token invalid". */
    public synchronized void expireTokens() {
        mState.expireTokens();
    }

    /** Test code only: the next request to this api path is recorded, then answered HTTP 500, as a failed connection would be. */
    public synchronized void failNext(String path) {
        mFailNext.add(path);
    }

    /** The params (files as their file names) of the last request to an api path such as "auth/login". */
    public synchronized Map<String, String> lastParams(String path) {
        List<Map<String, String>> all = mRequests.get(path);
        return all == null ? null : all.get(all.size() - 1);
    }

    /** The params of every request to an api path since the last reset, oldest first (empty if none). */
    public synchronized List<Map<String, String>> requests(String path) {
        return new ArrayList<>(mRequests.getOrDefault(path, new ArrayList<>()));
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) {
                parseMultipart(body, ct, params, files);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            synchronized (this) {
                if (path.startsWith("/api/")) {
                    String action = path.substring(5);
                    mRequests.computeIfAbsent(action, k -> new ArrayList<>()).add(params);
                    if (mFailNext.remove(action)) {
                        status = 500;
                        out = "failed".getBytes(StandardCharsets.UTF_8);
                    } else {
                        out = mState.api(action, params, files).toString().getBytes(StandardCharsets.UTF_8);
                    }
                } else if (path.startsWith("/app/")) {
                    type = "text/html;charset=utf-8";
                    out = mState.page(path, params).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/files/")) {
                    out = mState.file(path);
                    type = path.endsWith(".png") || path.endsWith(".jpg") ? "image/png" : "application/octet-stream";
                } else {
                    out = null;
                }
            }
            if (out == null) {
                status = 404;
                out = "not found".getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private static void parseForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Each part: "--boundary\r\n" headers "\r\n\r\n" data "\r\n"; the list ends with "--boundary--". */
    private static void parseMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, byte[]> files) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int hdrEnd = indexOf(body, blank, start);
            if (next < 0 || hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, next - 2);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (name != null && fileName != null) {
                files.put(name, data);
                params.put(name, fileName);
            } else if (name != null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
