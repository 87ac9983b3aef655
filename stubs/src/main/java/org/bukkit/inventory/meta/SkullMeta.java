// Stand-in for the Bukkit API's SkullMeta (host code, not part of the plug-in).
package org.bukkit.inventory.meta;

import java.util.Map;

public class SkullMeta extends ItemMeta {

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public Map<String, Object> serialize() {
		final Map<String, Object> map = super.serialize();
		if (owner != null) {
			map.put("skull-owner", owner);
		}
		return map;
	}
}
