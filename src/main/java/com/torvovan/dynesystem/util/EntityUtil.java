/*
 * Type checks, unchecked casts and spawning helpers for Bukkit entities. The casts throw
 * ClassCastException when the object is not of the target type, so callers should check it first,
 * for example with isArmorStand or isPlayer. NPC detection is handed to the check held by
 * ActionRegistry.
 */
package com.torvovan.dynesystem.util;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.projectiles.ProjectileSource;

import com.torvovan.dynesystem.manager2.ActionRegistry;

public class EntityUtil {
	
	public static final boolean isArmorStand(Entity entity) {
		return entity.getType().equals(EntityType.ARMOR_STAND) ? true : false;
	}
	
	public static final ArmorStand toArmorStand(Entity entity) {
		return (ArmorStand) entity;
	}
	
	/**
	 * Delegates to the entity check held by ActionRegistry, which matches NPCs.
	 */
	public static final boolean isNpc(Entity entity) {
		return ActionRegistry.getEntityCheckHandler().matchesEntity(entity);
	}
	
	public static final boolean isPlayer(Entity entity) {
		return entity instanceof Player;
	}
	
	public static final LivingEntity toLivingEntity(Entity entity) {
		return (LivingEntity) entity;
	}
	
	public static final LivingEntity toLivingEntity(ProjectileSource entity) {
		return (LivingEntity) entity;
	}
	
	public static final Player toPlayer(Entity entity) {
		return (Player) entity;
	}
	
	public static final boolean isEntityType(String entityType) {
		return getEntityType(entityType) != null ? true : false;
	}
	
	public static final EntityType getEntityType(String entityType) {
		// Compares each EntityType's string form to the input, ignoring case, so "armor_stand"
		// gives ARMOR_STAND. With no match it returns null, which isEntityType relies on.
		for (EntityType key : EntityType.values()) {
			if (key.toString().equalsIgnoreCase(entityType)) {
				return key;
			}
		}
		return null;
	}
	
	public static final Entity spawnEntity(World world, double x, double y, double z, EntityType entityType) {
		// LocationUtil builds the Location, and the overload below spawns the entity in that
		// location's world.
		return spawnEntity(LocationUtil.toLocation(world, x, y, z), entityType);
	}
	
	public static final Entity spawnEntity(Location loc, EntityType entityType) {
		// The location must carry a world, since the spawn call goes through it; the spawned
		// entity is returned.
		return loc.getWorld().spawnEntity(loc, entityType);
	}
	
}
