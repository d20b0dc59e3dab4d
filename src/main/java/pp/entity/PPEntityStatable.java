/*
 * Adds three independent state slots (move, effect, control) to an entity, each holding a PPState
 * created by FactoryStates. `update` runs the base entity update, then each non-null slot in the
 * order move, effect, control. Every slot switches the same way: build a fresh info, ignore the
 * request if the type matches the current one, remember the old info, call onExit on the old
 * state, create the new one and call onEnter. The shorter overloads fill the missing values with
 * zeros and false.
 */
package pp.entity;

import app.factory.FactoryStates;

import pp.entity.state.PPState;
import pp.entity.state.PPStateInfo;

public class PPEntityStatable extends PPEntity
{
	/**
	 * The slots are null until the first switch, and update skips null slots.
	 */
	public PPState _currentStateMove;
	public PPState _currentStateEffect;
	public PPState _currentStateControl;

	/**
	 * Set only when a state is actually replaced, not when a same-type request is ignored.
	 */
	public PPStateInfo previousStateMoveInfo;
	public PPStateInfo previousStateEffectInfo;
	public PPStateInfo previousStateControlInfo;

	public PPEntityStatable(PPEntityInfo oInfo)
	{
		super(oInfo);
	}

	//==================================================================================================================
	// PPENTITY Statable update
	//==================================================================================================================

	@Override
	public void update(float dt)
	{
		// The base update runs first, so state logic sees this frame's copied position.
		super.update(dt);
		if(_currentStateMove != null)
		{
			_currentStateMove.update(dt, this);
		}
		if(_currentStateEffect != null)
		{
			_currentStateEffect.update(dt, this);
		}
		if(_currentStateControl != null)
		{
			_currentStateControl.update(dt, this);
		}
	}

	public void doSwitchToStateMove(int stateType)
	{
		doSwitchToStateMoveWithValues(stateType, 0, 0, 0, 0, false);
	}
	
	public void doSwitchToStateMoveWithOneValue(int stateType, int oneValue)
	{
		doSwitchToStateMoveWithValues(stateType, oneValue, 0, 0, 0, false);
	}
	
	public void doSwitchToStateMoveWithInfo(PPStateInfo oInfo)
	{
		// FactoryStates receives a new PPStateInfo copied from oInfo, not oInfo itself.
		doSwitchToStateMoveWithValues(oInfo.type, oInfo.valueInt1, oInfo.valueInt2, oInfo.valueInt3, oInfo.valueInt4, oInfo.valueBool);
	}
	
	public void doSwitchToStateMoveWithValues(int stateType, int value1, int value2, int value3, int value4, boolean condition)
	{
		PPStateInfo info = new PPStateInfo(stateType);
		info.valueInt1 = value1;
		info.valueInt2 = value2;
		info.valueInt3 = value3;
		info.valueInt4 = value4;
		info.valueBool = condition;

		if(_currentStateMove != null)
		{
			// Only the type is compared, so a request for the current type with different values
			// is ignored: current type 3 with value 5, then a switch to type 3 with value 9, keeps
			// value 5.
			if(stateType == _currentStateMove.info.type)
			{
				return;
			}
			previousStateMoveInfo = _currentStateMove.info;
			// The old state exits before the new one is created, so its cleanup runs first.
			_currentStateMove.onExit(this);
		}
		
		// The info built above is discarded on the early return.
		_currentStateMove = FactoryStates.getItem(info); 
		_currentStateMove.onEnter(this);
	}
	
	public void doSwitchToStateEffect(int stateType)
	{
		doSwitchToStateEffectWithValues(stateType, 0, 0, 0, 0, false);
	}
	
	public void doSwitchToStateEffectWithOneValue(int stateType, int oneValue)
	{
		doSwitchToStateEffectWithValues(stateType, oneValue, 0, 0, 0, false);
	}
	
	public void doSwitchToStateEffectWithInfo(PPStateInfo oInfo)
	{
		doSwitchToStateEffectWithValues(oInfo.type, oInfo.valueInt1, oInfo.valueInt2, oInfo.valueInt3, oInfo.valueInt4, oInfo.valueBool);
	}
	
	/**
	 * Same switching rules as the move slot, applied to the effect slot.
	 */
	public void doSwitchToStateEffectWithValues(int stateType, int value1, int value2, int value3, int value4, boolean condition)
	{
		PPStateInfo info = new PPStateInfo(stateType);
		info.valueInt1 = value1;
		info.valueInt2 = value2;
		info.valueInt3 = value3;
		info.valueInt4 = value4;
		info.valueBool = condition;
		
		if(_currentStateEffect != null)
		{
			if(stateType == _currentStateEffect.info.type)
			{
				// A same-type request keeps the current effect state and its values.
				return;
			}
			previousStateEffectInfo = _currentStateEffect.info;
			_currentStateEffect.onExit(this);
		}
		
		_currentStateEffect = FactoryStates.getItem(info); 
		_currentStateEffect.onEnter(this);
	}
	
	public void doSwitchToStateControl(int stateType)
	{
		doSwitchToStateControlWithValues(stateType, 0, 0, 0, 0, false);
	}
	
	public void doSwitchToStateControlWithOneValue(int stateType, int oneValue)
	{
		doSwitchToStateControlWithValues(stateType, oneValue, 0, 0, 0, false);
	}
	
	public void doSwitchToStateControlWithInfo(PPStateInfo oInfo)
	{
		doSwitchToStateControlWithValues(oInfo.type, oInfo.valueInt1, oInfo.valueInt2, oInfo.valueInt3, oInfo.valueInt4, oInfo.valueBool);
	}
	
	/**
	 * Same switching rules as the move slot, applied to the control slot.
	 */
	public void doSwitchToStateControlWithValues(int stateType, int value1, int value2, int value3, int value4, boolean condition)
	{
		PPStateInfo info = new PPStateInfo(stateType);
		info.valueInt1 = value1;
		info.valueInt2 = value2;
		info.valueInt3 = value3;
		info.valueInt4 = value4;
		info.valueBool = condition;
		
		if(_currentStateControl != null)
		{
			if(stateType == _currentStateControl.info.type)
			{
				// A same-type request keeps the current control state and its values.
				return;
			}
			previousStateControlInfo = _currentStateControl.info;
			_currentStateControl.onExit(this);
		}
		
		_currentStateControl = FactoryStates.getItem(info); 
		_currentStateControl.onEnter(this);
	}
}
