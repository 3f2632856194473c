package elmelin.cornholescoretracker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * A controller class for a scrolling list of rules for traditional games
 * of cornhole.
 */
public class ScrollingRulesTraditional extends AppCompatActivity {

    /*
    *   Called when Rules Traditional Activity is first created.
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_traditional);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_traditonal);
        setSupportActionBar(myToolbar);
        // Same toolbar setup as the Frames rules screen, using this layout's own toolbar id.
        myToolbar.inflateMenu(R.menu.menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
