/*
 * Always returns a new wave for the given id. Id 0 gets four MONSTER_BASIC entries with the values
 * 100, 50, 50 and 100 in that order. Any other id returns a wave with no entries.
 */
package app.factory;

import app.core.E;

import pp.logic.wave.PPWave;

public class FactoryWaves extends E {
    public static PPWave getItem(int idWave) {

        PPWave item = new PPWave(idWave);

        switch (idWave) {

            case 0:
                item.addItem(100.0F, MONSTER_BASIC);
                item.addItem(50.0F, MONSTER_BASIC);
                item.addItem(50.0F, MONSTER_BASIC);
                item.addItem(100.0F, MONSTER_BASIC);
                break;


        }

        return item;
    }
}
