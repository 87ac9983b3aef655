/*
 * Shows a block-break animation stage at one block to a chosen set of players, tied to the given
 * entity's id, by sending them a packet directly.
 */
package com.torvovan.dynesystem.b.equipment;

import java.util.Collection;

import net.minecraft.server.v1_8_R1.BlockPosition;
import net.minecraft.server.v1_8_R1.PacketPlayOutBlockBreakAnimation;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

import com.torvovan.dynesystem.nms.api.BlockDamageAnimator;

public class BlockDamageV1_8R1 implements BlockDamageAnimator {

	@Override
	public final void sendDamageStage(Entity entity, Collection<Player> players, int x, int y, int z, int stage) {
		// One packet is built and reused for every player; an empty collection sends nothing.
		PacketPlayOutBlockBreakAnimation packet = new PacketPlayOutBlockBreakAnimation(entity.getEntityId(), new BlockPosition(x, y, z), stage);
		for (Player player : players) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
