/*
 * Builds and drives a layered background: a sky image, drifting clouds that loop back to their
 * start, and tombstones added on demand. Every piece is a PPParallaxItem kept in one list, so list
 * order is both update order and draw order. The sky is added first and is drawn behind
 * everything, and later tombstones land on top. Each position is offset by _px and _py when the
 * item is added, and update then render walk the same list each frame.
 */
package pp.parallax;

import app.core.Game;
import app.core.PP;

import java.util.ArrayList;

import pp.utils.PPU;

public class PPParallax
{
    /**
     * Type tag given to cloud items, so getItemsByType can count them apart from the sky and
     * tombstones, which use type 0.
     */
    public static final int NUAGE = 100;

    private PPParallaxItem              _theBgIntro;
    private PPParallaxItem              _theBgGameOver;
    private PPParallaxItem              _theBgFight;
    /**
     * Offset added to every item's position in addOneItem; at 0 the given coordinates are used as
     * they are.
     */
    private float                       _px = 0;
    private float                       _py = 0;
    private ArrayList<PPParallaxItem>   _aItems;
    private boolean                     _isLevelOver;
    private boolean                     _isBgOverReady;
    private boolean                     _isBgFightReady;
    private boolean                     _isFightStarted;

    public PPParallax()
    {
        _aItems     = new ArrayList<PPParallaxItem>();
        _theBgIntro = addOneItem( 0, "parallax_sky", 0, 0, -1 );
        addOneNuage();
        addOneNuage();
        addOneNuage();
        addOneNuage();
    }

    private void addOneNuage()
    {
        // Only the first cloud is pinned at x -50; later ones start between -50 and -50 - APP_W,
        // so they enter the screen at staggered times.
        int nbNuage = getItemsByType( PPParallax.NUAGE ).size();
        int tx = (int)( -50 - Math.random() * PP.APP_W );
        // Vertical spot is 55 to 80 below APP_H.
        int ty = (int)( PP.APP_H - ( 55 + Math.random() * 25 ) );
        if( nbNuage == 0 )
        {
            tx = -50;
        }
        PPParallaxItem item = addOneItem( PPParallax.NUAGE, "parallaxItem_nuage", tx, ty, 1 );
        // Speed is 0.5 to 1.0 per unit of dt; past x 638 the item snaps back to x0, y0, so each
        // cloud loops from its own starting spot.
        item.vx             = (float)(0.5 + Math.random() * 0.5 );
        item.mustUpdate     = true;
        item.isLimitedRight = true;
        item.limitRight     = 638;
        item.x0             = tx;
        item.y0             = ty;
    }

    public void onLevelStart()
    {
        _isFightStarted = false;
    }

    public void onFightStart()
    {
    }

    public void onLevelOver()
    {
    }

    public void update( float dt )
    {
        // Items :
        for( int i = 0 ; i < _aItems.size() ; i++ )
        {
            PPParallaxItem item = _aItems.get( i );
            item.update( dt );
        }
    }

    public void render()
    {
        for( int i = 0 ; i < _aItems.size() ; i++ )
        {
            PPParallaxItem item = _aItems.get( i );
            item.render();
        }
    }

    /**
     * Adds a tombstone at a random spot near the ground line, except for the first and second
     * death of the session, which get fixed spots and frames.
     */
    public void doAddOneTombstone()
    {
        // RANDOM_INT is inclusive, so rand is 0 to 3; 3 matches no case and keeps frame 0, which
        // gives frame 0 twice the odds of the others.
        int rand = PPU.RANDOM_INT( 0, 3 );
        String sIcon = "parallaxItem_tombstone";
        int frameIndex = 0;
        switch( rand )
        {
            case 0: frameIndex = 0; break;
            case 1: frameIndex = 1; break;
            case 2: frameIndex = 2; break;
        }
        // tx is 30 to 417; ty is measured down from the top, 297 or 298 left of x 300 and 296 or
        // 297 from there on.
        int tx = (int)( Math.random() * 388 ) + 30;
        int i  = (int)( Math.random() * 5 ) + 141;
        int ty;
        if( tx < 300 )
        {
            ty = 297 + (int)(Math.random() * 2);
        }
        else
        {
            ty = 296 + (int)(Math.random() * 2);
        }
        switch( Game.STATS.nbDeathsThisSession )
        {
            case 1:
                tx = 202;
                ty = 297;
                frameIndex = 1;
                break;
            case 2:
                tx = 340;
                ty = 297;
                frameIndex = 0;
                break;
        }
        // Flips ty to a bottom-up axis, e.g. if APP_H is 480, ty 297 becomes 183.
        ty = PP.APP_H - ty;
        PPParallaxItem item = addOneItem( 0, sIcon, tx, ty, frameIndex );
        // Lowers the item by half its sprite height; this needs the built sprite, so it runs after
        // addOneItem.
        item.y -= item.theSprite.getH() * 0.5;
    }

    /**
     * Creates the item, offsets it by _px and _py and appends it, which puts it last in draw
     * order; callers tune fields on the returned item.
     */
    private PPParallaxItem addOneItem( int type, String s, float x, float y, int frameIndex )
    {
        PPParallaxItem item = new PPParallaxItem( type, s, frameIndex );
        item.x = _px + x;
        item.y = _py + y;
        _aItems.add( item );
        return item;
    }

    /**
     * Returns a new list of matching items in insertion order; it is empty when none match, and
     * changing it leaves the internal list as is.
     */
    public ArrayList<PPParallaxItem> getItemsByType( int type )
    {
        ArrayList<PPParallaxItem> items = new ArrayList<PPParallaxItem>();
        for( int i = 0 ; i < _aItems.size() ; i++ )
        {
            if( _aItems.get( i ).type == type )
            {
                items.add( _aItems.get( i ) );
            }
        }
        return items;
    }
}
