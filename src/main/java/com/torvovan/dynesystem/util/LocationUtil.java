/*
 * Wraps the Location constructor; the new location's yaw and pitch are zero.
 */
package com.torvovan.dynesystem.util;

import org.bukkit.Location;
import org.bukkit.World;

public class LocationUtil {
	
	public final static Location toLocation(World world, double x, double y, double z) {
		return new Location(world, x, y, z);
	}
}
