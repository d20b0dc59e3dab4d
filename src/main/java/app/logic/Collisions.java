/*
 * Handles the start of a contact between two entities. It sorts the pair so that the entity which
 * drives the interaction comes first, then dispatches on both entities' types. Projectiles take
 * precedence over heroes.
 */
package app.logic;

import app.core.E;

import pp.entity.PPEntity;
import pp.entity.PPEntityCharacter;
import pp.entity.parent.PPEntityHero;
import pp.entity.parent.PPEntityInteractive;
import pp.entity.parent.PPEntityMonster;
import pp.entity.parent.PPEntityProjectile;

public class Collisions {

    // ****************************
    // ON BEGIN CONTACT
    // ****************************

    // Entity types: 1 heroes, 2 monsters, 3 projectiles, 7 interactives
    public void onBegin(PPEntity e1, PPEntity e2) {
        // The order of checks matters. For a hero and a projectile, the projectile branch wins, so
        // doContact(projectile, hero) runs vsCharacter. A pair with neither a projectile nor a
        // hero, such as two monsters, is ignored.
        if (e1.info.type == E.PROJECTILE) {
            doContact(e1, e2);
        } else if (e2.info.type == E.PROJECTILE) {
            doContact(e2, e1);
        } else if (e1.info.type == E.HERO) {
            doContact(e1, e2);
        } else if (e2.info.type == E.HERO) {
            doContact(e2, e1);
        }
    }

    /**
     * e1 is the leading entity. The casts rely on each info.type matching the entity's real class,
     * and a mismatch would throw ClassCastException.
     */
    private void doContact(PPEntity e1, PPEntity e2) {
        switch (e1.info.type) {
            case E.HERO:
                switch (e2.info.type) {
                    case E.MONSTER:
                        ((PPEntityHero) e1).vsMonster(
                                (PPEntityMonster) e2);
                        break;
                }
                break;

            case E.PROJECTILE:
                switch (e2.info.type) {
                    case E.HERO:
                        ((PPEntityProjectile) e1).vsCharacter(
                                (PPEntityCharacter) e2);
                        break;

                    case E.MONSTER:
                        ((PPEntityProjectile) e1).vsCharacter(
                                (PPEntityCharacter) e2);
                        break;

                    // The roles reverse here: the interactive entity handles the projectile,
                    // rather than the projectile handling its target.
                    case E.INTERACTIVE:
                        ((PPEntityInteractive) e2).vsProjectile(
                                (PPEntityProjectile) e1);
                        break;
                }
                break;
        }
    }
}
