/*
 * Plays a whole Frames game through its buttons, checking the frame counter, the scoring of each
 * finished frame and the winner announced once the thirteenth frame is done.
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
public class FramesActivityTest {

    @Test
    public void thirteenthFrameIsFinalAndShowsTheWinner() {
        FramesActivity activity = Robolectric.buildActivity(FramesActivity.class).setup().get();
        assertEquals("Frame: 1/13", text(activity, R.id.current_Frame_Text_View));
        ((EditText) activity.findViewById(R.id.teamB_text_view)).setText("Riders");
        // A throws 3 and B throws 1, so finishing the frame gives A the difference: 3 - 1 = 2.
        press(activity, "+3", 0, 1);
        press(activity, "+1", 1, 1);
        press(activity, "F", 0, 1);
        assertEquals("2", text(activity, R.id.team_A_Total_Score));
        // Ten frames of 0 to 0 score nothing and move the counter from 2 to 12.
        press(activity, "F", 0, 10);
        assertEquals("Frame: 12/13", text(activity, R.id.current_Frame_Text_View));
        press(activity, "F", 0, 1);
        assertEquals("Final Frame", text(activity, R.id.current_Frame_Text_View));
        press(activity, "+3", 1, 1);
        // B's 3 beats A's 2, and the snackbar uses the name typed into B's field.
        press(activity, "F", 0, 1);
        assertEquals("3", text(activity, R.id.team_B_Total_Score));
        assertEquals("Riders wins!", snackbar(activity));
    }
}
