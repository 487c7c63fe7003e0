/*
 * Runs the app once under Robolectric against a local timeline server and reports its first
 * screen. The server's base URL goes into the vr.api.baseUrl system property before any activity
 * exists. The manifest's launcher activity is then built and resumed, and the main looper is
 * driven until the list fills. Finally the visible texts are printed and the window is drawn into
 * target/start-screen.png.
 */
package com.evronex.vr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import timeline.TimelineServer;

/**
 * The host's part of the start (mvn -q test-compile exec:exec@start): the timeline stand-in on a
 * loopback port, the app pointed at it, the manifest's launcher activity resumed under
 * Robolectric; prints what the screen shows and writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * JUnitCore runs the class through its Robolectric runner, then exits the JVM with status 0 on
     * success and 1 on failure.
     */
    public static void main(String[] args) {
        JUnitCore.main(AppStart.class.getName());
    }

    @Test
    public void start() throws Exception {
        // Retrofit and OkHttp tell Android from a desktop JVM by this name; on Android, Retrofit
        // hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        TimelineServer server = TimelineServer.start(0);
        System.setProperty("vr.api.baseUrl", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is null when the manifest names no launcher activity, and asSubclass
        // throws if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // The launcher's layout must hold a RecyclerView with this id; otherwise list is null and
        // the loop below throws.
        RecyclerView list = activity.findViewById(android.R.id.list);
        // At least 20 rounds run even if the list fills at once, and at most 100, after which the
        // screen is taken as it is. Each round sleeps 50 ms of real time and then runs the main
        // looper 100 ms ahead.
        for (int i = 0; i < 100 && (list.getChildCount() == 0 || i < 20); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        printTexts(screen);

        // createBitmap throws IllegalArgumentException if the decor view was laid out with a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Walks the tree depth first and prints each TextView that has text and some visible area; a
     * TextView that fails this test is not a ViewGroup, so nothing is printed for it.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
