/*
 * Maps a scene id to a new scene. Only SCENE_GAME is handled, and any other id returns null.
 */
package app.factory;

import app.core.E;
import app.scene.SceneGame;

import pp.core.PPScene;

public class FactoryScenes extends E {
    public static PPScene getItem(int sceneType) {
        PPScene scene = null;
        switch (sceneType) {
            case SCENE_GAME:
                scene = new SceneGame(sceneType);
                break;
        }
        return scene;
    }
}
