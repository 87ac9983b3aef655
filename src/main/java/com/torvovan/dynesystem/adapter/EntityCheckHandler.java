/*
 * Picks an entity checker for the given NmsVersion once, in the constructor, and answers both
 * entity checks by delegating to it. The three V1_8 revisions share EntityCheckerV1_8 and the two
 * V1_9 revisions share EntityCheckerV1_9, though each handler still builds its own instance.
 * Unlisted versions leave the checker null. matchesEntity and matchesEntityType do not check for
 * that, so callers must test isSet before using them.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.nms.api.EntityChecker;
import com.torvovan.dynesystem.b.equipment.EntityCheckerV1_10;
import com.torvovan.dynesystem.b.equipment.EntityCheckerV1_11;
import com.torvovan.dynesystem.b.equipment.EntityCheckerV1_12;
import com.torvovan.dynesystem.b.equipment.EntityCheckerV1_8;
import com.torvovan.dynesystem.b.equipment.EntityCheckerV1_9;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class EntityCheckHandler {

	private final EntityChecker entityChecker;
	
	// Constructor
	public EntityCheckHandler(NmsVersion versionNMS) {
		switch (versionNMS) {
		case V1_8_R1:
			this.entityChecker = new EntityCheckerV1_8();
			break;
		case V1_8_R2:
			this.entityChecker = new EntityCheckerV1_8();
			break;
		case V1_8_R3:
			this.entityChecker = new EntityCheckerV1_8();
			break;
		case V1_9_R1:
			this.entityChecker = new EntityCheckerV1_9();
			break;
		case V1_9_R2:
			this.entityChecker = new EntityCheckerV1_9();
			break;
		case V1_10_R1:
			this.entityChecker = new EntityCheckerV1_10();
			break;
		case V1_11_R1:
			this.entityChecker = new EntityCheckerV1_11();
			break;
		case V1_12_R1:
			this.entityChecker = new EntityCheckerV1_12();
			break;
		default:
			// Reached by any NmsVersion constant without its own case, and isSet then returns
			// false.
			this.entityChecker = null;
			break;
		}
	}
	
	// Get
	public final EntityChecker getEntityChecker() {
		return this.entityChecker;
	}
	
	// Boolean
	public final boolean isSet() {
		if (this.entityChecker != null) {
			return true;
		} else {
			return false;
		}
	}
	
	// Action
	public final boolean matchesEntity(Entity entity) {
		// The result comes entirely from the version-specific checker; this class adds no rule of
		// its own.
		return this.getEntityChecker().matchesEntity(entity);
	}
	
	public final boolean matchesEntityType(EntityType type) {
		return this.getEntityChecker().matchesEntityType(type);
	}
	
}
