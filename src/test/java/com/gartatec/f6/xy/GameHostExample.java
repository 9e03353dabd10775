package com.gartatec.f6.xy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * The start: does the engine's part. It starts the app as Android does (MyApplication, the
 * launcher SplashActivity, then the activity that the splash starts), or the plug-in activity
 * named by -Dactivity, then calls the activity's public methods by name from the file named by
 * -Dcalls: one call a line, the method's name and its arguments separated by tabs.
 * Run: mvn -q test -Dtest=GameHostExample -Dcalls=examples/xy-calls.txt [-Dactivity=...]
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.getLogs().forEach(item -> System.out.println(item.tag + ": " + item.msg));
        ShadowLog.stream = System.out;
        String name = System.getProperty("activity", "");
        Activity activity;
        if (name.isEmpty()) {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(new HashSet<>());
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash started: " + next + ", splash finishing: " + splash.isFinishing());
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } else {
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        }
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] parts = line.split("\t", -1);
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            Object result = call(activity, parts[0], parts);
            System.out.println("> " + line.replace('\t', ' ') + (result == Void.TYPE ? "" : "  => " + result));
            idle(before);
        }
    }

    private static Object call(Activity activity, String name, String[] parts) throws Exception {
        for (Method method : activity.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == parts.length - 1) {
                Object[] args = new Object[parts.length - 1];
                for (int i = 0; i < args.length; i++) {
                    args[i] = method.getParameterTypes()[i] == int.class ? Integer.parseInt(parts[i + 1]) : parts[i + 1];
                }
                Object target = Modifier.isStatic(method.getModifiers()) ? null : activity;
                Object result = method.invoke(target, args);
                return method.getReturnType() == void.class ? Void.TYPE : result;
            }
        }
        throw new NoSuchMethodException(name + " with " + (parts.length - 1) + " arguments");
    }

    /** Lets the main looper and the threads started since before run until they are done. */
    private static void idle(Set<Thread> before) throws InterruptedException {
        long end = System.currentTimeMillis() + 90_000;
        boolean busy = true;
        while (busy && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            busy = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(thread) && !thread.isDaemon() && thread.isAlive()) {
                    thread.join(50);
                    busy = true;
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
