/*
 * Chooses a sound adapter from the NmsVersion and forwards sound playback to it. The single-player
 * methods wrap the player with PlayerUtil.toCollection, and all playback ends in playSoundFor. A
 * string id is resolved through Sound.getSound, and a null result skips playback without an error.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.handler.nms.SoundAdapter;
import com.torvovan.dynesystem.b.equipment.SoundAdapter1_10;
import com.torvovan.dynesystem.b.equipment.SoundAdapter1_9;
import com.torvovan.dynesystem.b.equipment.SoundAdapterDefault;
import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.enums.effect.Sound;
import com.torvovan.dynesystem.util.PlayerUtil;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class SoundHelper {
	
	private final SoundAdapter adapter;
	
	public SoundHelper(NmsVersion versionNMS) {
		// Both 1.9 revisions share one adapter and 1.10 through 1.12 share another; every other
		// version, including the 1.8 revisions, falls to SoundAdapterDefault.
		switch (versionNMS) {
			
		case V1_9_R1:
			adapter = new SoundAdapter1_9();
			break;
			
		case V1_9_R2:
			adapter = new SoundAdapter1_9();
			break;
			
		case V1_10_R1:
			adapter = new SoundAdapter1_10();
			break;
			
		case V1_11_R1:
			adapter = new SoundAdapter1_10();
			break;
			
		case V1_12_R1:
			adapter = new SoundAdapter1_10();
			break;
		
		default:
			adapter = new SoundAdapterDefault();
			break;
		}
	}

	public final SoundAdapter getAdapter() {
		return this.adapter;
	}

	/**
	 * Every constructor branch creates an adapter, so this is true for any version the switch
	 * accepts.
	 */
	public final boolean isSet() {
		if (this.adapter != null) {
			return true;
		} else {
			return false;
		}
	}
	
    /*
     * Player Sound
     */
	
	public final void playSound(Player player, Location location, String id, float volume, float pitch) {
		Sound sound = Sound.getSound(id);
		if (sound != null) {
			Collection<Player> players = PlayerUtil.toCollection(player);
			this.playSoundFor(players, location, sound, volume, pitch);
		}
	}
	
	public final void playSound(Player player, Location location, Sound sound, float volume, float pitch) {
		Collection<Player> players = PlayerUtil.toCollection(player);
		this.playSoundFor(players, location, sound, volume, pitch);
	}
	
	public final void playSoundFor(Collection<Player> players, Location location, Sound sound, float volume, float pitch) {
		this.getAdapter().playSound(players, location, sound, volume, pitch);
	}
}
