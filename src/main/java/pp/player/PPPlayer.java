/*
 * Runs one-time setup on the first launch: when the save reports a first load, the flag is cleared
 * and then preferences are reset and the best score, replay count and rating flag are saved as 0.
 */
package pp.player;

import app.core.E;
import app.core.Game;

import pp.manager.PPSave;

public class PPPlayer
{
    public PPPlayer()
    {
        setup();
    }

    private void setup()
    {
        boolean isFirstLoad = Game.SAVE.getIsFirstLoad();
        if( isFirstLoad )
        {
            Game.SAVE.setBoolean( PPSave.FIRST_LOAD, false );
            onFirstLoad();
        }
    }

    /**
     * Protected so a subclass can add its own first-launch defaults.
     */
    protected void onFirstLoad()
    {
        Game.PREFERENCES.onFirstLoad();
        Game.SAVE.setInt( E.SAVE_BEST_SCORE, 0 );
        Game.SAVE.setInt( E.SAVE_NB_REPLAY, 0 );
        Game.SAVE.setInt( E.SAVE_HAS_ALREADY_RATE, 0 );
    }
}
