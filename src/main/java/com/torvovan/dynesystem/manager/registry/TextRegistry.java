/*
 * Holds one static, mutable String-to-String map that all callers share.
 */
package com.torvovan.dynesystem.manager.registry;

import java.util.HashMap;

public class TextRegistry {
	
	private final static HashMap<String, String> texts = new HashMap<String, String>();
	
	public final static HashMap<String, String> getTexts() {
		return texts;
	}

}
