package com.torvovan.dynesystem.nms.api;

import org.bukkit.Material;

// A material is allowed when this game version has it, blocked when it only came with a later one; null is neither
public interface MaterialChecker {
	
	boolean isAllowed(Material material);
	
	boolean isBlocked(Material material);
}
