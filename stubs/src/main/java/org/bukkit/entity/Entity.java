// Stand-in for the Bukkit API's Entity (host code, not part of the plug-in).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.Metadatable;

public interface Entity extends Metadatable, CommandSender {

	EntityType getType();

	int getEntityId();

	Location getLocation();

	World getWorld();

	UUID getUniqueId();
}
