/*
 * Owns all physics bodies and steps them each frame. Bodies flagged for removal are destroyed
 * first; then each body and its entity update, and the entity is queued for the back, mid or front
 * layer by bgType. Overlaps are found by bucketing bodies into a 9 by 5 grid of square cells and
 * testing the pairs inside each cell, with hits sent to Collisions. render draws the queued layers
 * back to front, so it shows the state left by the last update.
 */
package pp.world.core;

import app.core.E;
import app.core.Game;
import app.core.PP;
import app.logic.Collisions;

import java.util.ArrayList;

import pp.entity.PPEntity;
import pp.panel.PPPanelWorldDebug;

public class PPWorld
{
    private ArrayList<PPBody>           _aItems                 = new ArrayList<PPBody>();
    /**
     * The grid covers 9 columns and 5 lines of _cellSize; the parts of a body outside it are not
     * tested.
     */
    private int                         _nbWorldPartsColumns    = 9;
    private int                         _nbWorldPartsLines      = 5;
    private int                         _cellSize               = PP.SPACIAL_GRID_CELL_SIZE;
    private ArrayList<ArrayList<ArrayList<PPBody>>> _aTheWorldParts = new ArrayList<ArrayList<ArrayList<PPBody>>>();
    private Collisions                  _theCollisions          = new Collisions();
    /**
     * Next body id; it starts at 1 and resets in destroyAll.
     */
    private int                         _currentBodyIndex       = 1;
    private ArrayList<PPEntity>          _aItemsToRender_back    = new ArrayList<PPEntity>();
    private ArrayList<PPEntity>          _aItemsToRender_mid     = new ArrayList<PPEntity>();
    private ArrayList<PPEntity>          _aItemsToRender_front   = new ArrayList<PPEntity>();
    private boolean                     _mustDebug;


    public PPWorld()
    {
    }

    /**
     * Destroys every body and its entity, then starts a new empty list and restarts ids at 1.
     */
    public void destroyAll()
    {
        for( int i = 0 ; i < _aItems.size() ; i++ )
        {
            _aItems.get( i ).destroy();
        }
        _aItems             = new ArrayList<PPBody>();
        _currentBodyIndex   = 1;
    }

    public void update( float dt )
    {
        // Fresh lists each frame, so an entity is drawn only if it was updated this frame.
        _aItemsToRender_back    = new ArrayList<PPEntity>();
        _aItemsToRender_mid     = new ArrayList<PPEntity>();
        _aItemsToRender_front   = new ArrayList<PPEntity>();
        checkForBodiesToDestroy();
        for( int i = 0 ; i < _aItems.size() ; i++ )
        {
            PPBody b = _aItems.get( i );
            PPEntity e  = b.e;
            b.update( dt );
            e.update( dt );
            // A body flagged during this update is not drawn and is removed at the start of the
            // next update.
            if( !b.mustBeDestroyed )
            {
                // An entity whose bgType matches none of the three layers is updated but not
                // drawn.
                switch( e.bgType )
                {
                    case E.BG_BACK:  _aItemsToRender_back.add( e );      break;
                    case E.BG_MID:   _aItemsToRender_mid.add( e );       break;
                    case E.BG_FRONT: _aItemsToRender_front.add( e );     break;
                }
            }
        }
        checkCollisionsOptimized();
    }

    public void render()
    {
        int i;
        for( i = 0 ; i < _aItemsToRender_back.size() ; i++ )
        {
            PPEntity e = _aItemsToRender_back.get( i );
            e.render();
        }
        for( i = 0 ; i < _aItemsToRender_mid.size() ; i++ )
        {
            PPEntity e = _aItemsToRender_mid.get( i );
            e.render();
        }
        for( i = 0 ; i < _aItemsToRender_front.size() ; i++ )
        {
            PPEntity e = _aItemsToRender_front.get( i );
            e.render();
        }
        // Only the back layer is handed to the debug panel.
        if( _mustDebug )
        {
            ((PPPanelWorldDebug)Game.getPanel( E.PANEL_WORLD_DEBUG )).setItemsToRenderDebug( _aItemsToRender_back );
        }
    }

    private void checkCollisionsOptimized()
    {
        // The grid is rebuilt from scratch each frame from the current positions.
        _aTheWorldParts = new ArrayList<ArrayList<ArrayList<PPBody>>>();
        int i;
        for( i = 0 ; i < _nbWorldPartsColumns ; i++ )
        {
            _aTheWorldParts.add( new ArrayList<ArrayList<PPBody>>() );
            for( int j = 0 ; j < _nbWorldPartsLines ; j++ )
            {
                _aTheWorldParts.get( i ).add( new ArrayList<PPBody>() );
            }
        }
        int nb = _aItems.size();
        for( i = 0 ; i < nb ; i++ )
        {
            PPBody b = _aItems.get( i );
            // Cells covered by the body's box: with a cell size of 64, a body at x 100 with w2 20
            // spans 80 to 120, column 1 only, while one spanning 120 to 140 sits in columns 1 and
            // 2.
            int x1   = (int)Math.floor( ( ( b.x - b.w2 ) / _cellSize ) );
            int y1   = (int)Math.floor( ( ( b.y - b.h2 ) / _cellSize ) );
            int x2   = (int)Math.floor( ( ( b.x + b.w2 ) / _cellSize ) );
            int y2   = (int)Math.floor( ( ( b.y + b.h2 ) / _cellSize ) );
            int colStart = x1;
            int colEnd   = x2;
            int lineStart= y1;
            int lineEnd  = y2;
            // Clamping keeps a partly outside body in the edge cells; one fully outside ends with
            // its start past its end, so the loops below skip it.
            if( colStart<0 )
            {
                colStart = 0;
            }
            if( colEnd >= _nbWorldPartsColumns )
            {
                colEnd = _nbWorldPartsColumns - 1;
            }
            if( lineStart <0 )
            {
                lineStart = 0;
            }
            if( lineEnd >= _nbWorldPartsLines )
            {
                lineEnd = _nbWorldPartsLines-1;
            }
            for( int m = colStart ; m <= colEnd ; m++ )
            {
                for( int n = lineStart ; n <= lineEnd ; n++ )
                {
                    _aTheWorldParts.get( m ).get( n ).add( b );
                }
            }
        }
        // A pair that shares several cells is tested once per shared cell.
        for( i = 0 ; i < _nbWorldPartsColumns ; i++ )
        {
            for( int j = 0 ; j < _nbWorldPartsLines ; j++ )
            {
                checkCollisionsInsideAnArrayOfBodies( _aTheWorldParts.get( i ).get( j ) );
            }
        }
    }

    /**
     * Tests each pair once per call; bodies in group -1, or both in the same group, never collide.
     */
    private void checkCollisionsInsideAnArrayOfBodies( ArrayList<PPBody> bodies )
    {
        int nb = bodies.size();
        for( int i = 0 ; i < nb ; i++ )
        {
            PPBody b1 = bodies.get( i );
            for( int j = i + 1 ; j < nb ; j++ )
            {
                PPBody b2 = bodies.get( j );
                if( b1.collisionGroupIndex != -1
                 && b2.collisionGroupIndex != -1
                 && ( b1.collisionGroupIndex != b2.collisionGroupIndex )
                )
                {
                    float x1 = b1.x;
                    float y1 = b1.y;
                    float w1 = b1.w2;
                    float h1 = b1.h2;
                    float x2 = b2.x;
                    float y2 = b2.y;
                    float w2 = b2.w2;
                    float h2 = b2.h2;

                    // The boxes overlap only if all four tests pass, and the strict inequalities
                    // mean edges that just touch don't count: x1 10, w1 5 and x2 20, w2 5 fail at
                    // 15 > 15.
                    if( x1 - w1 < x2 + w2 )
                    {
                        if( x1 + w1 > x2 - w2 )
                        {
                            if( y1 - h1 < y2 + h2 )
                            {
                                if( y1 + h1 > y2 - h2 )
                                {
                                    // COLLISION
                                    if( b1.mustTrackTheCollisions && b2.mustTrackTheCollisions )
                                    {
                                        if( !b1.getIsAlreadyCollidingWith( b2.index ) )
                                        {
                                            b1.addColliding( b2.index );
                                            b2.addColliding( b1.index );
                                            _theCollisions.onBegin( b1.e, b2.e );
                                        }
                                    }
                                    else
                                    {
                                        _theCollisions.onBegin( b1.e, b2.e );
                                    }
                                }
                                else
                                {
                                    // Once apart, tracked bodies forget each other, so a later
                                    // touch is reported again.
                                    if( b1.mustTrackTheCollisions && b2.mustTrackTheCollisions )
                                    {
                                        b1.removeColliding( b2.index );
                                        b2.removeColliding( b1.index );
                                    }
                                }
                            }
                            else
                            {
                                if( b1.mustTrackTheCollisions && b2.mustTrackTheCollisions )
                                {
                                    b1.removeColliding( b2.index );
                                    b2.removeColliding( b1.index );
                                }
                            }
                        }
                        else
                        {
                            if( b1.mustTrackTheCollisions && b2.mustTrackTheCollisions )
                            {
                                b1.removeColliding( b2.index );
                                b2.removeColliding( b1.index );
                            }
                        }
                    }
                    else
                    {
                        if( b1.mustTrackTheCollisions && b2.mustTrackTheCollisions )
                        {
                            b1.removeColliding( b2.index );
                            b2.removeColliding( b1.index );
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers a new body with the next id; the caller fills in its fields.
     */
    public PPBody createOneBody()
    {
        PPBody b    = new PPBody();
        b.index     = _currentBodyIndex;
        _currentBodyIndex++;
        _aItems.add( b );
        return b;
    }

    private void checkForBodiesToDestroy()
    {
        for( int i = 0 ; i < _aItems.size() ; i++ )
        {
            PPBody b = _aItems.get( i );
            // Destroys the entity and removes the body; i-- keeps the next body from being skipped
            // after the list shifts.
            if( b.mustBeDestroyed )
            {
                b.destroy();
                _aItems.remove( b );
                i--;
            }
        }
    }

    /**
     * Turns on handing the back layer to the debug panel in render.
     */
    public void doBuildAndUseTheDebug()
    {
        _mustDebug = true;
    }
}
