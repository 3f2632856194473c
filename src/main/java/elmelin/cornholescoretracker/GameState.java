package elmelin.cornholescoretracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/*
*   Class organizes basic game state information for cornhole and includes operative
*   methods and functions for each type of Cornhole game.
*
***********************************************************************
*/
public class GameState {

    //  Members
    public int mCurrentFrame;
    /**
     * Totals across frames. Only calculateFrame adds to them, and resetGame or undo can restore
     * them.
     */
    public int mTeamAScore;
    public int mTeamBScore;
    /**
     * Points entered for the current frame, kept within 0 to 12 by the increment and decrement
     * guards.
     */
    public int mTeamAFrame;
    public int mTeamBFrame;
    public String mFileName;
    public String mTeamAName;
    public String mTeamBName;

    //  Undo Vars
    public int mPrevTeamAScore;
    public int mPrevTeamBScore;
    public int mPrevTeamAFrame;
    public int mPrevTeamBFrame;
    /**
     * True only right after a submit, so undo can step back exactly one frame.
     */
    boolean UNDOFLAG;

    /*
    *   GameState constructor for existing SharedPreferences.
    */
    GameState(Context context, String fileName) {
        // The file name must be set before loadPreferences, which opens that file.
        mFileName = fileName;
        loadPreferences(context);
        UNDOFLAG = false;
    }

    /*
    *   GameState constructor for single existing Bundle.
    */
    GameState(Bundle savedInstanceState, String fileName) {
        // The game's own file name, so savePreferences writes where loadPreferences reads.
        mFileName = fileName;
        //  Restore value of members from saved state for screen rotation
        mTeamAScore = savedInstanceState.getInt("STATE_A_SCORE");
        // The keys must match saveState and savePreferences; a missing key reads as 0.
        mTeamBScore = savedInstanceState.getInt("STATE_B_SCORE");
        mTeamAFrame = savedInstanceState.getInt("STATE_FRAMEA");
        mTeamBFrame = savedInstanceState.getInt("STATE_FRAMEB");
        // An absent key gives frame 0 here, unlike the SharedPreferences default of 1.
        mCurrentFrame = savedInstanceState.getInt("STATE_CURRENT_FRAME");
        UNDOFLAG = false;
    }

    /*
    *   Stores current member values in Bundle.
    */
    public void saveState(Bundle savedInstanceState) {
        savedInstanceState.putInt("STATE_A_SCORE", mTeamAScore);
        savedInstanceState.putInt("STATE_B_SCORE", mTeamBScore);
        savedInstanceState.putInt("STATE_FRAMEA", mTeamAFrame);
        savedInstanceState.putInt("STATE_FRAMEB", mTeamBFrame);
        savedInstanceState.putInt("STATE_CURRENT_FRAME", mCurrentFrame);
    }

    /*
    *   Saves all current member variables to SharedPreferences.
    */
    protected void savePreferences(Context context, String teamAName, String teamBName) {
        // Each game type passes its own file name, so Frames and Traditional games persist
        // separately.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                mFileName, context.MODE_PRIVATE);
        //  SharedPreferences editor for persistence of game state info.
        SharedPreferences.Editor editor = sharedPreferences.edit();

        //  Save all current state info.
        editor.putInt("STATE_A_SCORE", mTeamAScore);
        editor.putInt("STATE_B_SCORE", mTeamBScore);
        editor.putInt("STATE_FRAMEA", mTeamAFrame);
        editor.putInt("STATE_FRAMEB", mTeamBFrame);
        editor.putInt("STATE_CURRENT_FRAME", mCurrentFrame);
        editor.putString("STATE_A_NAME", teamAName);
        editor.putString("STATE_B_NAME", teamBName);

        // Commit to storage.
        editor.commit();
    }

    /*
    *   Loads all member variables from SharedPreferences.
    */
    private void loadPreferences(Context context) {
        // Private SharedPreferences to store persistent game state info.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                mFileName, context.MODE_PRIVATE);

        mTeamAScore = sharedPreferences.getInt("STATE_A_SCORE", 0);
        mTeamBScore = sharedPreferences.getInt("STATE_B_SCORE", 0);
        mTeamAFrame = sharedPreferences.getInt("STATE_FRAMEA", 0);
        mTeamBFrame = sharedPreferences.getInt("STATE_FRAMEB", 0);
        // Defaults to frame 1 so a first launch starts at the first frame, not frame 0.
        mCurrentFrame = sharedPreferences.getInt("STATE_CURRENT_FRAME", 1);
        mTeamAName = sharedPreferences.getString("STATE_A_NAME", "Team 1");
        mTeamBName = sharedPreferences.getString("STATE_B_NAME", "Team 2");

    }

    /*
    *   Clear prior frame of any scores and advance to the next frame.
    */
    public void clearFrames() {
        mTeamBFrame = 0;
        mTeamAFrame = 0;
        // Subclasses that advance the frame elsewhere override this so the counter is not bumped
        // twice.
        mCurrentFrame++;
    }

    /*
    *   Store current frame info in previous frame member. Set UNDOFLAG to allow for previous
    *   frame scores to have undo functionality.
    */
    protected void setPreviousFrame() {
        //  Store current Team A total score
        mPrevTeamAScore = mTeamAScore;
        //  Store current Team B total score
        mPrevTeamBScore = mTeamBScore;
        //  Store current frame points for both teams.
        mPrevTeamAFrame = mTeamAFrame;
        mPrevTeamBFrame = mTeamBFrame;
        //  Set flag to allow for  undo functionality.
        UNDOFLAG = true;
    }

    /*
    *   Get the previous frame info from previous frame members.
    */
    protected void getPreviousFrame() {
        // Restores the frame points as well, so the submitted frame can be edited and submitted
        // again.
        mTeamAFrame = mPrevTeamAFrame;
        mTeamBFrame = mPrevTeamBFrame;
        mTeamAScore = mPrevTeamAScore;
        mTeamBScore = mPrevTeamBScore;
        // Subtracting is valid because every submit advances the counter by exactly one.
        mCurrentFrame--;
    }

    /*
    *   If UNDOFLAG is set: Undo prior frame. Replace current frame info with
    *   previous frame info. UNDOFLAG is reset.
    */
    protected void undoFrame() {
        if(UNDOFLAG) {
            UNDOFLAG = false;
            getPreviousFrame();
        }
    }

    /*
    *   Reset all scores and totals to zero and current frame to one.
    */
    protected void resetGame() {
        mTeamBFrame = 0;
        mTeamAFrame = 0;
        mTeamBScore = 0;
        mTeamAScore = 0;
        mCurrentFrame = 1;
        // Clearing the flag stops undo from restoring scores from before the reset.
        UNDOFLAG = false;
    }

    /*
    *   Increments Team A frame score by three if limit of 9 is not passed.
    */
    protected void incrementAThree() {
        // The guard checks the value before adding, so the maximum is 12: for example, 9 becomes
        // 12, and 10 gets no change.
        if (9 >= mTeamAFrame) {
            mTeamAFrame += 3;
        }
    }

    /*
    *   Increments Team A frame score by one if limit of 11 is not passed.
    */
    protected void incrementA() {
        // Likewise 11 becomes 12. Together with the +3 guard this caps frame points at 12.
        if (11 >= mTeamAFrame) {
            mTeamAFrame++;
        }
    }

    /*
    *   Decrements Team A frame score by one if zero is not passed.
    */
    protected void decrementA() {
        // Stops at 0, so frame points never go negative.
        if (1 <= mTeamAFrame) {
            mTeamAFrame--;
        }
    }

    /*
    *   Increments Team B frame score by three if limit of 9 is not passed.
    */
    protected void incrementBThree() {
        if (9 >= mTeamBFrame) {
            mTeamBFrame += 3;
        }
    }

    /*
    *   Increments Team B frame score by one if limit of 11 is not passed.
    */
    protected void incrementB() {
        if (11 >= mTeamBFrame) {
            mTeamBFrame++;
        }
    }

    /*
    *   Decrements Team B frame score by one if zero is not passed.
    */
    protected void decrementB() {
        if (1 <= mTeamBFrame) {
            mTeamBFrame--;
        }
    }

    /*
    *   Accessor method for Team A total score.
    */
    public int getTeamAScore() {
        return mTeamAScore;
    }

    /*
    *   Accessor method for Team B total score.
    */
    public int getTeamBScore() {
        return mTeamBScore;
    }

    /*
    *   Accessor method for Team A frame score.
    */
    public int getTeamAFrame() {
        return mTeamAFrame;
    }

    /*
    *   Accessor method for Team B frame score.
    */
    public int getTeamBFrame() {
        return mTeamBFrame;
    }

    /*
    *   Accessor method for current frame.
    */
    public int getCurrentFrame() {
        return mCurrentFrame;
    }

    public String getTeamAName() {
        return mTeamAName;
    }

    public String getTeamBName() {
        return mTeamBName;
    }

}
