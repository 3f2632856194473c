package elmelin.cornholescoretracker;

import android.content.Context;
import android.os.Bundle;

/*
*   Class organizes game state information for the traditional cornhole and makes
*   calculations based game scenarios/conditions.
*
***********************************************************************
*/
public class TraditionalGameState extends GameState {

    /**
     * A total must land on exactly this value to win.
     */
    private final int mMAXSCORE = 21;
    /**
     * A total that passes the maximum is set back to this value.
     */
    private final int mBUSTSCORE = 11;

    /*
    *   Constructor for TraditionalGameState instance using existing SharedPreferences.
    */
    TraditionalGameState(Context context) {
        super(context, "TraditionalPreferenceFile");
    }

    /*
    *   Bundle constructor for TraditionalGameState instance using saved
    *   instance state.
    */
    TraditionalGameState(Bundle savedInstanceState) {
        super(savedInstanceState, "TraditionalPreferenceFile");
    }

    /*
    *   Calculates frame based on Traditional rules. Returns 1 if Team A busts,
    *   2 if Team B busts, 3 if Team A wins, and 4 if Team B wins.
    *   If game continues to next frame 0 is returned.
    */
    public int calculateFrame() {
        int result = 0;
        // Frames cancel out and only the difference scores, the same as in Frames mode.
        if(mTeamAFrame == mTeamBFrame) {
            clearFrames();
        } else if (mTeamAFrame > mTeamBFrame) {
            mTeamAScore += mTeamAFrame - mTeamBFrame;
            // This uses the base clearFrames, so the frame counter advances on every submit,
            // including ties.
            clearFrames();
            // For example, 18 plus a difference of 3 equals 21 and wins, while 18 plus 5 equals 23
            // and busts back to 11.
            if (mTeamAScore == mMAXSCORE) {
                result = 3;
            } else if (mTeamAScore > mMAXSCORE) {
                mTeamAScore = mBUSTSCORE;
                result = 1;
            }
        } else if (mTeamBFrame > mTeamAFrame) {
            // Only the side that gained points is checked, and at most one team scores per frame.
            mTeamBScore += mTeamBFrame - mTeamAFrame;
            clearFrames();
            if (mTeamBScore == mMAXSCORE) {
                result = 4;
            } else if (mTeamBScore > mMAXSCORE) {
                mTeamBScore = mBUSTSCORE;
                result = 2;
            }
        } else {
            clearFrames();
        }
        return result;
    }
}
