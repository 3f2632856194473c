/*
 * Covers what both game screens share, driven through their buttons and lifecycle: undo and reset,
 * the rules screen opened from the toolbar menu, state kept across recreation, and state saved on
 * stop and restored only on the next start of the same game. recreate() plays the part of a
 * rotation, and pause().stop() plays the part of leaving the screen.
 */
package elmelin.cornholescoretracker;

import static elmelin.cornholescoretracker.Screen.press;
import static elmelin.cornholescoretracker.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/*
*   Undo, reset, the rules screens, rotation and resuming, on both game screens.
*/
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    @Test
    public void undoStepsBackOnceAndResetStartsOver() {
        TraditionalActivity activity = Robolectric.buildActivity(TraditionalActivity.class).setup().get();
        press(activity, "+3", 0, 1);
        press(activity, "+1", 1, 1);
        press(activity, "F", 0, 1);
        // Undo is pressed twice but goes back only one frame: A's total returns from 2 to 0, and
        // the finished frame's 3 and 1 come back for editing.
        press(activity, "Undo", 0, 2);
        assertEquals("0", text(activity, R.id.team_A_Total_Score));
        assertEquals("3", text(activity, R.id.team_A_Frame_Score));
        assertEquals("1", text(activity, R.id.team_B_Frame_Score));
        assertEquals("Frame: 1", text(activity, R.id.current_Frame_Text_View));
        press(activity, "F", 0, 1);
        press(activity, "+1", 1, 1);
        // Reset clears the total, the points of the frame in progress and the counter.
        press(activity, "Reset", 0, 1);
        assertEquals("0", text(activity, R.id.team_A_Total_Score));
        assertEquals("0", text(activity, R.id.team_B_Frame_Score));
        assertEquals("Frame: 1", text(activity, R.id.current_Frame_Text_View));
    }

    @Test
    public void rulesMenuOpensTheRulesOfTheGameInPlay() {
        checkRules(TraditionalActivity.class, ScrollingRulesTraditional.class, R.id.toolbar_traditonal,
                "Traditional Rules", "exactly 21");
        checkRules(FramesActivity.class, ScrollingRulesFrames.class, R.id.toolbar_frames,
                "Frames Rules", "13 frames");
    }

    private void checkRules(Class<? extends AppCompatActivity> game,
            Class<? extends AppCompatActivity> rules, int toolbarId, String title, String rule) {
        AppCompatActivity activity = Robolectric.buildActivity(game).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        // Selecting the rules item directly acts as a tap on the menu, and the intent it records
        // must name the game's own rules screen.
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_rules));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(rules.getName(), intent.getComponent().getClassName());

        // The rules screen is built from that intent, so it starts as it would when opened from
        // the game.
        AppCompatActivity screen = Robolectric.buildActivity(rules, intent).setup().get();
        assertEquals(title, ((Toolbar) screen.findViewById(toolbarId)).getTitle());
        assertTrue((screen.getSupportActionBar().getDisplayOptions()
                & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The up arrow is enabled and the declared parent is the game, so up returns to the game
        // that opened the rules.
        assertEquals(game.getName(), NavUtils.getParentActivityName(screen));
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view must hold the key rule text, such as "exactly 21" for Traditional.
        screen.getWindow().getDecorView().findViewsWithText(found, rule, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void rotationKeepsScoresFrameAndTypedNames() {
        ActivityController<TraditionalActivity> controller =
                Robolectric.buildActivity(TraditionalActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.teamA_text_view)).setText("Hawks");
        press(controller.get(), "+3", 0, 1);
        press(controller.get(), "F", 0, 1);
        press(controller.get(), "+1", 1, 1);
        // After recreation the typed name, A's 3 from the finished frame and B's 1 from the
        // unfinished frame all remain, with the counter on frame 2.
        TraditionalActivity activity = controller.recreate().get();
        assertEquals("Hawks", text(activity, R.id.teamA_text_view));
        assertEquals("3", text(activity, R.id.team_A_Total_Score));
        assertEquals("1", text(activity, R.id.team_B_Frame_Score));
        assertEquals("Frame: 2", text(activity, R.id.current_Frame_Text_View));
    }

    @Test
    public void leavingAGameSavesItForItsOwnNextStart() {
        ActivityController<FramesActivity> controller =
                Robolectric.buildActivity(FramesActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.teamA_text_view)).setText("Hawks");
        press(controller.get(), "+3", 0, 1);
        press(controller.get(), "F", 0, 1);
        // The second frame is played on the recreated screen, so the saved game must carry both
        // frames: 3 + 3 = 6, on frame 3.
        controller.recreate();
        press(controller.get(), "+3", 0, 1);
        press(controller.get(), "F", 0, 1);
        controller.pause().stop();

        FramesActivity frames = Robolectric.buildActivity(FramesActivity.class).setup().get();
        assertEquals("Hawks", text(frames, R.id.teamA_text_view));
        assertEquals("6", text(frames, R.id.team_A_Total_Score));
        assertEquals("Frame: 3/13", text(frames, R.id.current_Frame_Text_View));
        ActivityController<TraditionalActivity> traditional =
                Robolectric.buildActivity(TraditionalActivity.class).setup();
        // A fresh Traditional game shows the defaults, so the Frames game saved above is kept
        // apart from it.
        assertEquals("Team 1", text(traditional.get(), R.id.teamA_text_view));
        assertEquals("0", text(traditional.get(), R.id.team_A_Total_Score));
        // Traditional also saves when stopped after a recreation, so its 1 point is there on the
        // next start.
        press(traditional.recreate().get(), "+1", 0, 1);
        press(traditional.get(), "F", 0, 1);
        traditional.pause().stop();
        assertEquals("1", text(Robolectric.buildActivity(TraditionalActivity.class).setup().get(),
                R.id.team_A_Total_Score));
    }
}
