package app.entity.hero;

import app.core.E;
import app.core.Game;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityHero;
import pp.entity.parent.PPEntityMonster;
import pp.entity.parent.PPEntityProjectile;
import pp.entity.weapon.PPWeapon;

public class HeroNormal extends PPEntityHero {

	/**
	 * Controlled by the player<br>
	 * This is the main character of the game
	 */
	
	// Vars
	private boolean _isFirstShoot;
	private boolean _isIntro;
	
	// ===============================================================
	// -----------------------
	// Init
	// -----------------------
	public HeroNormal(PPEntityInfo i) {
		super(i);
		
		// Initializers
		i.sAnim = "hero_1";
		i.sAnimNbFrames = 3;
		i.life = 1f;
		i.extraSizeForCollisionsW = -8;
		i.extraSizeForCollisionsH = -4;
		
		// Inits
		setup();
	}
	@Override
	public void onCreationComplete() {
		
		// Inits
		anim.goToAndStop(0);
		addOneWeapon(E.WEAPON_BOOMERANG);
		
		// Move
		groundY = 185f;
		doSwitchToStateControl(E.STATE_CONTROL_HERO);
		
		// Intro mode lasts until onHitTheGround clears it and shakes the screen once; until then,
		// update adds -2 to vy on each call, not scaled by pDt.
		_isIntro = true;
		_isFirstShoot = true;
		
	}
	
	
	// ===============================================================
	// -----------------------
	// Weapons
	// -----------------------
	@Override
	public void onShootWithWeapon(PPWeapon pWeapon) {
		
		// Controller
		anim.goToAndPlay(1, 2, 4f);
		
		// Events
		Game.LOGIC.currentLevel.onHeroShoot(this);
		Game.SOUND.onHeroShoot();
	}

	
	// ===============================================================
	// -----------------------
	// Events
	// -----------------------
	// External causes
	@Override
	public void onHitTheGround() {
		if(_isIntro) {
			_isIntro = false;
			Game.doShake(5,10);
		}
	}
	@Override
	public void vsMonster(PPEntityMonster pMonster) {
		// The guard stops any further trade once the game is over or the hero is already marked
		// for removal.
		if(!Game.LOGIC.isGameOver && !b.mustBeDestroyed) {
			
			// Life
			int dmg = (int)Math.ceil(pMonster.life);	// Computed before the monster loses life
			// Both values come from the monster's life before it is reduced: life 2.5 gives dmg 3
			// and dmgToMonster 3, while life 2 gives dmg 2 and dmgToMonster 3, so the monster
			// always takes more than its life.
			int dmgToMonster = (int)pMonster.life + 1;
			pMonster.doRemoveLife(dmgToMonster,this);
			
			// Physics
			Game.doShake(3,10);
			
			// Life
			if(doRemoveLife(dmg, pMonster))				b.mustBeDestroyed = true;
		}
	}
	@Override
	public void onBeHit(PPEntity pEntityWhoHitMe) {
		
		// Visual Effects
		Game.LOGIC.currentLevel.theParticules.addParticules(b.x,b.y,E.PARTICULE_BLOOD_HORIZONTAL_HIT,10,5f,pEntityWhoHitMe.b.vx,pEntityWhoHitMe.b.vy);
		
		// Action
		doFall(0f);
	}
	@Override
	public void onBeKilled(PPEntity pEntityWhoHitMe) {
		
		// Action depends on his killer
		switch(pEntityWhoHitMe.info.type) {
			case E.MONSTER		: Game.LOGIC.currentLevel.onHeroKilledByMonster(this, pEntityWhoHitMe);
								  break;
			case E.PROJECTILE	: Game.LOGIC.currentLevel.onHeroKilledByBoomerang(this, (PPEntityProjectile)pEntityWhoHitMe);
								  break;
		}
		// Kill particles are added for every killer, but a killer that is neither a monster nor a
		// projectile triggers no level callback.
		Game.LOGIC.currentLevel.theParticules.addParticulesOnKillHero(this);
	}
	
	
	// ===============================================================
	// -----------------------
	// Update
	// -----------------------
	@Override
	public void update(float pDt) {
		
		// Physics
		doFall(pDt);
		
		// Update
		super.update(pDt);
		
		// Intro
		if(_isIntro)	b.vy -= 2f;
	}
	
}
