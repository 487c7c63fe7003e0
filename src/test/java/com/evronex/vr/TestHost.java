package com.evronex.vr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evronex.vr.http.RetrofitClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import timeline.TimelineServer;

/** The tests' host: the timeline stand-in, the base-URL setting, and waiting on the main looper. */
public final class TestHost {

    private static TimelineServer server;

    /** Points a new RetrofitClient at the stand-in (started once), or at url when one is given. */
    public static TimelineServer serve(String url) throws Exception {
        if (server == null) {
            server = TimelineServer.start(0);
        }
        System.setProperty("vr.api.baseUrl", url != null ? url : server.baseUrl());
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return server;
    }

    /** Runs the main looper, letting HTTP answers arrive, until done holds (or fails after 10 s). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
