/*
 * The app's start on its Android host, Robolectric: launches the real MainActivity, taps the
 * bottom-bar tab that the system property page names (Start when none is given) as a user does,
 * and draws what the screen then shows into target/<page>.png. Its name keeps it out of the plain
 * test run; the README's start command runs it.
 */
package de.belvalia.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h852dp-xxhdpi")
public class Launch {
    @Test
    public void show() throws Exception {
        String page = System.getProperty("page", "Start");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, page);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/" + page + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Clicks the bottom-bar item whose label reads tab, then lets the main looper lay out the
     * new page.
     */
    static void tap(Activity activity, String tab) {
        ViewGroup nav = nav(activity);
        for (int i = 0; i < nav.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) nav.getChildAt(i);
            if (((TextView) item.getChildAt(1)).getText().toString().equals(tab)) {
                item.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no tab named " + tab);
    }

    /** The layout that MainActivity sets as its content view. */
    static ViewGroup root(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The bottom bar, the root's last child. */
    static ViewGroup nav(Activity activity) {
        ViewGroup app = root(activity);
        return (ViewGroup) app.getChildAt(app.getChildCount() - 1);
    }
}
