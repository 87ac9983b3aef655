/*
 * Chooses a block-damage animator for the given NmsVersion once, in the constructor, and forwards
 * every damage-stage request to it, so the choice is fixed for the handler's life. Versions
 * without a case leave the animator null. Neither sendDamageStage overload checks for that, so
 * callers must confirm isSet first. The Location overload converts to block coordinates and then
 * takes the same path as the integer overload.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.nms.api.BlockDamageAnimator;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_10;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_11;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_12;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_8R1;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_8R2;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_8R3;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_9R1;
import com.torvovan.dynesystem.b.equipment.BlockDamageV1_9R2;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class BlockDamageHandler {

	private final BlockDamageAnimator animator;
	
	// Constructor
	public BlockDamageHandler(NmsVersion versionNMS) {
		switch (versionNMS) {
		case V1_8_R1:
			this.animator = new BlockDamageV1_8R1();
			break;
		case V1_8_R2:
			this.animator = new BlockDamageV1_8R2();
			break;
		case V1_8_R3:
			this.animator = new BlockDamageV1_8R3();
			break;
		case V1_9_R1:
			this.animator = new BlockDamageV1_9R1();
			break;
		case V1_9_R2:
			this.animator = new BlockDamageV1_9R2();
			break;
		case V1_10_R1:
			this.animator = new BlockDamageV1_10();
			break;
		case V1_11_R1:
			this.animator = new BlockDamageV1_11();
			break;
		case V1_12_R1:
			this.animator = new BlockDamageV1_12();
			break;
		default:
			// Any NmsVersion constant not listed above ends up here, so the handler exists but
			// cannot send damage stages.
			this.animator = null;
			break;
		}
	}
	
	// Get
	public final BlockDamageAnimator getAnimator() {
		return this.animator;
	}
	
	// Boolean
	public final boolean isSet() {
		if (this.animator != null) {
			return true;
		} else {
			return false;
		}
	}
	
	// Action
	public final void sendDamageStage(Entity entity, Collection<Player> players, int x, int y, int z, int stage) {
		this.getAnimator().sendDamageStage(entity, players, x, y, z, stage);
	}
	
	/**
	 * getBlockX, getBlockY and getBlockZ floor the coordinates, so a location at x = -0.5 targets
	 * block -1, not 0.
	 */
	public final void sendDamageStage(Entity entity, Collection<Player> players, Location loc, int stage) {
		this.getAnimator().sendDamageStage(entity, players, loc.getBlockX(), loc.getBlockY(), loc.getBlockZ(), stage);
	}
	
}
