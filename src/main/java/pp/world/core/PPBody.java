/*
 * Physics state for one entity: position, velocity, spin, a half-size box, a collision group and
 * flags, plus the ids of bodies it is touching. The world calls update each frame, tests overlaps
 * and records tracked contacts through addColliding and removeColliding, and destroys the body
 * once mustBeDestroyed is set.
 */
package pp.world.core;

import java.util.ArrayList;

import pp.entity.PPEntity;

public class PPBody
{
    public float        x;
    public float        y;
    public float        ax;
    public float        ay;
    public float        vx;
    public float        vy;
    /**
     * Id set by PPWorld.createOneBody, starting at 1; other bodies store it in aColliding.
     */
    public int          index;
    public float        angle;
    public float        vr; // angle speed
    /**
     * Half sizes used by the grid and the overlap test; the factory fills them from w and h.
     */
    public int          w2;
    public int          h2;
    public int          w;
    public int          h;
    public int          collisionGroupIndex;
    public boolean      mustTrackTheCollisions;
    public boolean      mustGravity;
    public boolean      mustCollideWithTheGround;
    public boolean      isOnTheGround;
    /**
     * Ids of bodies whose overlap was already reported; used only when both bodies track
     * collisions.
     */
    public ArrayList<Integer> aColliding        = new ArrayList<Integer>();
    public float        slowMotionMultiplicator;
    public PPEntity      e;
    public boolean      mustBeDestroyed;


    public PPBody()
    {
    }

    /**
     * Destroys the linked entity and drops the link; e must be set, as the factory does.
     */
    public void destroy()
    {
        e.destroy();
        e = null;
    }

    /**
     * Position moves with the velocity from before this step's gravity. Gravity lowers vy by 0.2
     * per unit of dt, so positive y points up: with dt 1 and vy 0, vy becomes -0.2 for the next
     * step.
     */
    public void update( float dt )
    {
        x += vx * dt;
        y += vy * dt;
        angle += vr * dt;

        if( mustGravity )
        {
            vy -= 0.2 * dt;
        }

        if( mustCollideWithTheGround )
        {
        }
    }

    public void removeColliding( int index )
    {
        for( int i = 0 ; i < aColliding.size() ; i++ )
        {
            // The Integer unboxes to int here, so values are compared, not objects.
            if( aColliding.get( i ) == index )
            {
                aColliding.remove( i );
            }
        }
    }

    public void addColliding( int index )
    {
        aColliding.add( index );
    }

    /**
     * Sets the angle and replaces the velocity: degree 90 with power 5 gives vx near 0 and vy 5.
     */
    public void doPropulseAtDegree( int degree, float power )
    {
        float radian = (float)Math.toRadians( degree );
        angle = radian;
        vx = (float)( Math.cos( radian ) * power );
        vy = (float)( Math.sin( radian ) * power );
    }

    public boolean getIsAlreadyCollidingWith( int index )
    {
        for( int i = 0 ; i < aColliding.size() ; i++ )
        {
            if( aColliding.get( i ) == index )
            {
                return true;
            }
        }
        return false;
    }
}
