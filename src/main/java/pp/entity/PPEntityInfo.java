/*
 * A plain data record describing one entity kind: animation name and frame count, behaviour flags,
 * sizes, initial placement, stats and generic value slots. The constructor sets only type and
 * subType, so every other field keeps Java defaults until assigned. PPEntity.setup reads the
 * animation fields and overwrites w and h from the image.
 */
package pp.entity;

import java.util.ArrayList;

public class PPEntityInfo
{
	public String sAnim;

	public boolean mustBeIndexed;
	public boolean mustGravity;
	public boolean mustCollideWithTheGround;
	public boolean mustTrackTheCollisions;
	public boolean mustCheckOutOfScreen;
	public boolean valueBool1;
	public boolean valueBool2;
	public boolean sAnimIsRotatable;
	public boolean isSlowedWithMonsters;
	
	public int bgType;
	public int type;
	public int subType;
	public int contentType;
	public int collisionGroupIndex;
	public int w;
	public int h;
	public int extraSizeForCollisionsW;
	public int extraSizeForCollisionsH;
	public int w2;
	public int h2;
	public int sAnimNbFrames;
	public int zIndex;
	public int initialPositionX;
	public int initialPositionY;
	public int initialRotation;
	public int initialState;
	public int valueInt1;
	public int valueInt2;
	
	public float speed;
	public float life;
	public float mana;
	public float valueFloat1;
	public float valueFloat2;
	public float valueFloat3;
	
	public ArrayList<Integer> valueArray;
	
	/**
	 * Only the string and list references are dropped; primitive fields keep their values.
	 */
	public void destroy()
	{
		sAnim = null;
		valueArray = null;
	}
	
	public PPEntityInfo(int oType, int oSubType)
	{
		type = oType;
		subType = oSubType;
	}
}
