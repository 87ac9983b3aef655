/*
 * Decides whether an entity counts as a match: any villager, or any entity carrying "NPC"
 * metadata.
 */
package com.torvovan.dynesystem.b.equipment;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

import com.torvovan.dynesystem.nms.api.EntityChecker;

public class EntityCheckerV1_8 implements EntityChecker {

	@Override
	public final boolean matchesEntity(Entity entity) {
		// A null entity gives false before getType or hasMetadata is called.
		return entity != null && (this.matchesEntityType(entity.getType()) || entity.hasMetadata("NPC"));
	}

	@Override
	public final boolean matchesEntityType(EntityType type) {
		return type == EntityType.VILLAGER;
	}
}
