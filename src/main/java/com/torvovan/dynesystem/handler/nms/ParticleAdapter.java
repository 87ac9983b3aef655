package com.torvovan.dynesystem.handler.nms;

import com.torvovan.dynesystem.enums.effect.Particle;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

// Shows players an amount of particles spread by the offsets; data is their speed, specialID the block or item of a crack
public interface ParticleAdapter {
	
	void spawnParticle(Collection<Player> players, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ, int specialID, float data);
}
