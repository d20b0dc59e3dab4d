/*
 * Builds entity behaviour states from a state descriptor, choosing among generic pp state classes
 * by the descriptor's type. Walking, jump-walking, hit and walk effects, and hero control are
 * covered. Each call returns a fresh state built from the given descriptor. An unmatched type
 * returns null.
 */
package app.factory;

import app.core.E;

import pp.entity.state.PPState;
import pp.entity.state.PPStateInfo;
import pp.entity.state.control.PPStateControlHero;
import pp.entity.state.effect.PPStateEffectBeHit;
import pp.entity.state.effect.PPStateEffectWalk;
import pp.entity.state.move.PPStateMoveWalk;
import pp.entity.state.move.PPStateMoveWalkByJumping;

public class FactoryStates extends E {
    public static PPState getItem(PPStateInfo info) {
        PPState state = null;
        switch (info.type) {
            case STATE_MOVE_WALK:
                state = new PPStateMoveWalk(info);
                break;
            case STATE_MOVE_WALK_BY_JUMPING:
                state = new PPStateMoveWalkByJumping(info);
                break;
            case STATE_EFFECT_BE_HIT:
                state = new PPStateEffectBeHit(info);
                break;
            case STATE_EFFECT_WALK:
                state = new PPStateEffectWalk(info);
                break;
            case STATE_CONTROL_HERO:
                state = new PPStateControlHero(info);
                break;
        }
        return state;
    }
}
