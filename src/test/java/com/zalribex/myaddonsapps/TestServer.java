/*
 * Local HTTP server for the Robolectric tests: registered byte arrays are served by path and the
 * JSON document answers everything else. A JVM-wide URL handler, installed once, sends each
 * connection to the port of the newest server. Tests set files and status before acting, then use
 * await to run the main looper until the app's background work shows up.
 */
package com.zalribex.myaddonsapps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * A local HTTP server on 127.0.0.1 that receives every http and https request of the app, keeping
 * the path. Known paths answer their file; any other path answers status with json.
 */
public final class TestServer {
    /**
     * Three arrays feed the splash config, the mod list and the skins grid; each ends with an
     * incomplete entry (only sansidme, only itemName, only downloadUrl), so tests can check that
     * such entries are skipped.
     */
    public static final String JSON = "{"
            + "\"among\":["
            + "{\"sansseeme\":\"first\",\"sansidme\":\"app-1\",\"sansbannme\":\"banner-1\",\"sansbanrectme\":\"rect-1\",\"sansinterme\":\"inter-1\",\"sansnativme\":\"native-1\",\"sansreward\":\"reward-1\"},"
            + "{\"sansseeme\":\"false\",\"sansidme\":\"app-2\",\"sansbannme\":\"banner-2\",\"sansbanrectme\":\"rect-2\",\"sansinterme\":\"inter-2\",\"sansnativme\":\"native-2\",\"sansreward\":\"reward-2\"},"
            + "{\"sansidme\":\"app-3\"}],"
            + "\"amongus\":["
            + mod("Crew") + "," + mod("Impostor") + ",{\"itemName\":\"Broken\"}],"
            + "\"skins\":["
            + skin(1) + "," + skin(2) + "," + skin(3) + ",{\"downloadUrl\":\"http://127.0.0.1/skins/4.png\"}]}";

    /**
     * files is concurrent and status volatile because the test thread writes them while the
     * server's own thread reads them on each request.
     */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public volatile int status = 200;
    private final HttpServer server;

    private static String mod(String name) {
        return "{\"itemName\":\"" + name + "\",\"imagePath\":\"http://127.0.0.1/img/" + name + "1.png\","
                + "\"imagePath2\":\"http://127.0.0.1/img/" + name + "2.png\",\"filePath\":\"http://127.0.0.1/files/" + name + ".mcaddon\","
                + "\"description\":\"About " + name + "\",\"author\":\"" + name + " Maker\",\"type\":\".mcaddon\"}";
    }

    private static String skin(int n) {
        return "{\"imageUrl\":\"http://127.0.0.1/img/skin" + n + ".png\",\"downloadUrl\":\"http://127.0.0.1/skins/" + n + ".png\"}";
    }

    public TestServer() throws IOException {
        // Port 0 lets the system pick a free port, read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A registered file always wins with 200; status applies only to the JSON fallback.
            int code = body != null ? 200 : status;
            if (body == null) {
                body = JSON.getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The port lives in a system property because URL.setURLStreamHandlerFactory may be called
        // only once per JVM, a second call throwing an Error; the handler from the first server
        // reads the property on every connection, so later servers still get the requests.
        System.setProperty("testserver.port", Integer.toString(server.getAddress().getPort()));
        if (System.getProperty("testserver.installed") == null) {
            // Created before the factory is installed, so it keeps the default http handler; new
            // URL(local, ...) below reuses that handler for its http spec, so the redirected
            // connection does not come back through this factory.
            URL local = new URL("http://127.0.0.1/");
            // Returning null for other protocols leaves them on the JVM's default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("http") && !protocol.equals("https") ? null
                    : new URLStreamHandler() {
                        @Override
                        protected URLConnection openConnection(URL u) throws IOException {
                            return new URL(local, "http://127.0.0.1:" + System.getProperty("testserver.port") + u.getFile()).openConnection();
                        }
                    });
            System.setProperty("testserver.installed", "true");
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper, moving its clock, until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each of the 500 rounds moves the looper clock 50 ms and sleeps 20 ms of real time for
        // background threads, so a miss costs about 10 s of real time and 25 s of looper time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // An AssertionError makes JUnit report a failed test rather than an error.
        throw new AssertionError("condition not met in time");
    }
}
