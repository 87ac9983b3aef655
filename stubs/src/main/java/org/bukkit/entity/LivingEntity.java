// Stand-in for the Bukkit API's LivingEntity (host code, not part of the plug-in).
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {

	EntityEquipment getEquipment();
}
