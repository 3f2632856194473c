package elmelin.cornholescoretracker;

import android.content.Context;
import android.os.Bundle;

/*
 *   Class organizes game state information for the thirteen frame game of cornhole and
 *   calculates needed data for controller.
 *
***********************************************************************
*/
public class FramesGameState extends GameState{

    /**
     * Submitting while on this frame ends the game.
     */
    private static final int mFRAMEMAX = 13;

    /*
     *  FramesGameState Constructors.
     */
    FramesGameState(Bundle savedInstanceState) {
        super(savedInstanceState, "FramesPreferenceFile");
    }

    FramesGameState(Context context) {
        super(context, "FramesPreferenceFile");
    }

    /*
    *   Clear prior frame of any scores
    */
    @Override
    public void clearFrames() {
        // Overrides the base version so the frame counter is not advanced here. calculateFrame
        // advances it itself, exactly once per submit.
        mTeamBFrame = 0;
        mTeamAFrame = 0;
    }

    /*
    *   Calculates the frame based on Frames rules. Gets difference between totals after
    *   assigning to winner. If maximum frame, returns  1 if tied game, 2 if Team A wins, and 3 if Team
    *   B wins. Otherwise 0 is returned if game is continuing and current frame is incremented.
    */
    public int calculateFrame() {
        // Only the difference counts, and it goes to the higher side. For example, 9 to 1 adds 8
        // to A and nothing to B, and an equal frame adds nothing.
        if(mTeamAFrame == mTeamBFrame) {
            clearFrames();
        } else if (mTeamAFrame > mTeamBFrame) {
            mTeamAScore += mTeamAFrame - mTeamBFrame;
            clearFrames();
        } else if (mTeamBFrame > mTeamAFrame) {
            mTeamBScore += mTeamBFrame - mTeamAFrame;
            clearFrames();
        } else {
            clearFrames();
        }
        // The post-increment compares the old frame number. Submitting frame 13 returns a result,
        // and the counter becomes 14 afterwards.
        if (mFRAMEMAX == mCurrentFrame++) {
            if (mTeamAScore == mTeamBScore) {
                return 1;
            } else if (mTeamAScore > mTeamBScore) {
                return 2;
            } else if (mTeamBScore > mTeamAScore){
                return 3;
            }
        }
        return 0;
    }
}
