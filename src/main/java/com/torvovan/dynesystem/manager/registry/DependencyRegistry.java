/*
 * Maps each DependencyType to a collection of dependency names. A name is looked up without regard
 * to case, across types in the order DependencyType.getTypes returns them.
 */
package com.torvovan.dynesystem.manager.registry;

import com.torvovan.dynesystem.type.DependencyType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class DependencyRegistry {
	
	private final static HashMap<DependencyType, Collection<String>> dependencies = new HashMap<DependencyType, Collection<String>>();
	
	public final static HashMap<DependencyType, Collection<String>> getDependencies() {
		return dependencies;
	}
	
	public final static Collection<String> getDependencyNames(DependencyType type) {
		// Returns the stored collection itself, not a copy. On a miss it returns a new empty list,
		// and adding to that list registers nothing.
		return getDependencies().containsKey(type) 
				? getDependencies().get(type) 
						: new ArrayList<String>();
	}
	
	public final static boolean hasDependencies(DependencyType type) {
		// True whenever the key exists, even if its collection is empty.
		return getDependencies().containsKey(type);
	}
	
	/**
	 * Only types listed by getTypes count, and a present key counts even with an empty collection.
	 */
	public final static boolean hasAnyDependency() {
		for (DependencyType type : DependencyType.getTypes()) {
			if (getDependencies().containsKey(type)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Find Dependency Type
	 * @param name
	 * @return DependencyType return null if dependency not found
	 */
	public final static DependencyType findDependencyType(String name) {
		// When a name appears under several types, the first type in getTypes order wins.
		for (DependencyType dependencyType : DependencyType.getTypes()) {
			for (String dependencyName : getDependencyNames(dependencyType)) {
				if (dependencyName.equalsIgnoreCase(name)) {
					return dependencyType;
				}
			}
		}
		return null;
	}

	public final static boolean isDependency(String name) {
		DependencyType dependencyType = findDependencyType(name);
		return dependencyType != null ? true : false;
	}
}
