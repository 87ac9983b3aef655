package com.torvovan.dynesystem.enums;

// The server's NMS package revisions, one per server build the handlers may meet
public enum NmsVersion {
	V1_7_R1, V1_7_R2, V1_7_R3, V1_7_R4, V1_8_R1, V1_8_R2, V1_8_R3, V1_9_R1, V1_9_R2, V1_10_R1, V1_11_R1, V1_12_R1;
	
	// The package's revision, e.g. "v1_12_R1" gives V1_12_R1; an unknown one gives null
	public final static NmsVersion fromPackageVersion(String packageVersion) {
		for (NmsVersion version : values()) {
			if (version.name().equalsIgnoreCase(packageVersion)) {
				return version;
			}
		}
		return null;
	}
}
