package elmelin.cornholescoretracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/*
*   Controller for Cornhole Frames game.
*
*   Provides all elements for calculating, controlling, and displaying a
*   Cornhole Frames game. User is able to input points for Team A and
*   Team B via the buttons (A +1, +3, -1, and B +1, +3, -1). Current frame
*   score and total score are displayed based on user inputs after "F" button is
*   selected (numbered 1 through 13). After 13th frame is completed winner is
*   displayed.
*
*                 (9, 1)
*         Team A  - (6)  Team B
*         Team A  - (4)  Team B
*         Team A  - (0)  Team B
*         Team A (+9)    Team B
*
***********************************************************************
*/
public class FramesActivity extends AppCompatActivity {

    /**
     * Created in onCreate and never null afterwards; every button handler and lifecycle callback
     * below reads it.
     */
    FramesGameState gameState;

    /*
    *   Called when Activity is starting up. Handles displaying and deploying
    *   new and existing game state.
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traditional);

        // Set up toolbar
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.inflateMenu(R.menu.menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //  Restores all member variables if screen is rotated.
        if (savedInstanceState != null) {
            // Restoring from the Bundle sets scores, frame points, the frame number and the game's
            // file name. Names come back through the EditText views' own saved state, and the undo
            // snapshot starts cleared.
            gameState = new FramesGameState(savedInstanceState);
        } else {
            //  Called if null, i.e. first start up.
            gameState = new FramesGameState(this);
            // Team names are pushed into the fields only on a fresh start, because after rotation
            // the views already hold whatever the user typed.
            EditText teamA = (EditText) findViewById(R.id.teamA_text_view);
            EditText teamB = (EditText) findViewById(R.id.teamB_text_view);
            teamA.setText(gameState.getTeamAName());
            teamB.setText(gameState.getTeamBName());
        }
        // Runs on both paths so the score views always match the game state. A restored state can
        // be showing an in-progress frame.
        displayAllFrames();
    }

    /*
    *   Called to save the activity state by the system when the activity may be
    *   destroyed.
    */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Store all member variables into Bundle
        gameState.saveState(savedInstanceState);

        // Call superclass to save any view hierarchy.
        super.onSaveInstanceState(savedInstanceState);
    }

    /*
    *   Get the team names within EditText widgets and store them into
    *   sharedPreferences when onStop.
     */
    @Override
    protected void onStop() {
        // Names are read from the fields, not from gameState, so edits the user made in the
        // EditTexts are what get persisted.
        super.onStop();
        EditText teamA = (EditText) findViewById(R.id.teamA_text_view);
        EditText teamB = (EditText) findViewById(R.id.teamB_text_view);
        // This also stores scores and the frame number, so a game left mid-way resumes from
        // SharedPreferences on the next fresh start.
        gameState.savePreferences(this, teamA.getText().toString(), teamB.getText().toString());
    }

    /*
    *   Called when Team A points increase by three when user selects "+3" button.
   */
    public void incrementAByThree(View view) {
        gameState.incrementAThree();
        // Only the edited team's frame view is refreshed; totals do not change until the frame is
        // submitted.
        displayFrameScoreA(gameState.getTeamAFrame());
    }

    /*
    *   Called when Team A points increase by one when user selects "+1" button.
    */
    public void incrementAByOne(View view) {
        gameState.incrementA();
        displayFrameScoreA(gameState.getTeamAFrame());
    }

    /*
    *   Called when Team A points decrease by one when user selects "-1" button.
   */
    public void decrementAByOne(View view) {
        gameState.decrementA();
        displayFrameScoreA(gameState.getTeamAFrame());
    }

    /*
    *   Called when Team B points increase by three when user selects "+3" button.
    */
    public void incrementBByThree(View view) {
        gameState.incrementBThree();
        displayFrameScoreB(gameState.getTeamBFrame());
    }

    /*
    *   Called when Team B points increase by one when user selects "+1" button.
    */
    public void incrementBByOne(View view) {
        gameState.incrementB();
        displayFrameScoreB(gameState.getTeamBFrame());
    }

    /*
    *   Called when Team B points decrease by one when user selects "-1" button.
   */
    public void decrementBByOne(View view) {
        gameState.decrementB();
        displayFrameScoreB(gameState.getTeamBFrame());
    }

    /*
    *   Called when "F" button is selected to calculate and display frame score
    *   while incrementing current frame. If game is complete winner is displayed.
    */
    public void submitFrame(View view) {
        // The snapshot must be taken before calculateFrame mutates totals and the frame counter,
        // or undo would restore the post-submit values.
        gameState.setPreviousFrame();
        int result = gameState.calculateFrame();

        // Any result other than 1 to 3 (0 means the game continues) shows no message.
        switch (result) {
            case 1:
                //  Game is a tie.
                Snackbar mySnackbar = Snackbar.make(findViewById(R.id.myCoordinator),
                        "Tie Game!!" , Snackbar.LENGTH_LONG);
                mySnackbar.setAction("Okay", new FramesActivity.myOkayListener());
                mySnackbar.show();
                break;

            // The winner's name is taken from the EditText rather than the stored name, so an
            // unsaved rename still shows.
            case 2:
                //  Team A wins!!
                EditText nameField = (EditText) findViewById(R.id.teamA_text_view);
                mySnackbar = Snackbar.make(findViewById(R.id.myCoordinator),
                        nameField.getText().toString() + " wins!",
                        Snackbar.LENGTH_LONG);
                mySnackbar.setAction("Okay", new FramesActivity.myOkayListener());
                mySnackbar.show();
                break;

            case 3:
                //  Team B wins!!
                nameField = (EditText) findViewById(R.id.teamB_text_view);
                // A Team B win stays on screen until dismissed, while a Team A win and a tie use
                // LENGTH_LONG.
                mySnackbar = Snackbar.make(findViewById(R.id.myCoordinator),
                        nameField.getText().toString() + " wins!",
                        Snackbar.LENGTH_INDEFINITE);
                mySnackbar.setAction("Okay", new FramesActivity.myOkayListener());
                mySnackbar.show();
                break;
        }
        // Redraws everything because calculateFrame zeroed the frame points and advanced the frame
        // counter.
        displayAllFrames();
    }

    /*
    *   Called if user selects "Undo" button and replaces current score and
    *   accompanying data with prior frame score.
    */
    public void undoFrame(View view) {
        // Only one level of undo exists. A second press without a new submit does nothing, because
        // the flag has already been cleared.
        gameState.undoFrame();
        displayAllFrames();
    }

    /*
    *   Called if user selects "Reset" button. Sets totals to zero and current
    *   frame to one and displays them in the game.
    */
    public void resetGame(View view) {
        gameState.resetGame();
        displayAllFrames();
    }

    /*
    *   Helper method to display all member variables for game on display.
    */
    void displayAllFrames() {
        //  Displays totals and frame points for Team A and B.
        displayTotalScoreA(gameState.getTeamAScore());
        displayTotalScoreB(gameState.getTeamBScore());
        displayFrameScoreA(gameState.getTeamAFrame());
        displayFrameScoreB(gameState.getTeamBFrame());
        displayCurrentFrame(gameState.getCurrentFrame());
    }

    /*
    *   Displays Team A total score for user.
    */
    void displayTotalScoreA(int score) {
        TextView scoreView = (TextView) findViewById(R.id.team_A_Total_Score);
        scoreView.setText(String.valueOf(score));
    }

    /*
    *   Displays Team B total score for user.
    */
    void displayTotalScoreB(int score) {
        TextView scoreView = (TextView) findViewById(R.id.team_B_Total_Score);
        scoreView.setText(String.valueOf(score));
    }

    /*
    *   Displays Team A current frame score to user.
    */
    void displayFrameScoreA(int score) {
        TextView scoreView = (TextView) findViewById(R.id.team_A_Frame_Score);
        scoreView.setText(String.valueOf(score));
    }

    /*
    *   Displays Team B current frame score to user.
    */
    void displayFrameScoreB(int score) {
        TextView scoreView = (TextView) findViewById(R.id.team_B_Frame_Score);
        scoreView.setText(String.valueOf(score));
    }

    /*
    *   Displays current frame to user.
    */
    void displayCurrentFrame(int frame) {
        // Uses the game state's frame, not the argument; both are the same value when called from
        // displayAllFrames. Frames past 13 also read "Final Frame".
        if (13 <= gameState.getCurrentFrame()) {
            TextView frameView = (TextView) findViewById(R.id.current_Frame_Text_View);
            frameView.setText("Final Frame");
        } else {
            TextView frameView = (TextView) findViewById(R.id.current_Frame_Text_View);
            frameView.setText("Frame: " + String.valueOf(frame) + "/13");
        }
    }

    /*
    *   Menu controller to start Frames Rules Activity.
    */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean test;
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        switch(id) {
            case R.id.action_rules:
                openFramesRulesActivity();
                test = true;
                break;

            default:
                // Unhandled items, including Home/Up, go to the superclass so its default
                // navigation still applies.
                test = super.onOptionsItemSelected(item);
        }
        return test;
    }

    /*
    *   Inflates menu.xml into the action bar.
    */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /*
    *   Helper method to start ScrollingRulesFrames activity.
    */
    public void openFramesRulesActivity() {
        Intent intent = new Intent(this, ScrollingRulesFrames.class);
        startActivity(intent);
    }

    /*
    *   Handles onClick event on SnackBar button.
    */
    public class myOkayListener implements View.OnClickListener {
        /**
         * The action exists only so the Snackbar shows an "Okay" button; Snackbar dismisses itself
         * when an action is tapped.
         */
        @Override
        public void onClick(View v){
            //   Do nothing on event.
        }
    }
}
