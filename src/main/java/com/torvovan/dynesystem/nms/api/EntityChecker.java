package com.torvovan.dynesystem.nms.api;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

// Matches NPCs: villagers (the game's own non-player characters) and entities an NPC plug-in marks with "NPC" metadata
public interface EntityChecker {
	
	boolean matchesEntity(Entity entity);
	
	boolean matchesEntityType(EntityType type);
}
