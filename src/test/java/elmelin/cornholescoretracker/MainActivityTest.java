/*
 * Checks that each launcher button starts its own game screen and that the game's up navigation
 * names the launcher.
 */
package elmelin.cornholescoretracker;

import static elmelin.cornholescoretracker.Screen.press;
import static elmelin.cornholescoretracker.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsGameWhoseUpArrowLeadsBack() {
        checkStart("Traditional", TraditionalActivity.class, "Frame: 2");
        checkStart("Frames", FramesActivity.class, "Frame: 2/13");
    }

    private void checkStart(String button, Class<? extends AppCompatActivity> game, String frame) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        press(main, button, 0, 1);
        // The recorded intent must name the game, and building the game from that intent mirrors
        // the real start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(game.getName(), intent.getComponent().getClassName());

        AppCompatActivity activity = Robolectric.buildActivity(game, intent).setup().get();
        // One finished frame moves the counter to 2, shown as "Frame: 2" in Traditional and
        // "Frame: 2/13" in Frames, which shows the right screen opened.
        press(activity, "F", 0, 1);
        assertEquals(frame, text(activity, R.id.current_Frame_Text_View));
        assertEquals(MainActivity.class.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
