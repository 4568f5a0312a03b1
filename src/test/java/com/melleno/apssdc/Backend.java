package com.melleno.apssdc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Starts the stand-in backend for the tests and waits for its answers on the main looper. */
public final class Backend {
    private static backend.StubBackend server;

    /** Starts the stand-in once per test class loader on a free port and points BaseAPI at it. */
    public static synchronized void start() throws Exception {
        if (server == null) {
            server = backend.StubBackend.start(0);
        }
        System.setProperty("apssdc.api.url", "http://localhost:" + server.port() + "/");
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
