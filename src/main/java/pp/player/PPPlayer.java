package pp.player;

import app.core.Game;

public class PPPlayer
{
    public PPPlayer()
    {
        setup();
    }

    private void setup()
    {
        // FIRST_LOAD is written false before onFirstLoad runs, so later constructions skip it.
        boolean isFirstLoad = Game.SAVE.getIsFirstLoad();
        if( isFirstLoad )
        {
            Game.SAVE.setBoolean( "FIRST_LOAD", false );
            onFirstLoad();
        }
    }

    protected void onFirstLoad()
    {
        Game.PREFERENCES.onFirstLoad();
        // Int slots 2, 3 and 4 start at 0 on first load.
        Game.SAVE.setInt( 2, 0 );
        Game.SAVE.setInt( 3, 0 );
        Game.SAVE.setInt( 4, 0 );
    }
}
