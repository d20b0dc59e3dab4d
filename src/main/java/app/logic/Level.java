/*
 * Runs one play session. It resets the score and flags at start and shows timed messages through
 * delayed callbacks. It reacts to shots, kills and hero deaths, and on game over it saves the best
 * score, submits it and unlocks score achievements. A hero death schedules
 * CALLBACK_LOGIC_HERO_DEATH, and when that callback fires the game-over work runs.
 */
package app.logic;

import app.core.E;
import app.core.Game;

import pp.entity.PPEntity;
import pp.entity.parent.PPEntityHero;
import pp.entity.parent.PPEntityMonster;
import pp.entity.parent.PPEntityProjectile;
import pp.logic.level.PPLevel;
import pp.logic.level.PPLevelInfo;
import pp.manager.delay.PPDelayItem;

public class Level extends PPLevel {

    /* INFOS */
    private int _pointsPerKill;
    /**
     * True until the hero's first shot, which is what starts the fight.
     */
    private boolean _isFirstShoot;

    public Level(PPLevelInfo info) {
        super(info);
    }

    /* MAIN */

    @Override
    public void onLevelStart() {
        // The parent's start logic runs before the score and flags are reset, so the values here
        // are the ones that stay in effect.
        super.onLevelStart();
        // Adjusts all the parameters
        _score = 0;
        _pointsPerKill = 1;
        _isFirstShoot = true;
        Game.SOUND.onLevelStart();
        // Display a message
        Game.DELAY.doDelay(this, E.CALLBACK_LEVEL_START_DELAY_1, 20.0F);
    }

    @Override
    public void onFightStart() {
        super.onFightStart();
    }

    /**
     * Receives the delays this class schedules through Game.DELAY and picks the action by the
     * callback type.
     */
    @Override
    public void callbackOnDelay(PPDelayItem item) {
        switch (item.type) {

            case E.CALLBACK_LOGIC_HERO_DEATH:
                // Game over and the record check come before the message, so the message shows the
                // final score.
                doLaunchGameOver();
                Game.panelMessageCross().doShowMessage(
                        "SCORE "+_score,
                        "REST IN PEACE",
                        5.0F,
                        -1.0F);
                Game.SOUND.onHeroDeathDelayed();
                break;

            case E.CALLBACK_LEVEL_START_DELAY_1:
                Game.panelMessageCross().doShowMessage(
                        "SHOOT AND SURVIVE",
                        "GOOD LUCK",
                        7.0F,
                        50.0F);
                break;
        }
    }


    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
        if (Game.LOGIC.isGameOver == false) {
            if (Game.LOGIC.isTimeOver) {

            }
        }
    }

    /* CALLBACKS */

    @Override
    public void onHeroDeath(PPEntityHero hero) {
        // The game-over step is delayed after the death rather than run at once. The death effects
        // and birds play first.
        Game.DELAY.doDelay(this, E.CALLBACK_LOGIC_HERO_DEATH, 2.0F);
        // Refresh the stats
        Game.STATS.onHeroDeath(hero);
        // Two passes of six birds each give twelve birds. The y value is 210 on the first pass and
        // 200 on the second. Each x is a random value truncated toward zero. For example, -70
        // minus 0.5 times 100 gives -120, so the first bird lands somewhere from -169 to -70.
        for (int i = 0; i < 2; i++) {
            theFactory.addOneAnimal(E.ANIMAL_BIRD, (int) (-70 - Math.random() * 100), 210 - i * 10, 0);
            theFactory.addOneAnimal(E.ANIMAL_BIRD, (int) (-50 - Math.random() * 100), 210 - i * 10, 0);
            theFactory.addOneAnimal(E.ANIMAL_BIRD, (int) (-30 - Math.random() * 100), 210 - i * 10, 0);
            theFactory.addOneAnimal(E.ANIMAL_BIRD, (int) (-90 - Math.random() * 100), 210 - i * 10, 0);
            theFactory.addOneAnimal(E.ANIMAL_BIRD, (int) (-110 - Math.random() * 100), 210 - i * 10, 0);
            theFactory.addOneAnimal(E.ANIMAL_BIRD, (int) (-130 - Math.random() * 100), 210 - i * 10, 0);
        }
    }

    /**
     * The body is placed at the hero's x with y offset by -7. The head gets the projectile's vx,
     * so its motion follows the killer's horizontal speed.
     */
    public void onHeroKilledByBoomerang(PPEntityHero hero, PPEntityProjectile eKiller) {
        onHeroDeath(hero);
        theFactory.addOneInteractive(
                E.INTERACTIVE_HERO_BODY,
                hero.b.x,
                hero.b.y - 7.0F,
                0);

        theFactory.addOneDead(
                E.DEAD_HERO_HEAD,
                hero.b.x,
                hero.b.y,
                0,
                eKiller.b.vx);
        theParticules.addParticulesOnHeroDeath(hero);
        Game.doBlinkShort();
        // This shake uses 10 and 20, while a monster kill uses 5 and 5.
        Game.doShake(10, 20);
        Game.SOUND.onHeroDeath();
    }

    /**
     * Unlike the boomerang path, the visual effects come before onHeroDeath here. Only a DEAD_HERO
     * entity is added, with no separate body or head.
     */
    public void onHeroKilledByMonster(PPEntityHero hero, PPEntity eKiller) {
        theFactory.addOneDead(E.DEAD_HERO,
                hero.b.x,
                hero.b.y,
                0,
                eKiller.b.vx);
        theParticules.addParticulesOnHeroDeath(hero);
        Game.doBlinkShort();
        Game.doShake(5, 5);
        onHeroDeath(hero);
        Game.SOUND.onHeroDeathByMonster();
    }

    /**
     * Only the first shot of a level starts the fight. Later shots leave the logic unchanged until
     * onLevelStart sets the flag again.
     */
    public void onHeroShoot(PPEntityHero hero) {
        if (_isFirstShoot == true) {
            _isFirstShoot = false;
            Game.LOGIC.doStartFight();

        }
    }

    public void onKillMonster(PPEntityMonster monster, PPEntity eKiller) {
        // Adjust the score
        _score += _pointsPerKill;
        // Refresh the PPPanel
        Game.panelHeroStatus().refreshScore(_score);
        // Play the sounds
        Game.SOUND.onKillMonster();
    }

    /**
     * Runs from the hero-death callback. The saved best is rewritten only when the score is
     * strictly higher, so a tie changes nothing. The session best is tracked separately. For
     * example, scores of 12 and then 8 submit only 12.
     */
    private void doLaunchGameOver(){
        // Launch the game over
        Game.LOGIC.doGameOver();
        // Unlock the achievements reached by the score
        refreshAchievements(_score);

        // Look if the score is a new record
        int oldBest = Game.SAVE.getInt(E.SAVE_BEST_SCORE);
        if (_score > oldBest) {
            Game.SAVE.setInt(E.SAVE_BEST_SCORE, _score);
            Game.panelHeroStatus().refreshBestScore(
                    Game.SAVE.getInt(E.SAVE_BEST_SCORE));
        }

        if (_score > Game.LOGIC.bestScoreThisSession) {
            Game.LOGIC.bestScoreThisSession = _score;
            Game.RESOLVER.submitScoreBasicGPGS(Game.LOGIC.bestScoreThisSession);
        }
    }

    /**
     * Every threshold at or below the score is unlocked, not just the highest. A score of 45
     * requests the 40, 30, 20 and 10 achievements. A score below 10 requests none, and calling
     * again requests the same unlocks again.
     */
    public void refreshAchievements(int currentScore) {
        if (currentScore >= 500) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_500");
        }
        if (currentScore >= 400) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_400");
        }
        if (currentScore >= 300) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_300");
        }
        if (currentScore >= 200) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_200");
        }
        if (currentScore >= 100) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_100");
        }
        if (currentScore >= 50) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_50");
        }
        if (currentScore >= 40) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_40");
        }
        if (currentScore >= 30) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_30");
        }
        if (currentScore >= 20) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_20");
        }
        if (currentScore >= 10) {
            Game.RESOLVER.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_10");
        }

    }

    /**
     * Adds any number of points and refreshes the displayed score. Unlike onKillMonster, it plays
     * no sound and does not use _pointsPerKill.
     */
    public void addScore(int points) {
        _score += points;
        Game.panelHeroStatus().refreshScore(_score);
    }

}
