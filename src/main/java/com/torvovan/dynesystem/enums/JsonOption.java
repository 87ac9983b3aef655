package com.torvovan.dynesystem.enums;

/**
 * Click and hover actions of chat JSON, each with its action name.
 */
public enum JsonOption {
	
	RUN_COMMAND("run_command"),
	SUGGEST_COMMAND("suggest_command"),
	OPEN_URL("open_url"),
	SHOW_TEXT("show_text"),
	SHOW_ITEM("show_item");
	
	private final String text;
	
	JsonOption(String text) {
		this.text = text;
	}
	
	public final String getText() {
		return this.text;
	}
}
