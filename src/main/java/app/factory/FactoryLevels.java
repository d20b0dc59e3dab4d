/*
 * Maps a level descriptor's type to its Level subclass. Only LEVEL_0 is handled, building L0, and
 * any other type returns null.
 */
package app.factory;

import app.core.E;
import app.logic.Level;
import app.logic.sub.L0;

import pp.logic.level.PPLevelInfo;

public class FactoryLevels extends E {
    public static Level getItem(PPLevelInfo info){
        Level level = null;
        switch (info.type){
            case LEVEL_0:
                level = new L0(info);
                break;
        }
        return level;
    }
}
