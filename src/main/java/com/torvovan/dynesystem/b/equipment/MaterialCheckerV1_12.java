/*
 * Sorts materials into allowed and blocked by matching the enum name against LATER, with both
 * methods returning false for a null material.
 */
package com.torvovan.dynesystem.b.equipment;

import org.bukkit.Material;

import com.torvovan.dynesystem.nms.api.MaterialChecker;

public class MaterialCheckerV1_12 implements MaterialChecker {

	// No material of this API came after 1.12
	private final static String LATER = "";

	@Override
	public final boolean isAllowed(Material material) {
		return material != null && !material.name().matches(LATER);
	}

	@Override
	public final boolean isBlocked(Material material) {
		return material != null && material.name().matches(LATER);
	}
}
