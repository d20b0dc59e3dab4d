/*
 * Holds one background sprite with a position, a velocity and optional wrap limits. When
 * mustUpdate is set, update moves it by its velocity and sends it back to x0, y0 once it passes
 * limitBottom or limitRight, so it loops along the same path; render draws the sprite at the
 * current x, y.
 */
package pp.parallax;

import app.core.Game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import pp.core.drawable.PPImage;

public class PPParallaxItem
{
    public float            alpha;
    public boolean          isLimitedRight;
    public float            limitRight;
    public boolean          isLimitedBottom;
    public float            limitBottom;
    public float            vx;
    public float            vy;
    public float            x;
    public float            y;
    /**
     * Reset point used on wrap; the caller must set it, otherwise the item wraps to 0, 0.
     */
    public float            x0;
    public float            y0;
    public int              type;
    public PPImage          theSprite;
    public boolean          mustUpdate;
    public SpriteBatch      theBatch;


    public PPParallaxItem( int type, String s, int frameIndex )
    {
        this.type       = type;
        this.theSprite  = new PPImage( s, frameIndex );
        // The sprite draws through the shared Game.BATCH.
        this.theSprite.theBatch = Game.BATCH;
    }

    public void update( float dt )
    {
        if( mustUpdate )
        {
            x += vx * dt;
            y += vy * dt;
            // Both checks use a strict greater-than, so reaching a limit exactly does not wrap:
            // with limitRight 638, x 638.0 stays and 638.4 resets.
            if( isLimitedBottom )
            {
                if( y > limitBottom )
                {
                    x = x0;
                    y = y0;
                }
            }
            if( isLimitedRight )
            {
                if( x > limitRight )
                {
                    x = x0;
                    y = y0;
                }
            }
        }
    }

    public void render()
    {
        theSprite.render( x, y );
    }
}
