package com.ralnodor.tmc;

import com.ralnodor.tmc.backend.BackendStandIn;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Starts the backend stand-in once per test JVM, on the port of the app's base_url setting. */
public final class Backend {
    private static BackendStandIn server;

    private Backend() {
    }

    /** Serves the data folder src/test/resources/backend/NAME and forgets earlier requests. */
    public static BackendStandIn use(String name) throws Exception {
        File dir = new File("src/test/resources/backend/" + name);
        // The server starts only once per JVM, and its port stays fixed. Later calls only switch
        // the data folder.
        if (server == null) {
            server = BackendStandIn.start(dir, Integer.getInteger("backend.port", BackendStandIn.DEFAULT_PORT));
        } else {
            server.setDataDir(dir);
        }
        // Cleared after the folder is chosen, so no request from an earlier test is left.
        server.clear();
        return server;
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive from other threads. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            // The sleep lets the network threads deliver their answers.
            Thread.sleep(10);
        }
        // One more pass runs whatever the final answer posted.
        ShadowLooper.idleMainLooper();
    }
}
