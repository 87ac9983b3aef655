package com.torvovan.dynesystem.type;

/**
 * The kinds of plugin.yml dependencies: depend and softdepend.
 */
public enum DependencyType {
	
	DEPEND,
	SOFTDEPEND;
	
	public final static DependencyType[] getTypes() {
		return values();
	}
}
