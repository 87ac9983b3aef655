/*
 * Exposes one static, mutable String-to-String map shared by every caller.
 */
package com.torvovan.dynesystem.manager.registry;

import java.util.HashMap;

public class AliasRegistry {
	
	private final static HashMap<String, String> aliases = new HashMap<String, String>();
	
	public final static HashMap<String, String> getAliases() {
		return aliases;
	}

}
