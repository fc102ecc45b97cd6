/*
 * Robolectric tests that start MainActivity, switch tabs with Launch.tap the way a user would,
 * then check what is on screen by walking the view tree under the root layout. Texts are counted
 * by exact match over every TextView, and the tab highlight is read from the bottom bar. The
 * checks rely on each bar item holding its icon at child 0 and its label at child 1.
 */
package de.belvalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity that has
     * already been taken through setup.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void openingTheAppShowsTheStartPageWithBothPhotos() {
        assertEquals(1, count("Ein Licht der Hoffnung"));
        assertEquals(1, count("Hilfe, die ankommt."));
        List<ImageView> photos = new ArrayList<>();
        // The search covers the whole root, bottom bar included, so exactly two ImageViews may
        // exist anywhere on the screen.
        collect(Launch.root(activity), ImageView.class, photos);
        assertEquals(2, photos.size());
        for (ImageView photo : photos) {
            assertNotNull("photo not loaded from the resources", photo.getDrawable());
        }
        assertEquals(List.of("Start"), highlighted());
    }

    @Test
    public void fahrtenShowsTheFourDrives() {
        Launch.tap(activity, "Fahrten");
        // The day is passed as the assertion message, so a failure names the day that is missing
        // or shown twice.
        for (String day : new String[]{"06", "09", "17", "19"}) {
            assertEquals(day, 1, count(day));
        }
        assertEquals(1, count("Lichterfahrt durch Travemünde"));
        assertEquals(List.of("Fahrten"), highlighted());
    }

    @Test
    public void newsShowsBothArticles() {
        Launch.tap(activity, "News");
        assertEquals(1, count("Aus einer Fahrt wurde eine Mission."));
        assertEquals(1, count("Zuhören. Verstehen. Helfen."));
        assertEquals(List.of("News"), highlighted());
    }

    @Test
    public void helfenShowsTheChipsWithOnlyTwentyFiveSelected() {
        Launch.tap(activity, "Helfen");
        List<Integer> chipColors = new ArrayList<>();
        for (String amount : new String[]{"10 €", "25 €", "50 €", "Andere"}) {
            TextView chip = withText(amount).get(0);
            // This casts the chip's background to GradientDrawable and reads its plain fill
            // colour, so a chip with any other background fails here.
            chipColors.add(((GradientDrawable) chip.getBackground()).getColor().getDefaultColor());
        }
        // With colours [A, B, A, A], B occurs once and A three times, which means only the 25 €
        // chip differs from the rest.
        int selected = chipColors.get(1);
        assertEquals(1, Collections.frequency(chipColors, selected));
        assertEquals(3, Collections.frequency(chipColors, chipColors.get(0)));
        assertEquals(1, count("Noch keine Zahlung verbunden."));
        assertEquals(List.of("Helfen"), highlighted());
    }

    @Test
    public void switchingTabsReplacesThePageAndMovesTheHighlight() {
        Launch.tap(activity, "Fahrten");
        Launch.tap(activity, "Start");
        assertEquals(1, count("Ein Licht der Hoffnung"));
        // Text from the Fahrten page must be gone, which shows that its content was replaced
        // rather than stacked on top.
        assertEquals(0, count("Zu Besuch in der Sternenbrücke"));
        assertEquals(List.of("Start"), highlighted());
        Launch.tap(activity, "News");
        // Tapping the tab that is already active must not add a second copy of the page, so the
        // count below stays at 1.
        Launch.tap(activity, "News");
        assertEquals(1, count("Zuhören. Verstehen. Helfen."));
        assertEquals(0, count("Hilfe, die ankommt."));
        assertEquals(List.of("News"), highlighted());
    }

    @Test
    public void systemBarInsetsPadTheRoot() {
        View app = Launch.root(activity);
        // The root is expected to turn the 24 px top and 48 px bottom system insets into its own
        // padding.
        app.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, app.getPaddingTop());
        assertEquals(48, app.getPaddingBottom());
    }

    private List<TextView> withText(String text) {
        List<TextView> texts = new ArrayList<>();
        collect(Launch.root(activity), TextView.class, texts);
        // Only exact matches are kept, so a text that merely contains the search string does not
        // count.
        texts.removeIf(t -> !t.getText().toString().equals(text));
        return texts;
    }

    private int count(String text) {
        return withText(text).size();
    }

    /** The bottom-bar labels whose icon carries the active tile. */
    private List<String> highlighted() {
        ViewGroup nav = Launch.nav(activity);
        List<String> active = new ArrayList<>();
        for (int i = 0; i < nav.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) nav.getChildAt(i);
            // An item counts as highlighted when its icon has any background at all.
            if (item.getChildAt(0).getBackground() != null) {
                active.add(((TextView) item.getChildAt(1)).getText().toString());
            }
        }
        return active;
    }

    /**
     * Walks the tree depth-first, including the starting view itself, and adds matches in the
     * order they are visited.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, found);
        }
    }
}
