/*
 * Shows a particle effect only to the given players. It maps the plugin's Particle by name to the
 * 1_8_R2 EnumParticle and sends one world-particles packet to each player.
 */
package com.torvovan.dynesystem.b.equipment;

import java.util.Collection;

import net.minecraft.server.v1_8_R2.EnumParticle;
import net.minecraft.server.v1_8_R2.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

import com.torvovan.dynesystem.enums.effect.Particle;
import com.torvovan.dynesystem.handler.nms.ParticleAdapter;

public class ParticleAdapter1_8_R2 implements ParticleAdapter {

	// A particle this revision lacks makes valueOf throw IllegalArgumentException
	@Override
	public final void spawnParticle(Collection<Player> players, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ, int specialID, float data) {
		// The packet is built before the loop, so an unknown particle throws before anyone
		// receives anything. The double coordinates and offsets are narrowed to float.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.valueOf(particle.name()), true, (float) location.getX(), (float) location.getY(), (float) location.getZ(),
				(float) offsetX, (float) offsetY, (float) offsetZ, data, amount, specialID);
		// Each Player must be this revision's CraftPlayer, or the cast throws ClassCastException.
		// An empty collection sends nothing.
		for (Player player : players) {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
