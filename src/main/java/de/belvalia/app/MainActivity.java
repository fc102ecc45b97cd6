/*
 * Builds the whole interface in code as one screen: a fixed top bar, a scrolling content area and
 * a four-tab bottom bar, stacked vertically. Switching tabs calls show, which records the chosen
 * page, clears the content area, lets one page builder fill it with cards, and then rebuilds the
 * bottom bar so the highlighted tab matches. The page builders share small factories for rows,
 * columns, styled text, rounded backgrounds and dp-based margins. All sizes go through dp so
 * spacing scales with screen density, and text sizes are passed in sp.
 */
package de.belvalia.app;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class MainActivity extends Activity {
    private static final int PAPER = Color.rgb(244, 243, 236);
    private static final int FOREST = Color.rgb(21, 60, 46);
    private static final int INK = Color.rgb(21, 39, 30);
    private static final int WHITE = Color.rgb(255, 254, 250);
    private static final int LIME = Color.rgb(213, 250, 85);
    private static final int SUN = Color.rgb(243, 184, 71);
    private static final int MUTED = Color.rgb(105, 117, 109);
    private static final int BEIGE = Color.rgb(248, 237, 207);

    /**
     * Filled by whichever page builder show calls; it is created in onCreate before the first
     * show, so it is never null while building.
     */
    private LinearLayout content;
    /**
     * Emptied and refilled by bottomNav on every page change.
     */
    private LinearLayout nav;
    /**
     * Read by bottomNav to pick the active tab, so show must set it before bottomNav runs.
     */
    private String page = "Start";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(PAPER);
        getWindow().setNavigationBarColor(PAPER);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        LinearLayout app = new LinearLayout(this);
        app.setOrientation(LinearLayout.VERTICAL);
        app.setBackgroundColor(PAPER);
        // Pads the root by the status and navigation bar heights so the top bar and bottom bar are
        // not drawn under system bars; the insets are returned so they are not consumed.
        app.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
            return insets;
        });
        setContentView(app);
        app.addView(topBar(), new LinearLayout.LayoutParams(MATCH_PARENT, dp(58)));
        ScrollView scroll = new ScrollView(this);
        // Fill-viewport lets short pages still stretch content to the full scroll height.
        scroll.setFillViewport(true);
        scroll.setClipToPadding(false);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        // Height 0 with weight 1 gives the scroll view all space left after the 58dp top bar and
        // 67dp bottom bar.
        app.addView(scroll, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1));
        nav = new LinearLayout(this);
        app.addView(nav, new LinearLayout.LayoutParams(MATCH_PARENT, dp(67)));
        // Runs only after content and nav exist, because show writes into both.
        show("Start");
    }

    /**
     * Icon tile, two-line title and a second tile in one row; the title column has width 0 and
     * weight 1, so it takes the free width and pushes the second tile to the right edge.
     */
    private View topBar() {
        LinearLayout l = new LinearLayout(this);
        l.setGravity(Gravity.CENTER_VERTICAL);
        l.setPadding(dp(17), 0, dp(17), 0);
        l.setBackgroundColor(PAPER);
        TextView logo = tv("✳", 21, LIME, true);
        logo.setGravity(Gravity.CENTER);
        logo.setBackground(round(FOREST, 11));
        l.addView(logo, new LinearLayout.LayoutParams(dp(35), dp(35)));
        LinearLayout title = column();
        title.setPadding(dp(10), 0, 0, 0);
        title.addView(tv("BELVALIA", 10, INK, true));
        TextView sub = tv("DEUTSCHLAND E. V.", 7, MUTED, true);
        sub.setLetterSpacing(.16f);
        title.addView(sub);
        l.addView(title, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        TextView spark = tv("✧", 15, FOREST, true);
        spark.setGravity(Gravity.CENTER);
        spark.setBackground(round(Color.rgb(232, 235, 225), 15));
        l.addView(spark, new LinearLayout.LayoutParams(dp(30), dp(30)));
        return l;
    }

    /**
     * Unknown names fall through to the start page, so any string yields a valid screen, though
     * page keeps the unknown name and then no tab is highlighted.
     */
    private void show(String next) {
        page = next;
        // Without clearing, each tab tap would append a new page below the old one.
        content.removeAllViews();
        if ("Fahrten".equals(next)) {
            fahrten();
        } else if ("News".equals(next)) {
            news();
        } else if ("Helfen".equals(next)) {
            helfen();
        } else {
            start();
        }
        // Called last so the tabs reflect the page just stored in page.
        bottomNav();
    }

    private void start() {
        // Each page sets its own content padding because start uses no top padding while the other
        // pages use 17dp, and the padding would otherwise carry over from the previous page.
        content.setPadding(dp(16), 0, dp(16), dp(22));
        // Bottom gravity aligns the title block and the trailing symbol on their lower edges.
        LinearLayout head = row();
        head.setGravity(Gravity.BOTTOM);
        LinearLayout titleBlock = column();
        TextView eyebrow = tv("SCHÖN, DASS DU DA BIST", 7, MUTED, true);
        eyebrow.setLetterSpacing(.12f);
        titleBlock.addView(eyebrow);
        LinearLayout title = row();
        title.addView(tv("Licht ", 23, INK, true));
        TextView serif = tv("bewegt.", 23, FOREST, false);
        // The typeface is replaced after tv, overriding the sans-serif style tv applied, so only
        // this word is serif italic.
        serif.setTypeface(Typeface.create("serif", Typeface.ITALIC));
        title.addView(serif);
        titleBlock.addView(title);
        head.addView(titleBlock, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        head.addView(tv("✳", 23, SUN, true));
        content.addView(head, margin(2, 4, 2, 10));

        // The hero has a fixed 244dp height; its photo is cropped to fill it.
        content.addView(hero(), new LinearLayout.LayoutParams(MATCH_PARENT, dp(244)));

        LinearLayout section = row();
        section.setGravity(Gravity.CENTER_VERTICAL);
        section.addView(tv("Als Nächstes unterwegs", 12, INK, true),
                new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        TextView all = tv("ALLE TERMINE  ↗", 7, MUTED, true);
        all.setLetterSpacing(.06f);
        section.addView(all);
        content.addView(section, margin(2, 17, 2, 8));

        content.addView(eventCard("06", "DEZ 2026", "Ein Licht der Hoffnung",
                "Selmsdorf → Wismar → Schwerin", "Für die Kinderstation"));
        content.addView(impactCard(), margin(0, 12, 0, 0));
        content.addView(newsTeaser(), margin(0, 12, 0, 0));
    }

    /**
     * Layers photo, gradient, badge and text in a FrameLayout, which draws children in the order
     * they are added, so the gradient lies over the photo and the text lies over both.
     */
    private View hero() {
        FrameLayout f = new FrameLayout(this);
        f.setBackground(round(FOREST, 17));
        // Clipping to the outline of the rounded background makes the photo's corners follow the
        // 17dp radius instead of poking out square.
        f.setClipToOutline(true);
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.drive_photo);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        f.addView(image, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        View shade = new View(this);
        shade.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x25101d15, 0xf0101d15}));
        f.addView(shade, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        TextView badge = tv("✦  NÄCHSTE FAHRT · 06 DEZ", 7, WHITE, true);
        badge.setPadding(dp(9), dp(6), dp(9), dp(6));
        badge.setBackground(round(0xd916261d, 16));
        // Pinned to the top-left with a 12dp inset, while the text column below is pinned to the
        // bottom, so the two never share a position.
        FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        badgeLp.setMargins(dp(12), dp(12), 0, 0);
        f.addView(badge, badgeLp);
        LinearLayout text = column();
        text.setPadding(dp(15), 0, dp(15), dp(12));
        f.addView(text, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
        TextView eyebrow = tv("GEMEINSAM UNTERWEGS", 7, LIME, true);
        eyebrow.setLetterSpacing(.1f);
        text.addView(eyebrow);
        text.addView(tv("Bringt Licht", 27, WHITE, true), margin(0, 3, 0, 0));
        TextView italic = tv("ins Dunkel.", 28, LIME, false);
        italic.setTypeface(Typeface.create("serif", Typeface.ITALIC));
        text.addView(italic);
        LinearLayout foot = row();
        foot.setGravity(Gravity.CENTER_VERTICAL);
        // Weight 1 lets the sentence wrap in the leftover width, keeping the 30dp button at the
        // right.
        foot.addView(tv("Wir schenken Hoffnung, wenn Familien sie am meisten brauchen.",
                7, WHITE, false), new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        TextView open = tv("↗", 13, FOREST, true);
        open.setGravity(Gravity.CENTER);
        open.setBackground(round(LIME, 15));
        foot.addView(open, new LinearLayout.LayoutParams(dp(30), dp(30)));
        text.addView(foot, margin(0, 2, 0, 0));
        return f;
    }

    /**
     * Row card with a fixed 45x49dp date tile, a text column taking the remaining width, and a
     * trailing chevron; callers supply all five strings, which are shown as given.
     */
    private View eventCard(String day, String month, String title, String line, String aid) {
        LinearLayout l = row();
        l.setGravity(Gravity.CENTER_VERTICAL);
        l.setPadding(dp(10), dp(9), dp(10), dp(9));
        l.setBackground(round(WHITE, 13));
        LinearLayout date = column();
        date.setGravity(Gravity.CENTER);
        date.setBackground(round(BEIGE, 9));
        date.addView(tv(day, 20, FOREST, true));
        date.addView(tv(month, 6, MUTED, true));
        l.addView(date, new LinearLayout.LayoutParams(dp(45), dp(49)));
        LinearLayout text = column();
        text.setPadding(dp(10), 0, 0, 0);
        text.addView(tv(title, 10, INK, true));
        text.addView(tv(line, 7, MUTED, false), margin(0, 3, 0, 0));
        // The third line uses a green distinct from the page palette constants.
        text.addView(tv(aid, 7, Color.rgb(87, 131, 76), true), margin(0, 3, 0, 0));
        l.addView(text, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        l.addView(tv("›", 20, FOREST, false));
        return l;
    }

    /**
     * Static card with icon, two text lines and an arrow; it has no click listener.
     */
    private View impactCard() {
        LinearLayout l = row();
        l.setGravity(Gravity.CENTER_VERTICAL);
        l.setPadding(dp(12), dp(10), dp(12), dp(10));
        l.setBackground(round(FOREST, 13));
        TextView icon = tv("✳", 18, LIME, true);
        icon.setGravity(Gravity.CENTER);
        // A translucent white tile over the dark card background.
        icon.setBackground(round(0x27ffffff, 10));
        l.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
        LinearLayout text = column();
        text.setPadding(dp(10), 0, 0, 0);
        text.addView(tv("Persönlich. Ehrenamtlich. Von Herzen.", 9, WHITE, true));
        text.addView(tv("Wir hören zu und helfen ganz konkret.", 7,
                Color.rgb(195, 210, 198), false), margin(0, 2, 0, 0));
        l.addView(text, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
        l.addView(tv("↗", 14, LIME, true));
        return l;
    }

    /**
     * Same layering scheme as hero, but the gradient runs left to right so the text side on the
     * left lies over the darker end of the shade.
     */
    private View newsTeaser() {
        FrameLayout f = new FrameLayout(this);
        f.setBackground(round(FOREST, 13));
        f.setClipToOutline(true);
        ImageView image = new ImageView(this);
        image.setImageResource(R.drawable.story_photo);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        f.addView(image, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        View shade = new View(this);
        shade.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{0xf011251d, 0x3211251d}));
        f.addView(shade, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        LinearLayout l = column();
        // The text column fills the whole frame and centers its children vertically, so the label
        // and heading sit mid-height on the left.
        l.setGravity(Gravity.CENTER_VERTICAL);
        l.setPadding(dp(14), 0, 0, 0);
        TextView label = tv("EIN LICHTBLICK", 6, LIME, true);
        label.setLetterSpacing(.12f);
        l.addView(label);
        l.addView(tv("Hilfe, die ankommt.", 11, WHITE, true), margin(0, 3, 0, 0));
        f.addView(l, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        TextView open = tv("↗", 15, LIME, true);
        // Placed as a separate child on the right edge, drawn over the full-size text column.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        lp.setMargins(0, 0, dp(14), 0);
        f.addView(open, lp);
        return f;
    }

    /**
     * Four event cards; every card except the last gets a 9dp bottom margin so the final card ends
     * flush against the content padding.
     */
    private void fahrten() {
        content.setPadding(dp(16), dp(17), dp(16), dp(25));
        title("LICHTER AUF DER STRASSE", "Gemeinsam\nunterwegs.",
                "Alle kommenden Fahrten und Aktionen auf einen Blick.");
        // margin gives the card match-parent width, which the start page gets only by LinearLayout
        // default params.
        content.addView(eventCard("06", "DEZ 2026", "Ein Licht der Hoffnung",
                "Selmsdorf · Wismar · Schwerin", "Kinderstation Schwerin"), margin(0, 0, 0, 9));
        content.addView(eventCard("09", "DEZ 2026", "Zu Besuch in der Sternenbrücke",
                "Kinderhospiz Sternenbrücke", "Wünsche erfüllen & Zeit schenken"), margin(0, 0, 0, 9));
        content.addView(eventCard("17", "DEZ 2026", "Wünsche fürs Kinderhaus",
                "Kinderhaus Högersdorf", "Eine kleine Weihnachtsfreude"), margin(0, 0, 0, 9));
        content.addView(eventCard("19", "DEZ 2026", "Lichterfahrt durch Travemünde",
                "Travemünde", "Für Schmetterlingsflügel"));
    }

    private void news() {
        content.setPadding(dp(16), dp(17), dp(16), dp(25));
        title("GESCHICHTEN, DIE BLEIBEN", "Ein Lichtblick\nnach dem anderen.",
                "Was wir gemeinsam bewegen — nah dran und echt.");
        content.addView(articleCard("AUS DEM VEREINSLEBEN", "Aus einer Fahrt wurde eine Mission.",
                "Im Dezember 2024 startete alles mit einer Spendenaktion und einer Lichterfahrt. Daraus wuchs unser Verein — und der Wunsch, noch mehr Familien zu erreichen."),
                margin(0, 0, 0, 10));
        content.addView(articleCard("HILFE, DIE ANKOMMT", "Zuhören. Verstehen. Helfen.",
                "Jede Familie hat eigene Wünsche und Sorgen. Wir nehmen uns Zeit und schauen gemeinsam, was wirklich gebraucht wird."));
    }

    /**
     * Vertical card: eyebrow label, heading, body text and a read-more line, each separated by top
     * margins in dp.
     */
    private View articleCard(String label, String heading, String text) {
        LinearLayout l = column();
        l.setPadding(dp(13), dp(14), dp(13), dp(14));
        l.setBackground(round(WHITE, 14));
        TextView eyebrow = tv(label, 7, Color.rgb(89, 128, 90), true);
        eyebrow.setLetterSpacing(.12f);
        l.addView(eyebrow);
        l.addView(tv(heading, 16, INK, true), margin(0, 6, 0, 0));
        l.addView(tv(text, 8, MUTED, false), margin(0, 6, 0, 0));
        l.addView(tv("WEITERLESEN  ↗", 7, FOREST, true), margin(0, 9, 0, 0));
        return l;
    }

    private void helfen() {
        content.setPadding(dp(16), dp(17), dp(16), dp(25));
        title("DEIN LICHT WIRKT", "Hoffnung ist\nTeamarbeit.",
                "Jeder Beitrag hilft, einen konkreten Wunsch wahr werden zu lassen.");
        LinearLayout card = column();
        card.setPadding(dp(16), dp(17), dp(16), dp(17));
        card.setBackground(round(FOREST, 16));
        card.addView(tv("GEMEINSAM LICHT SCHENKEN", 7, LIME, true));
        card.addView(tv("Heute ein Licht\nfür morgen setzen.", 23, WHITE, true), margin(0, 7, 0, 0));
        card.addView(tv("Spenden helfen bei Medikamenten, medizinischen Geräten, letzten Wünschen und Projekten für Familien.",
                8, Color.rgb(208, 217, 206), false), margin(0, 6, 0, 0));
        LinearLayout amounts = row();
        amounts.setGravity(Gravity.CENTER_VERTICAL);
        // The chip row has no weight or wrapping, so the four labels must fit on one line.
        for (String amount : new String[]{"10 €", "25 €", "50 €", "Andere"}) {
            // The chip matching this string gets dark text on a lime background; the rest get
            // white text on a translucent background, so exactly one chip appears selected.
            TextView chip = tv(amount, 8, amount.equals("25 €") ? FOREST : WHITE, true);
            chip.setGravity(Gravity.CENTER);
            chip.setBackground(round(amount.equals("25 €") ? LIME : 0x22ffffff, 7));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(WRAP_CONTENT, dp(28));
            // Margins are set per chip; the 6dp right margin spaces the chips apart, and the top
            // and bottom margins space the row from the text above and the button below.
            lp.setMargins(0, dp(12), dp(6), dp(8));
            chip.setPadding(dp(10), 0, dp(10), 0);
            amounts.addView(chip, lp);
        }
        card.addView(amounts);
        TextView button = tv("ICH MÖCHTE HELFEN     ↗", 8, FOREST, true);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setPadding(dp(12), 0, 0, 0);
        button.setBackground(round(LIME, 8));
        // Full-width fixed 38dp bar with text left-aligned by its 12dp start padding.
        card.addView(button, new LinearLayout.LayoutParams(MATCH_PARENT, dp(38)));
        card.addView(tv("Noch keine Zahlung verbunden.", 7, Color.rgb(195, 210, 198), false), margin(0, 7, 0, 0));
        content.addView(card);
        content.addView(tv("WIR SIND DA FÜR", 7, Color.rgb(89, 128, 90), true), margin(2, 17, 0, 8));
        content.addView(tv("Kinderhospize · Kinderstationen · Familien · Kindersport", 9, MUTED, false));
    }

    /**
     * Shared page header for the three non-start pages: eyebrow, large heading with an embedded
     * line break, and an intro line, appended directly to content.
     */
    private void title(String eyebrow, String heading, String text) {
        TextView label = tv(eyebrow, 7, Color.rgb(89, 128, 90), true);
        label.setLetterSpacing(.14f);
        content.addView(label);
        content.addView(tv(heading, 29, INK, true), margin(0, 5, 0, 6));
        content.addView(tv(text, 9, MUTED, false), margin(0, 0, 0, 15));
    }

    /**
     * Rebuilt from scratch on every show, so the active styling always follows the current page
     * rather than being toggled on old views.
     */
    private void bottomNav() {
        nav.removeAllViews();
        nav.setGravity(Gravity.CENTER);
        nav.setPadding(dp(4), dp(5), dp(4), dp(3));
        nav.setBackgroundColor(WHITE);
        String[] labels = {"Start", "Fahrten", "News", "Helfen"};
        // Parallel to labels: icons[i] belongs to labels[i], so both arrays must keep the same
        // length and order.
        String[] icons = {"⌂", "✳", "▤", "♡"};
        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            // Exact string match against page; the labels here must equal the names show checks
            // for, or a tab would open the start page instead.
            boolean active = label.equals(page);
            LinearLayout item = column();
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, dp(3), 0, 0);
            TextView icon = tv(icons[i], 17, active ? FOREST : MUTED, true);
            icon.setGravity(Gravity.CENTER);
            if (active) icon.setBackground(round(Color.rgb(229, 239, 206), 9));
            item.addView(icon, new LinearLayout.LayoutParams(dp(29), dp(25)));
            TextView text = tv(label, 7, active ? FOREST : MUTED, active);
            text.setGravity(Gravity.CENTER);
            item.addView(text, margin(0, 2, 0, 0));
            // label is a fresh local per iteration, so each listener keeps its own tab name.
            item.setOnClickListener(v -> show(label));
            // Width 0 and weight 1 give the four items equal shares of the bar width.
            nav.addView(item, new LinearLayout.LayoutParams(0, MATCH_PARENT, 1));
        }
    }

    private LinearLayout column() {
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    private LinearLayout row() {
        LinearLayout l = new LinearLayout(this);
        l.setOrientation(LinearLayout.HORIZONTAL);
        return l;
    }

    /**
     * Size is taken in sp by setTextSize's default unit; the sans-serif typeface is set here, so
     * callers wanting another face must set it afterwards.
     */
    private TextView tv(String value, float size, int color, boolean bold) {
        TextView t = new TextView(this);
        t.setText(value);
        t.setTextSize(size);
        t.setTextColor(color);
        t.setTypeface(Typeface.create("sans-serif", bold ? Typeface.BOLD : Typeface.NORMAL));
        return t;
    }

    /**
     * Radius is given in dp and converted, so round(FOREST, 13) yields 13dp corners at any
     * density.
     */
    private GradientDrawable round(int color, int r) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(r));
        return d;
    }

    /**
     * Width match-parent, height wrap-content, margins given in dp; the result is LinearLayout
     * params, so it only fits children of LinearLayouts.
     */
    private LinearLayout.LayoutParams margin(int l, int t, int r, int b) {
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        p.setMargins(dp(l), dp(t), dp(r), dp(b));
        return p;
    }

    /**
     * Converts dp to pixels with round-half-up by adding .5 before truncating; at density 2.625,
     * dp(58) is 152.25 + .5 = 152.75, cast to 152. The cast truncates toward zero, so this
     * rounding holds only for nonnegative inputs, which is all this class passes.
     */
    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + .5f);
    }
}
