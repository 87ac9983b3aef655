/*
 * Holds a stat adapter chosen from the NmsVersion and exposes its single value through getValue.
 * Each listed revision from 1.8 to 1.12 maps to its own adapter class. Any other version leaves
 * the adapter null, which isSet() reports.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.handler.nms.StatAdapter;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_10;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_11;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_12;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_8_R1;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_8_R2;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_8_R3;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_9_R1;
import com.torvovan.dynesystem.b.equipment.StatAdapter1_9_R2;
import com.torvovan.dynesystem.enums.NmsVersion;

public class StatHelper {
	
	private final StatAdapter adapter;
	
	public StatHelper(NmsVersion versionNMS) {
		switch (versionNMS) {
		
		case V1_8_R1:
			this.adapter = new StatAdapter1_8_R1();
			break;

		case V1_8_R2:
			this.adapter = new StatAdapter1_8_R2();
			break;
			
		case V1_8_R3:
			this.adapter = new StatAdapter1_8_R3();		
			break;
			
		case V1_9_R1:
			this.adapter = new StatAdapter1_9_R1();
			break;
			
		case V1_9_R2:
			this.adapter = new StatAdapter1_9_R2();
			break;
			
		case V1_10_R1:
			this.adapter = new StatAdapter1_10();
			break;
			
		case V1_11_R1:
			this.adapter = new StatAdapter1_11();
			break;
			
		case V1_12_R1:
			this.adapter = new StatAdapter1_12();
			break;
		
		// Needed so the final field is definitely assigned when no listed version matches.
		default:
			adapter = null;
			break;
		}
	}

	public final StatAdapter getAdapter() {
		return this.adapter;
	}

	public final boolean isSet() {
		if (this.adapter != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Delegates on every call without caching, and depends on the constructor having matched a
	 * version, which isSet() can confirm first.
	 */
	public final double getValue() {
		return this.getAdapter().getValue();
	}
}
