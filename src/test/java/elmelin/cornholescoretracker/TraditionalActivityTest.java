/*
 * Plays a Traditional game through its buttons to check difference scoring, the win at exactly 21
 * and the fall back to 11 past it, both announced with the typed team name.
 */
package elmelin.cornholescoretracker;

import static elmelin.cornholescoretracker.Screen.press;
import static elmelin.cornholescoretracker.Screen.snackbar;
import static elmelin.cornholescoretracker.Screen.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraditionalActivityTest {

    @Test
    public void exactly21WinsAndOver21BustsWithTheTypedName() {
        TraditionalActivity activity = Robolectric.buildActivity(TraditionalActivity.class).setup().get();
        assertEquals("Team 1", text(activity, R.id.teamA_text_view));
        assertEquals("Frame: 1", text(activity, R.id.current_Frame_Text_View));
        ((EditText) activity.findViewById(R.id.teamA_text_view)).setText("Hawks");
        // Four 3s give A 12 and three 1s give B 3, so finishing the frame gives A 12 - 3 = 9.
        press(activity, "+3", 0, 4);
        press(activity, "+1", 1, 3);
        assertEquals("12", text(activity, R.id.team_A_Frame_Score));
        press(activity, "F", 0, 1);
        assertEquals("9", text(activity, R.id.team_A_Total_Score));
        assertEquals("0", text(activity, R.id.team_B_Total_Score));
        assertEquals("Frame: 2", text(activity, R.id.current_Frame_Text_View));
        // Another 12 for A makes 9 + 12 = 21 exactly, which is a win.
        press(activity, "+3", 0, 4);
        press(activity, "F", 0, 1);
        assertEquals("21", text(activity, R.id.team_A_Total_Score));
        assertEquals("Hawks wins!", snackbar(activity));
        // Play goes on after the win, and 21 + 3 = 24 passes 21, so A drops to 11.
        press(activity, "+3", 0, 1);
        press(activity, "F", 0, 1);
        assertEquals("11", text(activity, R.id.team_A_Total_Score));
        assertEquals("Hawks busted!", snackbar(activity));
    }
}
