/*
 * Starts one JDK HTTP server on the first serve call and reuses it afterwards. Later calls only
 * swap the folder, which the handler reads on each request. Each request path maps under that
 * folder, for example /main/test.json under stubs/config, and is answered with 200 and the file or
 * 404 and an empty body.
 */
package com.selvarel.gangstreet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Serves a folder on 127.0.0.1:8765, as the config host serves stubs/config, and points splash at it. */
class ConfigServer {
    /**
     * volatile because tests set it while the server's handler thread reads it.
     */
    private static volatile File root;
    private static HttpServer server;

    static void serve(File folder) throws IOException {
        root = folder;
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
            server.createContext("/", exchange -> {
                File file = new File(root, exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(file.isFile() ? 200 : 404, 0);
                if (file.isFile()) {
                    Files.copy(file.toPath(), exchange.getResponseBody());
                }
                exchange.close();
            });
            server.start();
        }
        StaticData.CONFIGLINK = "http://127.0.0.1:8765/main/test.json";
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round advances looper time by 100 ms, then sleeps 10 ms so server and image threads
        // can progress; on timeout it returns silently and leaves failure to the caller's asserts.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
