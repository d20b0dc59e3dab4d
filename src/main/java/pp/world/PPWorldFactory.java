/*
 * Creates an entity from its info and pairs it with a new physics body in the given world. The
 * body takes the start position, collision size and flags from the info, the entity copies the
 * body's position and angle, and each gets a reference to the other before the entity is returned.
 */
package pp.world;

import app.core.Game;
import app.factory.FactoryEntities;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;
import pp.world.core.PPBody;
import pp.world.core.PPWorld;

public class PPWorldFactory
{
    public PPWorldFactory()
    {
    }

    public PPEntity addItem( PPEntityInfo info, PPWorld world )
    {
        PPEntity e = FactoryEntities.getItem( info );
        // Half sizes are truncated: w 45 gives w2 22.
        e.info.w2   = (int)( e.info.w * 0.5 );
        e.info.h2   = (int)( e.info.h * 0.5 );

        PPBody b                = world.createOneBody();
        b.x                     = info.initialPositionX;
        b.y                     = info.initialPositionY;
        b.angle                 = 0;
        e.px                    = b.x;
        e.py                    = b.y;
        e.pa                    = b.angle;
        // The collision box can be larger than the drawn size: w 40 with extra 10 gives b.w 50 and
        // b.w2 25.
        b.w                     = info.w + info.extraSizeForCollisionsW;
        b.h                     = info.h + info.extraSizeForCollisionsH;
        b.w2                    = (int)( b.w * 0.5 );
        b.h2                    = (int)( b.h * 0.5 );
        b.mustTrackTheCollisions= info.mustTrackTheCollisions;
        b.collisionGroupIndex   = info.collisionGroupIndex;
        b.mustGravity           = info.mustGravity;
        b.mustCollideWithTheGround = info.mustCollideWithTheGround;

        b.e             = e;
        e.b             = b;
        // Ground level for the entity's center is the world ground y plus half the entity's
        // height.
        e.groundY       = Game.getGroundY() + e.info.h2;
        return e;
    }
}
