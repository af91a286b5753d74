/*
 * Starts the API server on the data file named by the apiserver.data property, or the catalogue
 * when it is unset, then builds the splash screen as a launch would and waits for the screen it
 * starts next. That screen is built from the very Intent the splash started. Its class and visible
 * texts are printed, and its window is laid out at 1080 by 1920 pixels, drawn onto a white bitmap
 * and written as a PNG.
 */
package ir.bridatix.hesabehamrah;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.ui.splash.SplashView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stand-in API server, then the launcher as a user opens it; prints the
 * screen the app reaches with its texts and saves a picture of it in target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        startServer(System.getProperty("apiserver.data", "stubs/apiserver/catalogue.json"));
        System.out.println("API server: " + server.baseUrl());
        Activity splash = Robolectric.buildActivity(SplashView.class).setup().get();
        Intent next = next(splash);
        // The class named in the Intent's component is loaded by reflection. The same Intent is
        // passed on, so the screen gets whatever extras the splash put on it.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // Measuring with EXACTLY specs and then laying out gives the view tree the bitmap's exact
        // size before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // The bitmap is filled with white first, so parts of the window that draw nothing come out
        // white rather than transparent.
        picture.eraseColor(Color.WHITE);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory. FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /**
     * Walks the tree depth first. A shown TextView, EditTexts included, prints its text, or its
     * hint in brackets when it is empty: an empty field with hint "Phone" prints "  [Phone]". Only
     * ViewGroups are descended into.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            // A TextView with neither text nor hint prints nothing.
            if (text.length() > 0 || text.getHint() != null) {
                System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
