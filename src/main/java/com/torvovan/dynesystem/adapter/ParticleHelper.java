/*
 * Forwards particle spawning to an adapter chosen from the NmsVersion at construction. The
 * spawnParticle overloads form a chain that fills in defaults (amount 1, zero offsets, specialID
 * 0, data 0) and resolves string ids through Particle.getParticle. It also turns a single player
 * into a collection with PlayerUtil.toCollection. Each call with a resolved particle therefore
 * ends in one of the two collection-based methods that call the adapter. An id that resolves to
 * null makes the call return without spawning anything, and versions without a case leave the
 * adapter null, which isSet() reports.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.handler.nms.ParticleAdapter;
import com.torvovan.dynesystem.b.equipment.ParticleAdapter1_10;
import com.torvovan.dynesystem.b.equipment.ParticleAdapter1_11;
import com.torvovan.dynesystem.b.equipment.ParticleAdapter1_12;
import com.torvovan.dynesystem.b.equipment.ParticleAdapter1_8_R1;
import com.torvovan.dynesystem.b.equipment.ParticleAdapter1_8_R2;
import com.torvovan.dynesystem.b.equipment.ParticleAdapter1_8_R3;
import com.torvovan.dynesystem.b.equipment.ParticleAdapter1_9_R1;
import com.torvovan.dynesystem.handler.nms.version.ParticleAdapter1_9_R2;
import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.enums.effect.Particle;
import com.torvovan.dynesystem.util.PlayerUtil;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class ParticleHelper {
	
	private final ParticleAdapter adapter;
	
	public ParticleHelper(NmsVersion versionNMS) {
		// The 1.9 R2 adapter is imported from a different package than the others; every listed
		// version maps to its own class, and the default branch keeps the final field definitely
		// assigned.
		switch (versionNMS) {
		
		case V1_8_R1:
			this.adapter = new ParticleAdapter1_8_R1();
			break;

		case V1_8_R2:
			this.adapter = new ParticleAdapter1_8_R2();
			break;
			
		case V1_8_R3:
			this.adapter = new ParticleAdapter1_8_R3();		
			break;
			
		case V1_9_R1:
			this.adapter = new ParticleAdapter1_9_R1();
			break;
			
		case V1_9_R2:
			this.adapter = new ParticleAdapter1_9_R2();
			break;
			
		case V1_10_R1:
			this.adapter = new ParticleAdapter1_10();
			break;
			
		case V1_11_R1:
			this.adapter = new ParticleAdapter1_11();
			break;
			
		case V1_12_R1:
			this.adapter = new ParticleAdapter1_12();
			break;
		
		default:
			adapter = null;
			break;
		}
	}

	public final ParticleAdapter getAdapter() {
		return this.adapter;
	}

	/**
	 * True only when the constructor matched one of the eight listed versions.
	 */
	public final boolean isSet() {
		if (this.adapter != null) {
			return true;
		} else {
			return false;
		}
	}
	
    /*
     * Spawn Particle
     */
		
	public final void spawnParticle(Player player, String id, Location location) {
		// Resolving the id first means an unknown name ends the call here rather than being passed
		// on; with a match this delegates with amount 1 and the offsets, specialID and data all
		// set to 0.
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(player, particle, location, 1, 0, 0, 0,	0, 0);	
		}
	}
	
	public final void spawnParticle(Player player, Particle particle, Location location) {
		this.spawnParticle(player, particle, location, 1, 0, 0, 0, 0, 0);
	}
	
	public final void spawnParticle(Player player, String id, Location location, int amount) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(player, particle, location, amount, 0, 0, 0, 0, 0);
		}
	}
	
	public final void spawnParticle(Player player, Particle particle, Location location, int amount) {
		this.spawnParticle(player, particle, location, amount, 0, 0, 0, 0, 0);
	}
	
	public final void spawnParticle(Player player, String id, Location location, int amount, double offsetX, double offsetY, double offsetZ) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(player, particle, location, amount, offsetX, offsetY, offsetZ, 0, 0);
		}
	}
	
	public final void spawnParticle(Player player, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ) {
		this.spawnParticle(player, particle, location, amount, offsetX, offsetY, offsetZ, 0, 0);
	}
	
	/**
	 * The float data goes in the last argument, with specialID 0 filling the slot before it.
	 */
	public final void spawnParticle(Player player, String id, Location location, int amount, double offsetX, double offsetY, double offsetZ, float data) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(player, particle, location, amount, offsetX, offsetY, offsetZ, 0, data);
		}
	}
	
	/**
	 * The single player is wrapped into a collection here so the collection chain does the
	 * sending; specialID is fixed at 0, so a call with (p, particle, loc, 5, 1, 1, 1, 0.5f)
	 * reaches the adapter as amount 5, offsets 1, specialID 0, data 0.5.
	 */
	public final void spawnParticle(Player player, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ, float data) {
		Collection<Player> players = PlayerUtil.toCollection(player);
		this.spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, 0, data);
	}
	
	public final void spawnParticle(Player player, String id, Location location, int amount, double offsetX, double offsetY, double offsetZ, int specialID, float data) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(player, particle, location, amount, offsetX, offsetY, offsetZ, specialID, data);
		}
	}
	
	/**
	 * The only single-player route that keeps a caller-given specialID.
	 */
	public final void spawnParticle(Player player, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ, int specialID, float data) {
		Collection<Player> players = PlayerUtil.toCollection(player);
		this.spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, specialID, data);
	}
	
    /*
     * Spawn Particle For
     */
	
    public final void spawnParticle(Collection<Player> players, String id, Location location) {
    	// The collection variants mirror the single-player ones without the wrapping step; the
    	// collection is passed along as received.
    	Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(players, particle, location, 1, 0, 0, 0, 0, 0);	
		}
	}
	
	public final void spawnParticle(Collection<Player> players, Particle particle, Location location) {
		this.spawnParticle(players, particle, location, 1, 0, 0, 0, 0, 0);
	}
	
	public final void spawnParticle(Collection<Player> players, String id, Location location, int amount) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(players, particle, location, amount, 0, 0, 0, 0, 0);
		}
	}
	
	public final void spawnParticle(Collection<Player> players, Particle particle, Location location, int amount) {
		this.spawnParticle(players, particle, location, amount, 0, 0, 0, 0, 0);
	}
	
	public final void spawnParticle(Collection<Player> players, String id, Location location, int amount, double offsetX, double offsetY, double offsetZ) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, 0, 0);
		}	
	}
	
	public final void spawnParticle(Collection<Player> players, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ) {
		this.spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, 0, 0);
	}
	
	public final void spawnParticle(Collection<Player> players, String id, Location location, int amount, double offsetX, double offsetY, double offsetZ, float data) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, 0, data);
		}
	}
	
	/**
	 * One of the two methods that reach the adapter; it sends specialID 0 together with the
	 * caller's data.
	 */
	public final void spawnParticle(Collection<Player> players, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ, float data) {
		this.getAdapter().spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, 0, data);
	}
	
	public final void spawnParticle(Collection<Player> players, String id, Location location, int amount, double offsetX, double offsetY, double offsetZ, int specialID, float data) {
		Particle particle = Particle.getParticle(id);
		if (particle != null) {
			this.spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, specialID, data);
		}
	}
	
	/**
	 * End of the full chain: all nine values reach the adapter unchanged, and every other overload
	 * with a resolved particle ends either here or in the eight-argument collection method above.
	 */
	public final void spawnParticle(Collection<Player> players, Particle particle, Location location, int amount, double offsetX, double offsetY, double offsetZ, int specialID, float data) {
		this.getAdapter().spawnParticle(players, particle, location, amount, offsetX, offsetY, offsetZ, specialID, data);
	}
}
