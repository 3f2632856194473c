/*
 * Checks the game states directly, with no screen, setting fields by hand to reach each case at
 * once. It covers the 0 to 12 bounds on a frame's points, Traditional's scoring and Frames' result
 * on the thirteenth frame. It also checks that reset leaves no undo step behind.
 */
package elmelin.cornholescoretracker;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/*
*   The scoring rules the game screens rest on.
*/
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Test
    public void framePointsStayWithin0To12() {
        GameState state = new TraditionalGameState(new Bundle());
        state.decrementA();
        state.decrementB();
        assertEquals(0, state.getTeamAFrame());
        assertEquals(0, state.getTeamBFrame());
        // Five throws of 3 would be 15, but points stop at 12, and a further +1 still leaves 12.
        for (int i = 0; i < 5; i++) {
            state.incrementAThree();
            state.incrementBThree();
        }
        state.incrementA();
        state.incrementB();
        assertEquals(12, state.getTeamAFrame());
        assertEquals(12, state.getTeamBFrame());
        for (int i = 0; i < 2; i++) {
            state.decrementA();
            state.decrementB();
        }
        // From 10, a 3 would make 13, so it is refused and the points stay at 10.
        state.incrementAThree();
        state.incrementBThree();
        assertEquals(10, state.getTeamAFrame());
        assertEquals(10, state.getTeamBFrame());
    }

    @Test
    public void traditionalScoresTheDifferenceWinsAt21AndBustsTo11() {
        TraditionalGameState state = new TraditionalGameState(new Bundle());
        state.mTeamAScore = 18;
        state.mTeamBScore = 18;
        state.mTeamAFrame = 4;
        state.mTeamBFrame = 4;
        assertEquals(0, state.calculateFrame());
        assertEquals(18, state.getTeamAScore());
        state.mTeamAFrame = 9;
        state.mTeamBFrame = 1;
        // A's 9 against B's 1 adds 8, and 18 + 8 = 26 passes 21, so A falls to 11 and the call
        // returns 1.
        assertEquals(1, state.calculateFrame());
        assertEquals(11, state.getTeamAScore());
        state.mTeamBFrame = 7;
        // Only B's 7 counts this time: 18 + 7 = 25 falls to 11, and the call returns 2.
        assertEquals(2, state.calculateFrame());
        assertEquals(11, state.getTeamBScore());
        state.mTeamBScore = 20;
        state.mTeamBFrame = 1;
        // 20 + 1 is exactly 21, and the call returns 4.
        assertEquals(4, state.calculateFrame());
        assertEquals(21, state.getTeamBScore());
        assertEquals(4, state.getCurrentFrame());
    }

    @Test
    public void framesGivesAResultOnlyOnThe13thFrame() {
        FramesGameState state = new FramesGameState(new Bundle());
        state.mCurrentFrame = 12;
        state.mTeamAFrame = 2;
        // At frame 12 the result is 0, and only the next call returns 2.
        assertEquals(0, state.calculateFrame());
        assertEquals(2, state.calculateFrame());
        state.mCurrentFrame = 13;
        state.mTeamBFrame = 2;
        // Back on frame 13, B's 2 points bring B's total to 2 and the result is 1.
        assertEquals(1, state.calculateFrame());
        assertEquals(2, state.getTeamBScore());
    }

    @Test
    public void resetLeavesNothingToUndo() {
        GameState state = new FramesGameState(new Bundle());
        state.mTeamAFrame = 3;
        state.setPreviousFrame();
        // Reset drops the snapshot saved just before, so undo has nothing to restore.
        state.resetGame();
        state.undoFrame();
        assertEquals(0, state.getTeamAFrame());
        assertEquals(1, state.getCurrentFrame());
    }
}
