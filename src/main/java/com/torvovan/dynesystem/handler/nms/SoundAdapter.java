package com.torvovan.dynesystem.handler.nms;

import com.torvovan.dynesystem.enums.effect.Sound;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

// Plays players a sound by its name on the server's game version
public interface SoundAdapter {
	
	void playSound(Collection<Player> players, Location location, Sound sound, float volume, float pitch);
}
