package com.gartatec;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** What reached the stand-ins and the game, read from Android's log. */
public final class TestLogs {
    private TestLogs() {
    }

    /** The messages logged under tag, in order. */
    public static List<String> of(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The messages sent to the game, as "gameObject method message". */
    public static List<String> unity() {
        return of("UnityPlayer");
    }

    /** Runs the main looper until done holds, for work that other threads post; 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
