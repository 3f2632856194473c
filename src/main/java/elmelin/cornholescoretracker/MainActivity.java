package elmelin.cornholescoretracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/*
*   Launcher for the Cornhole Score Tracker. User chooses a Traditional or a Frames game,
*   and each game screen's up arrow leads back here.
*
***********************************************************************
*/
public class MainActivity extends AppCompatActivity {

    /*
    *   Called when Activity is starting up. Displays the choice of game.
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /*
    *   Called when user selects "Traditional" button to start TraditionalActivity.
    */
    public void openTraditionalActivity(View view) {
        // The view argument goes unused, but a layout onClick handler must be public, return void
        // and take one View, so keep this signature.
        Intent intent = new Intent(this, TraditionalActivity.class);
        startActivity(intent);
    }

    /*
    *   Called when user selects "Frames" button to start FramesActivity.
    */
    public void openFramesActivity(View view) {
        // Same signature rule as above. No extras are sent, so the game screen starts from its own
        // saved state.
        Intent intent = new Intent(this, FramesActivity.class);
        startActivity(intent);
    }
}
