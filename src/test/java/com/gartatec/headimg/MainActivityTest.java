/*
 * Drives the head image plug-in's storage jobs through a Robolectric-built MainActivity and checks
 * three things: the bytes that land in or leave the app's files/cos folder, the messages sent to
 * Unity, and the "Unity head" log. Each test except the uninitialised one calls InitCosXml first.
 * It then issues its calls and runs the main looper with idle before asserting, so that work
 * posted there has run.
 */
package com.gartatec.headimg;

import static com.gartatec.TestLogs.unity;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gartatec.TestLogs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The head image plug-in's jobs, through the activity as Android and Unity start it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The suffix equals the app id given to InitCosXml, which CosXmlService.objectFile demands of
     * every bucket; "heads-999" in the failure test lacks it and so counts as a bucket that
     * doesn't exist.
     */
    private static final String BUCKET = "heads-1250000000";
    /**
     * Four bytes, which is why the upload message reports size=4.
     */
    private final byte[] bytes = {9, 8, 7, 6};
    private MainActivity activity;
    private File image;
    private File object;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        image = new File(activity.getCacheDir(), "head.png");
        Files.write(image.toPath(), bytes);
        // Where the upload must land: files/cos/<bucket>/<key>, the same path
        // CosXmlService.objectFile builds.
        object = new File(activity.getFilesDir(), "cos/" + BUCKET + "/avatars/u1.png");
    }

    private void init() {
        activity.InitCosXml("ap-guangzhou", "id", "key", "1250000000");
    }

    private static void idle() {
        // Robolectric's main looper keeps posted tasks until it is idled, so the delete that
        // deleteObjectAsync posts, and any other posted callback, only runs here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadDownloadDelete() throws Exception {
        init();
        activity.Upload(BUCKET, "avatars/u1.png", image.getPath());
        idle();
        assertArrayEquals(bytes, Files.readAllBytes(object.toPath()));
        assertEquals("(sdk_callback) HeadImageUploadCallback uploaded bucket=" + BUCKET
                + ", key=avatars/u1.png, size=4, ETag=74f10d03afa000a00e2f2552c7356bd1", unity().get(0));
        assertTrue(TestLogs.of("Unity head").contains("progress = 100%"));

        File saveDir = new File(activity.getCacheDir(), "down");
        activity.Download(BUCKET, "avatars/u1.png", saveDir.getPath(), "mine.png");
        idle();
        assertArrayEquals(bytes, Files.readAllBytes(new File(saveDir, "mine.png").toPath()));
        assertEquals("(sdk_callback) HeadImageDownloadCallback mine.png", unity().get(1));

        activity.DeleteObject(BUCKET, "avatars/u1.png");
        idle();
        assertFalse(object.exists());
    }

    @Test
    public void failuresSendEmptyResult() {
        init();
        // Three failures in a row: a source file that doesn't exist, an object that was never
        // uploaded, and a bucket without the app id suffix. Each must still reach Unity, with an
        // empty result and in call order.
        activity.Upload(BUCKET, "avatars/u1.png", new File(activity.getCacheDir(), "none.png").getPath());
        activity.Download(BUCKET, "avatars/none.png", activity.getCacheDir().getPath(), "x.png");
        activity.Upload("heads-999", "avatars/u1.png", image.getPath());
        idle();
        assertEquals(Arrays.asList("(sdk_callback) HeadImageUploadCallback ", "(sdk_callback) HeadImageDownloadCallback ",
                "(sdk_callback) HeadImageUploadCallback "), unity());
        assertFalse(object.exists());
        assertTrue(TestLogs.of("Unity head").containsAll(Arrays.asList("Task state: FAILED", "Down Task state: FAILED")));
    }

    @Test
    public void nothingHappensBeforeInit() {
        activity.Upload(BUCKET, "avatars/u1.png", image.getPath());
        activity.Download(BUCKET, "avatars/u1.png", activity.getCacheDir().getPath(), "x.png");
        idle();
        // Without InitCosXml no job reaches Unity at all, not even with an empty result.
        assertTrue(unity().isEmpty());
        assertFalse(object.exists());
    }
}
