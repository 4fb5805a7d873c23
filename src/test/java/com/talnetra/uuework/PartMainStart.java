/*
 * Builds PartMainActivity under Robolectric, with the StandIn rule serving its requests. Once the
 * job list has at least one row it prints every visible text and saves the window as a picture.
 * Native graphics and the fixed screen qualifiers make the picture a real rendering at a fixed
 * size.
 */
package com.talnetra.uuework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnetra.uuework.ui.activity.PartMainActivity;

import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not a test): opens the launcher under Robolectric against the backend stand-in,
 * prints the texts on its screen and writes target/screen.png. See README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PartMainStart {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception {
        PartMainActivity activity = Robolectric.buildActivity(PartMainActivity.class).setup().get();
        RecyclerView jobs = activity.findViewById(R.id.recycler);
        // Network answers arrive on other threads, so this loops the main looper until the adapter
        // has rows, and fails the run after its retry limit.
        StandIn.await(() -> jobs.getAdapter().getItemCount() > 0);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The size comes from the decor view after setup has laid it out. A view with zero width
        // or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; try-with-resources closes the file even if
        // compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }

    private static void print(View view) {
        // Returns before looking at children, so any view inside a hidden group is skipped even if
        // that view is itself visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
