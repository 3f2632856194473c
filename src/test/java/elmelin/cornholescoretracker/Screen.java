package elmelin.cornholescoretracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;

/*
*   Test helper: presses a game screen's buttons by their label and reads its views, as a user
*   would.
*/
final class Screen {

    private Screen() {
    }

    /*
    *   Clicks the button labelled text; index 0 is Team A's, 1 Team B's where both have one.
    */
    static void press(Activity activity, String text, int index, int times) {
        ArrayList<android.view.View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                android.view.View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any view whose text contains the label, ignoring case, so "F"
        // would also hit "Frames". Keep only Buttons labelled exactly text.
        found.removeIf(view -> !(view instanceof Button)
                || !((Button) view).getText().toString().equals(text));
        for (int i = 0; i < times; i++) {
            // index relies on Team A's button coming before Team B's in view-tree order.
            found.get(index).performClick();
        }
        // Run posted main-thread work, such as showing a Snackbar, before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String snackbar(Activity activity) {
        return text(activity, android.support.design.R.id.snackbar_text);
    }
}
