/*
 * Desktop tests of the two touch halves in play: a touch in the left half jumps and a touch in the
 * right half throws. started() brings a run to a calmed level with a landed hero. The tests then
 * place monsters, press the screen and read the hero, the projectiles and the physics world's
 * entity list.
 */
package com.melderio.boomerangchang.desktop;

import static com.melderio.boomerangchang.desktop.GameRun.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.core.E;
import app.core.Game;
import app.entity.dead.DeadNormal;
import app.entity.monster.MonsterFlyer;
import app.entity.particule.ParticuleDeath;
import app.entity.projectile.ProjectileNormal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pp.core.PPItem;
import pp.core.PPPanel;
import pp.entity.PPEntity;
import pp.world.core.PPBody;

/** D3 to D5: jumping, throwing the boomerang and killing a monster, by touching the two halves. */
public class PlayTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Stops the level's own monsters, so that a test places the ones it means */
  static void calm()
  {
    // Writes the level's private add-monster limit through GameRun.set, which looks only in the
    // level's own class.
    GameRun.set(Game.LOGIC.currentLevel, "_incrementAddMonsterMax", Float.MAX_VALUE);
  }

  /** A run whose calm level has started and whose hero has landed */
  static GameRun started(GameRun theRun)
  {
    // Three frames let the first screen appear before the centre tap at (294, 175) starts the
    // level; calm runs on the first frame the level exists.
    return theRun.frames(3).tap(294, 175).waitFor(() -> Game.LOGIC.currentLevel != null).then(PlayTest::calm)
      .waitFor(() -> Game.LOGIC.theHero.isOnTheGround);
  }

  static float heroVy()
  {
    return Game.LOGIC.theHero.b.vy;
  }

  static List<PPEntity> entities()
  {
    List<PPEntity> all = new ArrayList<PPEntity>();
    // Reads the physics world's private body list and returns a new list of their entities, so
    // callers may filter it freely.
    for (PPBody b : GameRun.<List<PPBody>> field(Game.WORLD_PHYSICS.theWorld, "_aItems"))
      all.add(b.e);
    return all;
  }

  @Test
  public void levelSendsFlyersFromTheSides()
  {
    PPEntity[] flyer = new PPEntity[1];
    // A flyer first seen outside the 0 to 588 world must, ten frames later, be nearer the centre x
    // 294 than where it started.
    new GameRun(true).frames(3).tap(294, 175)
      .waitFor(() -> (flyer[0] = entities().stream().filter(e -> e instanceof MonsterFlyer).findFirst().orElse(null)) != null)
      .then(() -> assertTrue(flyer[0].b.x < 0 || flyer[0].b.x > 588))
      .frames(10).then(() -> assertTrue(Math.abs(flyer[0].b.x - 294) < Math.abs(flyer[0].info.initialPositionX - 294)))
      .play(tmp.getRoot());
  }

  @Test
  public void leftHalfJumpsWithOneDoubleJumpAfterReleaseInEachFlight()
  {
    GameRun run = started(new GameRun(true));
    // Two flights in one script check that the single double jump comes back after each landing.
    for (int flight = 0; flight < 2; flight++)
    {
      // Holding the touch gives the ground jump and no double jump
      run.press(100, 175).waitFor(() -> heroVy() == 15.5f)
        .during(8, () -> assertNotEquals(14f, heroVy(), 0f))
        // A new touch in the air gives the double jump, once
        .release().frames(2).press(100, 175).waitFor(() -> heroVy() == 14f)
        .release().frames(2).press(100, 175).during(6, () -> assertNotEquals(14f, heroVy(), 0f))
        .release().waitFor(() -> Game.LOGIC.theHero.isOnTheGround);
    }
    run.play(tmp.getRoot());
  }

  @Test
  public void rightHalfThrowsABoomerangThatComesBackAndStartsTheFight()
  {
    float[] heroX = new float[1];
    // Waits for the shoot hint, throws, then waits until the boomerang turns back (vx below zero),
    // by which point it must be over 150 units past the hero. It must then come back to within 20
    // units or be gone, and both hints must be hidden.
    started(new GameRun(true))
      .waitFor(() -> GameRun.<PPItem> field(Game.getPanel(E.PANEL_TUTO), "_theTutoShoot").visible)
      .then(() -> heroX[0] = Game.LOGIC.theHero.b.x)
      .tap(450, 175).then(() -> assertTrue(Game.LOGIC.isFightStarted))
      .waitFor(() -> Game.LOGIC.getEntitiesByType(E.PROJECTILE).get(0).b.vx < 0)
      .then(() -> assertTrue(Game.LOGIC.getEntitiesByType(E.PROJECTILE).get(0).b.x > heroX[0] + 150))
      .waitFor(() -> Game.LOGIC.getEntitiesByType(E.PROJECTILE).isEmpty() || Game.LOGIC.getEntitiesByType(E.PROJECTILE).get(0).b.x < heroX[0] + 20)
      .waitFor(() -> {
        PPPanel tuto = Game.getPanel(E.PANEL_TUTO);
        return !GameRun.<PPItem> field(tuto, "_theTutoShoot").visible && !GameRun.<PPItem> field(tuto, "_theTutoJump").visible;
      })
      .play(tmp.getRoot());
  }

  @Test
  public void boomerangsSpreadAroundTheirHeadingAndTheNormalWeaponFiresStraightOffScreen()
  {
    PPEntity[] shot = new PPEntity[1];
    started(new GameRun(true)).then(() -> {
      Set<Float> angles = new HashSet<Float>();
      // Twenty boomerangs from weapon 0 must not all share one angle.
      for (int i = 0; i < 20; i++)
        angles.add(Game.LOGIC.theHero.getWeaponAtIndex(0).doAddTheProjectiles().b.angle);
      assertTrue(angles.size() > 1);
      // Weapon 1 fires a ProjectileNormal at angle 0, and the script ends only once its body is
      // gone.
      Game.LOGIC.theHero.addOneWeapon(1);
      shot[0] = Game.LOGIC.theHero.getWeaponAtIndex(1).doAddTheProjectiles();
      assertTrue(shot[0] instanceof ProjectileNormal);
      assertEquals(0f, shot[0].b.angle, 0f);
    }).waitFor(() -> shot[0].b == null).play(tmp.getRoot());
  }

  @Test
  public void boomerangKillsAMonsterForAPointWithCorpseParticlesAndShake()
  {
    // The flyer is placed right of the centre, in the path of the boomerang that the right-half
    // tap throws, so the hit gives the first point.
    started(new GameRun(true))
      .then(() -> Game.LOGIC.currentLevel.theFactory.addOneMonster(E.MONSTER_FLYER, 0, 430, 185, 0, 0))
      .tap(450, 175).waitFor(() -> Game.LOGIC.currentLevel.getScore() == 1)
      .then(() -> {
        assertEquals("1", StartTest.text(Game.panelHeroStatus(), "_tScore"));
        assertTrue(entities().stream().anyMatch(e -> e instanceof DeadNormal));
        assertTrue(entities().stream().anyMatch(e -> e instanceof ParticuleDeath));
        assertTrue(field(Game.DIRECTOR, "_mustShake"));
      })
      .play(tmp.getRoot());
  }
}
