/*
 * Front for the physics world: it owns one factory and one world and forwards update, render and
 * destroyAll. addItem builds the linked entity and body, tells Game.LOGIC about the birth, and
 * then lets the entity finish its own setup.
 */
package pp.world;

import app.core.Game;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;
import pp.world.core.PPWorld;

public class PPWorldPhysics
{
    public PPWorldFactory           theFactory;
    public PPWorld                  theWorld;

    public PPWorldPhysics()
    {
        theFactory  = new PPWorldFactory();
        theWorld    = new PPWorld();
    }

    public void destroyAll()
    {
        theWorld.destroyAll();
    }

    public void update( float dt )
    {
        theWorld.update( dt );
    }

    public void render()
    {
        theWorld.render();
    }

    public PPEntity addItem( PPEntityInfo info )
    {
        // The body exists and is linked before game logic and onCreationComplete see the entity.
        PPEntity e = theFactory.addItem( info, theWorld );
        Game.LOGIC.onEntityBirth( e );
        e.onCreationComplete();
        return e;
    }
}
