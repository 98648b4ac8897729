/*
 * Runs the app's launch path outside a test suite: main runs the Screen test with JUnitCore and
 * exits 0 only when it passes. Screen.start reads the launcher activity from the package manager,
 * builds it, then builds whatever activity that launcher started. It polls the main looper until
 * the car list has items or 20 s pass. It then renders the window into a 1080 by 1920 bitmap and
 * walks the view tree for visible texts.
 */
package com.neo.nissan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric (the host here)
 * against the backend at -Ddealer.site (default http://127.0.0.1:8080/), runs the main loop until home shows
 * its cars, writes target/app-start.png and prints the texts that show.
 */
public class AppStart {

    public static void main(String[] args) {
        // Set before the runner starts, so Robolectric loads its plain Android jars instead of
        // preinstrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Screen.class);
        // Each failure's stack trace is printed here, since JUnitCore reports nothing by itself.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        @Test
        public void start() throws Exception {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("com.neo.nissan");
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            // The launcher is expected to start one activity, which is then built from that same
            // Intent.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
            long end = System.currentTimeMillis() + 20000;
            RecyclerView cars = home.findViewById(R.id.rvCar);
            // Each round runs posted work, then sleeps 100 ms so the network reply can arrive; the
            // view, its adapter and its item count are all checked again.
            while ((cars == null || cars.getAdapter() == null || cars.getAdapter().getItemCount() == 0)
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                cars = home.findViewById(R.id.rvCar);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The failure names the backend address, so a backend that is not running is easy to
            // spot.
            if (cars == null || cars.getAdapter() == null || cars.getAdapter().getItemCount() == 0) {
                throw new AssertionError("Home showed no cars: is the backend at " + System.getProperty("dealer.site", "http://127.0.0.1:8080/") + " running?");
            }
            View root = home.getWindow().getDecorView();
            // Measuring and laying out at exactly 1080 by 1920 gives the decor view a fixed size
            // before it is drawn into a bitmap of the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality value has no effect for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen: " + home.getClass().getSimpleName() + ", picture: " + png.getAbsolutePath());
            printTexts(root);
        }

        private static void printTexts(View view) {
            // A view that is not visible ends the walk for its whole subtree; empty texts are
            // skipped, and children are visited in order, depth first.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
