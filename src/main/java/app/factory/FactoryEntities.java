/*
 * Builds game entities from an entity descriptor. The descriptor is first filled with engine
 * settings chosen by its broad type, such as indexing, collision group, collision tracking,
 * background layer and sprite rotation. Its subtype then picks the concrete class to build.
 * Constructors therefore always receive a completed descriptor. The constants come from inheriting
 * E, so the case labels need no qualifier.
 */
package app.factory;

import app.core.E;
import app.entity.animal.AnimalBird;
import app.entity.animal.AnimalKip;
import app.entity.dead.DeadHero;
import app.entity.dead.DeadHeroHead;
import app.entity.dead.DeadNormal;
import app.entity.hero.HeroNormal;
import app.entity.interactive.InteractiveBossHead;
import app.entity.interactive.InteractiveHeroBody;
import app.entity.monster.MonsterBasic;
import app.entity.monster.MonsterClimber;
import app.entity.monster.MonsterFlyer;
import app.entity.monster.MonsterJumping;
import app.entity.particule.ParticuleBlood;
import app.entity.particule.ParticuleBloodHorizontalHit;
import app.entity.particule.ParticuleDeath;
import app.entity.projectile.ProjectileBoomerang;
import app.entity.projectile.ProjectileNormal;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;

public class FactoryEntities extends E {
    /**
     * Returns a new entity for the descriptor's subtype, or null when no case matches. Callers
     * must handle null for an unlisted subtype.
     */
    public static PPEntity getItem(PPEntityInfo info) {
        PPEntity entity = null;
        // Must run before any constructor, because the constructors receive the same descriptor
        // object and may read the fields it sets.
        doComplete(info);
        // The subtype, not the broad type, selects the class. Several subtypes can share one broad
        // type, which doComplete has already handled.
        switch (info.subType) {
            // HEROES
            case HERO_NORMAL:
                entity = new HeroNormal(info);
                break;

            case MONSTER_NORMAL:
                entity = new HeroNormal(info);
                break;

            // MONSTER
            case MONSTER_BASIC:
                entity = new MonsterBasic(info);
                break;

            case MONSTER_FLYER:
                entity = new MonsterFlyer(info);
                break;

            case MONSTER_CLIMBER:
                entity = new MonsterClimber(info);
                break;

            case MONSTER_JUMPING:
                entity = new MonsterJumping(info);
                break;


            // PROJECTILES
            case PROJECTILE_NORMAL:
                entity = new ProjectileNormal(info);
                break;

            case PROJECTILE_BOOMERANG:
                entity = new ProjectileBoomerang(info);
                break;

            // DEAD CASE
            case DEAD_NORMAL:
                entity = new DeadNormal(info);
                break;

            case DEAD_HERO:
                entity = new DeadHero(info);
                break;

            case DEAD_HERO_HEAD:
                entity = new DeadHeroHead(info);
                break;

            // INTERACTIVE
            case INTERACTIVE_BOSS_HEAD:
                entity = new InteractiveBossHead(info);
                break;

            case INTERACTIVE_HERO_BODY:
                entity = new InteractiveHeroBody(info);
                break;

            // PARTICULES
            case PARTICULE_BLOOD:
                entity = new ParticuleBlood(info);
                break;

            case PARTICULE_BLOOD_HORIZONTAL_HIT:
                entity = new ParticuleBloodHorizontalHit(info);
                break;

            case PARTICULE_DEATH:
                entity = new ParticuleDeath(info);
                break;

            // ANIMALS
            case ANIMAL_BIRD:
                entity = new AnimalBird(info);
                break;

            case ANIMAL_KIP:
                entity = new AnimalKip(info);
                break;


        }
        return entity;
    }

    /**
     * Writes directly into the given descriptor, so the caller's object is changed. Calling it
     * twice is harmless, because every field it sets is first reset to a default and then set
     * again.
     */
    public static void doComplete(PPEntityInfo info) {
        // Defaults that apply unless the type's case overrides them: no collision tracking, the
        // BG_MID layer, and a sprite that does not rotate.
        info.mustTrackTheCollisions = false;
        info.bgType = BG_MID;
        info.sAnimIsRotatable = false;
        // Types with no case here, such as the dead and interactive types used by getItem, keep
        // the defaults above. They also keep whatever mustBeIndexed and collisionGroupIndex values
        // they already carried.
        switch (info.type) {
            // Heroes
            case HERO:
                info.mustBeIndexed = true;
                info.collisionGroupIndex = 1;
                break;

            // Monsters
            case MONSTER:
                info.mustBeIndexed = false;
                info.collisionGroupIndex = 2;
                // Monsters and projectiles are the only types that turn collision tracking on.
                info.mustTrackTheCollisions = true;
                break;

            // Projectiles
            case PROJECTILE:
                info.mustBeIndexed = true;
                info.collisionGroupIndex = 3;
                info.mustTrackTheCollisions = true;
                break;

            // Particules
            case PARTICULE:
                info.mustBeIndexed = false;
                // Particles and animals share collision group -1 and rotatable sprites. They
                // differ in that animals are indexed and particles are not.
                info.collisionGroupIndex = -1;
                info.sAnimIsRotatable = true;
                break;

            // Animals
            case ANIMAL:
                info.mustBeIndexed = true;
                info.collisionGroupIndex = -1;
                info.sAnimIsRotatable = true;
                break;

        }
    }
}
