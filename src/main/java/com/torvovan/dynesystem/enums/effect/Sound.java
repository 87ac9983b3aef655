package com.torvovan.dynesystem.enums.effect;

// The sounds the plug-in plays, each with its name on 1.8, on 1.9 and on 1.10 and later servers
public enum Sound {
	ENTITY_BLAZE_DEATH("mob.blaze.death", "entity.blaze.death", "entity.blaze.death"),
	ENTITY_EXPERIENCE_ORB_PICKUP("random.orb", "entity.experience_orb.pickup", "entity.experience_orb.pickup"),
	BLOCK_WOOD_BUTTON_CLICK_ON("random.click", "block.wood_button.click_on", "block.wood_button.click_on"),
	BLOCK_CHEST_OPEN("random.chestopen", "block.chest.open", "block.chest.open");
	
	private final String[] names;
	
	private Sound(String... names) {
		this.names = names;
	}
	
	// era 0 is 1.8, 1 is 1.9, 2 is 1.10 and later
	public final String getName(int era) {
		return this.names[era];
	}
	
	// By constant or by any era's sound name, ignoring case; null when none matches
	public final static Sound getSound(String id) {
		for (Sound sound : values()) {
			if (sound.name().equalsIgnoreCase(id)) {
				return sound;
			}
			for (String name : sound.names) {
				if (name.equalsIgnoreCase(id)) {
					return sound;
				}
			}
		}
		return null;
	}
}
