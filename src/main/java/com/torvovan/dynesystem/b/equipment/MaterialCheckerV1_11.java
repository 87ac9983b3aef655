/*
 * Sorts materials into allowed and blocked by whether the whole enum name matches the pattern of
 * names listed as newer than 1.11.
 */
package com.torvovan.dynesystem.b.equipment;

import org.bukkit.Material;

import com.torvovan.dynesystem.nms.api.MaterialChecker;

public class MaterialCheckerV1_11 implements MaterialChecker {

	// The names of the materials that came after 1.11
	private final static String LATER = "CONCRETE(_POWDER)?|.+_GLAZED_TERRACOTTA|KNOWLEDGE_BOOK";

	@Override
	public final boolean isAllowed(Material material) {
		// matches needs the whole name to fit, so WHITE_GLAZED_TERRACOTTA is blocked while plain
		// TERRACOTTA is not, because .+ needs at least one character before the underscore.
		return material != null && !material.name().matches(LATER);
	}

	@Override
	public final boolean isBlocked(Material material) {
		return material != null && material.name().matches(LATER);
	}
}
