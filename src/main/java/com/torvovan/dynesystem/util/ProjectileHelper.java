/*
 * Type checks and casts for projectile entities, plus two boolean flags stored as entity metadata
 * under fixed keys that the getters read back.
 */
package com.torvovan.dynesystem.util;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;

public class ProjectileHelper {

	public final static boolean isProjectile(Entity entity) {
		return entity instanceof Projectile;
	}
	
	public final static boolean isArrow(Entity entity) {
		return entity instanceof Arrow;
	}
	
	/**
	 * Unchecked cast: call isProjectile first, since any other entity throws ClassCastException;
	 * toArrow works the same way with isArrow.
	 */
	public final static Projectile toProjectile(Entity entity) {
		return (Projectile) entity;
	}
	
	public final static Arrow toArrow(Entity entity) {
		return (Arrow) entity;
	}

	public final static void setPickable(Entity entity, boolean pickable) {
		entity.setMetadata("Projectile:Pickable", MetadataHelper.createMetadata(pickable));
	}

	public final static void setDisappear(Entity entity, boolean disappear) {
		entity.setMetadata("Projectile:Disappear", MetadataHelper.createMetadata(disappear));
	}

	/**
	 * An entity without the metadata key reads as false, the same as an explicit false flag.
	 */
	public final static boolean isPickable(Entity entity) {
		return entity.hasMetadata("Projectile:Pickable") ? MetadataHelper.getMetadata(entity, "Projectile:Pickable").asBoolean() : false;
	}
	
	public final static boolean isDisappear(Entity entity) {

		return entity.hasMetadata("Projectile:Disappear") ? MetadataHelper.getMetadata(entity, "Projectile:Disappear").asBoolean() : false;
	}

}
