/*
 * Plays a sound at one location for only the given players, through Bukkit's playSound, using the
 * name that the plugin's Sound returns from getName at index 2.
 */
package com.torvovan.dynesystem.b.equipment;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import com.torvovan.dynesystem.enums.effect.Sound;
import com.torvovan.dynesystem.handler.nms.SoundAdapter;

public class SoundAdapter1_10 implements SoundAdapter {

	@Override
	public final void playSound(Collection<Player> players, Location location, Sound sound, float volume, float pitch) {
		for (Player player : players) {
			player.playSound(location, sound.getName(2), volume, pitch);
		}
	}
}
