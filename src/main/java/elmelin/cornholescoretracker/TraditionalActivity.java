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
*   Controller for Cornhole Traditional game.
*
*   Provides all elements for calculating, controlling, and displaying a
*   Cornhole Traditional game. User is able to input points for Team A and
*   Team B via the buttons (A +1, +3, -1, and B +1, +3, -1). Current Frame
*   score and total score are displayed based on user inputs after "F" button is
*   selected. First team to 21 points wins and a SnackBar message is displayed.
*
***********************************************************************
*/
public class TraditionalActivity extends AppCompatActivity {

   /**
    * Created in onCreate and never null afterwards; every button handler and lifecycle callback
    * below reads it.
    */
   TraditionalGameState gameState;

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
            // Only scores, frame points and the frame number are restored. Names come back through
            // the EditText views' own saved state.
            gameState = new TraditionalGameState(savedInstanceState);
        } else {
            //  Called if null, i.e. first start up.
            gameState = new TraditionalGameState(this);
            // Names are set only on a fresh start, so text typed before a rotation is not
            // overwritten.
            EditText teamA = (EditText) findViewById(R.id.teamA_text_view);
            EditText teamB = (EditText) findViewById(R.id.teamB_text_view);
            teamA.setText(gameState.getTeamAName());
            teamB.setText(gameState.getTeamBName());
        }
        // Runs on both paths so the views reflect restored or loaded state.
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
    *   Get the team names with EditText widgets and save all current game state info into
    *   sharedPreferences when onStop.
    */
    @Override
    protected void onStop() {
        super.onStop();
        // Names are read from the fields, so renames typed by the user are what get persisted
        // along with the scores.
        EditText teamA = (EditText) findViewById(R.id.teamA_text_view);
        EditText teamB = (EditText) findViewById(R.id.teamB_text_view);
        gameState.savePreferences(this, teamA.getText().toString(), teamB.getText().toString());
    }

    /*
    *   Called when Team A points increase by three when user selects "+3" button.
    */
    public void incrementAByThree(View view) {
        gameState.incrementAThree();
        // Only the frame view changes; totals update on submit.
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
    *   Called when "F" frame button is selected to calculate and display frame score
    *
    */
    public void submitFrame(View view) {
        //  Store all current member variable info in previous frame for undo functionality.
        gameState.setPreviousFrame();

        //  Calculate scores based on playing conditions.
        int result = gameState.calculateFrame();

        // Result 0 means play continues and shows no message.
        switch (result) {
            // After a bust, the team's total has already been reset to the bust score inside
            // calculateFrame.
            case 1:
                //  Team A busts!!
                EditText nameField = (EditText) findViewById(R.id.teamA_text_view);
                Snackbar mySnackbar = Snackbar.make(findViewById(R.id.myCoordinator),
                        nameField.getText().toString() + " busted!",
                        Snackbar.LENGTH_LONG);
                mySnackbar.setAction("Okay", new TraditionalActivity.myOkayListener());
                mySnackbar.show();
                break;

            case 2:
                //  Team B busts!!
                nameField = (EditText) findViewById(R.id.teamB_text_view);
                mySnackbar = Snackbar.make(findViewById(R.id.myCoordinator),
                        nameField.getText().toString() + " busted!",
                        Snackbar.LENGTH_LONG);
                mySnackbar.setAction("Okay", new TraditionalActivity.myOkayListener());
                mySnackbar.show();
                break;

            case 3:
                //  Team A wins!!
                nameField = (EditText) findViewById(R.id.teamA_text_view);
                // A win stays on screen until dismissed, while bust messages use LENGTH_LONG.
                mySnackbar = Snackbar.make(findViewById(R.id.myCoordinator),
                        nameField.getText().toString() + " wins!",
                        Snackbar.LENGTH_INDEFINITE);
                mySnackbar.setAction("Okay", new TraditionalActivity.myOkayListener());
                mySnackbar.show();
                break;

            case 4:
                //  Team B wins!!
                nameField = (EditText) findViewById(R.id.teamB_text_view);
                mySnackbar = Snackbar.make(findViewById(R.id.myCoordinator),
                        nameField.getText().toString() + " wins!",
                        Snackbar.LENGTH_INDEFINITE);
                mySnackbar.setAction("Okay", new TraditionalActivity.myOkayListener());
                mySnackbar.show();
                break;
        }
        // Redraws totals, the cleared frame points and the advanced frame number.
        displayAllFrames();
    }

    /*
    *   Called if user selects "Undo" button and replaces current score and
    *   accompanying data with prior frame score.
    */
    public void undoFrame(View view) {
        // One level only, and only once per submit.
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
    *   Displays Team A frame score.
    */
    void displayFrameScoreA(int score) {
        TextView scoreView = (TextView) findViewById(R.id.team_A_Frame_Score);
        scoreView.setText(String.valueOf(score));
    }

    /*
    *   Displays Team B frame score.
    */
    void displayFrameScoreB(int score) {
        TextView scoreView = (TextView) findViewById(R.id.team_B_Frame_Score);
        scoreView.setText(String.valueOf(score));
    }

    /*
    *   Displays current frame.
    */
    void displayCurrentFrame(int frame) {
        TextView frameView = (TextView) findViewById(R.id.current_Frame_Text_View);
        // No upper bound is shown here, because this game ends on score rather than frame count.
        frameView.setText("Frame: " + String.valueOf(frame));
    }

    /*
    *   Menu controller to start Traditional Rules Activity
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
                openTraditionalRulesActivity();
                test = true;
                break;

            default:
                // Unhandled items, including Home/Up, go to the superclass.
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
    *   Helper method to start ScrollingRulesTraditional activity.
    */
    public void openTraditionalRulesActivity() {
        Intent intent = new Intent(this, ScrollingRulesTraditional.class);
        startActivity(intent);
    }

    /*
    *   Handles onClick event on SnackBar button.
    */
    public class myOkayListener implements View.OnClickListener {
        /**
         * The action exists to show an "Okay" button; tapping it dismisses the Snackbar.
         */
        @Override
        public void onClick(View v){
            //   Do nothing on event.
        }
    }
}
