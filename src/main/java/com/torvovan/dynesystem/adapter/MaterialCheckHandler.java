/*
 * Picks a material checker for the given NmsVersion once, in the constructor, and answers
 * isAllowed and isBlocked by delegating to it. The V1_8 revisions share MaterialCheckerV1_8 and
 * the V1_9 revisions share MaterialCheckerV1_9. Both answers come from the checker as separate
 * calls, so this class never derives one from the other. Unlisted versions leave the checker null,
 * and neither action method checks for that, so callers test isSet first.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.nms.api.MaterialChecker;
import com.torvovan.dynesystem.b.equipment.MaterialCheckerV1_10;
import com.torvovan.dynesystem.b.equipment.MaterialCheckerV1_11;
import com.torvovan.dynesystem.b.equipment.MaterialCheckerV1_12;
import com.torvovan.dynesystem.b.equipment.MaterialCheckerV1_8;
import com.torvovan.dynesystem.b.equipment.MaterialCheckerV1_9;

import org.bukkit.Material;

public class MaterialCheckHandler {

	private final MaterialChecker materialChecker;
	
	// Constructor
	public MaterialCheckHandler(NmsVersion versionNMS) {
		switch (versionNMS) {
		case V1_8_R1:
			this.materialChecker = new MaterialCheckerV1_8();
			break;
		case V1_8_R2:
			this.materialChecker = new MaterialCheckerV1_8();
			break;
		case V1_8_R3:
			this.materialChecker = new MaterialCheckerV1_8();
			break;
		case V1_9_R1:
			this.materialChecker = new MaterialCheckerV1_9();
			break;
		case V1_9_R2:
			this.materialChecker = new MaterialCheckerV1_9();
			break;
		case V1_10_R1:
			this.materialChecker = new MaterialCheckerV1_10();
			break;
		case V1_11_R1:
			this.materialChecker = new MaterialCheckerV1_11();
			break;
		case V1_12_R1:
			this.materialChecker = new MaterialCheckerV1_12();
			break;
		default:
			// Any other NmsVersion constant lands here, making isSet false.
			this.materialChecker = null;
			break;
		}
	}
	
	// Get
	public final MaterialChecker getMaterialChecker() {
		return this.materialChecker;
	}
	
	// Boolean
	public final boolean isSet() {
		if (this.materialChecker != null) {
			return true;
		} else {
			return false;
		}
	}
	
	// Action
	public final boolean isAllowed(Material material) {
		return this.getMaterialChecker().isAllowed(material);
	}
	
	public final boolean isBlocked(Material material) {
		return this.getMaterialChecker().isBlocked(material);		
	}
	
}
