/*
 * Holds the texture atlas in static fields shared by the whole program. load must run before any
 * getter, because the getters read atlas directly. All lookups go through TextureAtlas.findRegion,
 * which returns null when no region matches.
 */
package pp.manager;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 *  Manage the loading of the graphics (atlas and others)
 */
public class PPGraphic {
	
	public static TextureAtlas atlas;
	public static Texture sheet;

	
	public PPGraphic() {
		
	}
	
	
    public static void load() {
		atlas = new TextureAtlas("sheet_1.txt");
	}

  
    
    
    // - Geter & Set
    

    
    public static TextureRegion getTexture(String key) {
    	return atlas.findRegion(key);
    }
    
    
    public static TextureRegion getTexture(String key, int index) {
    	// Looks up the region with this name and index, for example one frame of an animation
    	// strip; getFrame does the same lookup.
    	return atlas.findRegion(key, index);
    }
    
    
    public static TextureRegion getFrame(String key, int index) {
    	return atlas.findRegion(key, index);
    }

}
