package com.torvovan.dynesystem.nms.api;

import java.util.Collection;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

// Shows players the block at x y z cracked to a stage (0 to 9; other stages clear it), as the entity's doing
public interface BlockDamageAnimator {
	
	void sendDamageStage(Entity entity, Collection<Player> players, int x, int y, int z, int stage);
}
