/*
 * Sorts materials into allowed and blocked by whether the whole enum name matches the longest
 * pattern here, the names listed as newer than 1.8.
 */
package com.torvovan.dynesystem.b.equipment;

import org.bukkit.Material;

import com.torvovan.dynesystem.nms.api.MaterialChecker;

public class MaterialCheckerV1_8 implements MaterialChecker {

	// The names of the materials that came after 1.8
	private final static String LATER = "CONCRETE(_POWDER)?|.+_GLAZED_TERRACOTTA|KNOWLEDGE_BOOK|OBSERVER|.+_SHULKER_BOX|TOTEM|SHULKER_SHELL|IRON_NUGGET|MAGMA|NETHER_WART_BLOCK|RED_NETHER_BRICK|BONE_BLOCK|STRUCTURE_VOID|END_(ROD|BRICKS|GATEWAY|CRYSTAL)|CHORUS_.+|PURPUR_.+|BEETROOT.*|GRASS_PATH|COMMAND_(REPEATING|CHAIN)|FROSTED_ICE|STRUCTURE_BLOCK|DRAGONS_BREATH|SPLASH_POTION|SPECTRAL_ARROW|TIPPED_ARROW|LINGERING_POTION|SHIELD|ELYTRA|BOAT_.+";

	@Override
	public final boolean isAllowed(Material material) {
		// Wildcards widen the list, so BEETROOT.* blocks both BEETROOT and BEETROOT_SOUP, while
		// BOAT_.+ blocks BOAT_SPRUCE but leaves plain BOAT allowed.
		return material != null && !material.name().matches(LATER);
	}

	@Override
	public final boolean isBlocked(Material material) {
		return material != null && material.name().matches(LATER);
	}
}
