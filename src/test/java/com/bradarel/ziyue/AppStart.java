package com.bradarel.ziyue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ziyue.backend.BackendServer;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, launches
 * MainApplication and MainActivity under Robolectric, writes target/app-start.png and prints the
 * texts on the screen.  mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + BackendServer.ensureStarted());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until("the home tab", () -> activity.fragments.get(0).isVisible());
        long settle = System.currentTimeMillis() + 3000;   // let the tabs' first answers arrive
        // Wait.until reads its condition only while both HTTP clients are idle, so this returns
        // after the three seconds once no call is in flight. It fails if that has not happened
        // within its ten-second limit.
        Wait.until("the first answers", () -> System.currentTimeMillis() > settle);

        View root = activity.getWindow().getDecorView();
        // Exact measure specs force a portrait phone size whatever the test display is. Measure
        // and layout must come before draw, and the native graphics mode makes draw produce real
        // pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        System.out.println("texts on the screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree. Otherwise a
        // group's children are visited in child order, so texts print in layout-tree order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
