package elmelin.cornholescoretracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/*
*   Controller for Frames Rules Activity. Renders scrolling rules activity with toolbar.
*
***********************************************************************
*/
public class ScrollingRulesFrames extends AppCompatActivity {

    /*
    *   Called when Rules Activity is first created. Sets layout, toolbar, and up navigation
    *   to parent activity.
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_frames);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_frames);
        setSupportActionBar(myToolbar);
        // The menu is inflated onto the toolbar directly, since this activity does not override
        // onCreateOptionsMenu.
        myToolbar.inflateMenu(R.menu.menu);
        // Up navigation relies on a parent activity being declared in the manifest.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
