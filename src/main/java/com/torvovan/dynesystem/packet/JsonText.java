/*
 * Builds a chat message as a JSON string. It holds a base text with optional color and insertion,
 * followed by an ordered list of extra text segments, each of which can carry one click event and
 * one hover event. Events are stored in maps keyed by segment index, and the event setters always
 * target the most recently added segment. Call order therefore matters: add the segment, then
 * attach its events. read() assembles nested maps, serializes them with json-simple and passes the
 * result through ColorUtil.translate.
 */
package com.torvovan.dynesystem.packet;

import com.torvovan.dynesystem.enums.JsonOption;
import com.torvovan.dynesystem.util.ChatText;
import com.torvovan.dynesystem.util.ColorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.simple.JSONObject;

public class JsonText extends ChatText {

	private String text;
	private String color;
	private String insertion; 
	private List<String> extras;
	/**
	 * Keyed by index into extras. Each option is written together with its value in the matching
	 * values map.
	 */
	private HashMap<Integer, JsonOption> clickOptions;
	private HashMap<Integer, JsonOption> hoverOptions;
	private HashMap<Integer, String> clickValues;
	private HashMap<Integer, String> hoverValues;

	public JsonText() {
		this.text = null;
		this.color = null;
		this.insertion = null;
		this.extras = new ArrayList<> ();
		this.clickOptions = new HashMap<> ();
		this.hoverOptions = new HashMap<> ();
		this.clickValues = new HashMap<> ();
		this.hoverValues = new HashMap<> ();
	}
	
	public JsonText(String rawText) {
		this.text = rawText;
		this.color = null;
		this.insertion = null;
		this.extras = new ArrayList<> ();
		this.clickOptions = new HashMap<> ();
		this.hoverOptions = new HashMap<> ();
		this.clickValues = new HashMap<> ();
		this.hoverValues = new HashMap<> ();
	}
	
	public JsonText(String rawText, String color) {
		this.text = rawText;
		this.color = color;
		this.insertion = null;
		this.extras = new ArrayList<> ();
		this.clickOptions = new HashMap<> ();
		this.hoverOptions = new HashMap<> ();
		this.clickValues = new HashMap<> ();
		this.hoverValues = new HashMap<> ();
	}

	public JsonText(String rawText, String color, String insertion) {
		this.text = rawText;
		this.color = color;
		this.insertion = insertion;
		this.extras = new ArrayList<> ();
		this.clickOptions = new HashMap<> ();
		this.hoverOptions = new HashMap<> ();
		this.clickValues = new HashMap<> ();
		this.hoverValues = new HashMap<> ();
	}

	public final JsonText setText(final String rawText) {
		this.text = rawText;
		return this;
	}

	public final JsonText setColor(final String color) {
		this.color = color;
		return this;
	}

	public final JsonText setInsertion(final String insertion) {
		this.insertion = insertion;
		return this;
	}

	public final JsonText addExtraText(final String text) {
		this.extras.add(text);
		return this;
	}

	/**
	 * Attaches to the last extra added. It does nothing when there are no extras or when
	 * ChatText.isValidClickOption rejects the option. A second call replaces the earlier event on
	 * that segment. For example, after addExtraText("a") and addExtraText("b"), getIndex() is 1,
	 * so the event lands on "b".
	 */
	public final JsonText setClickEvent(final JsonOption jsonOption, final String value) {
		if (this.isAvailable() && ChatText.isValidClickOption(jsonOption)) {
			clickOptions.put(this.getIndex(), jsonOption);
			clickValues.put(this.getIndex(), value);
		}
		return this;
	}

	/**
	 * The option is checked before the text is added, so an invalid option drops the text as well.
	 * On success, the event is keyed to the new segment's index, which is size minus one after the
	 * add.
	 */
	public final JsonText addClickExtra(final String text, final JsonOption jsonOption, final String value) {
		if (ChatText.isValidClickOption(jsonOption)) {
			this.addExtraText(text);
			clickOptions.put(this.getIndex(), jsonOption);
			clickValues.put(this.getIndex(), value);
		}
		return this;
	}

	public final JsonText setHoverEvent(final JsonOption jsonOption, final String value) {
		if (this.isAvailable() && ChatText.isValidHoverOption(jsonOption)) {
			hoverOptions.put(this.getIndex(), jsonOption);
			hoverValues.put(this.getIndex(), value);
		}
		return this;
	}

	/**
	 * Same order as addClickExtra: an invalid hover option adds neither text nor event.
	 */
	public final JsonText addHoverExtra(final String text, final JsonOption jsonOption, final String value) {
		if (ChatText.isValidHoverOption(jsonOption)) {
			this.addExtraText(text);
			hoverOptions.put(this.getIndex(), jsonOption);
			hoverValues.put(this.getIndex(), value);
		}
		return this;
	}


	public final String getRawText() {
		return this.text;
	}

	public final String getColor() {
		return this.color;
	}

	public final String getInsertion() {
		return this.insertion;
	}

	public final int getSize() {
		return this.extras.size();
	}

	/**
	 * An out-of-range index returns null instead of throwing.
	 */
	public final String getExtraText(final int index) {
		return index < this.getSize() && index >= 0 ? this.extras.get(index) : null;
	}
	public final JsonOption getClickOption(final int index) {
		return this.clickOptions.get(index);
	}
	public final String getClickValue(final int index) {
		return this.clickValues.get(index);
	}
	public final JsonOption getHoverOption(final int index) {
		return this.hoverOptions.get(index);
	}
	public final String getHoverValue(final int index) {
		return this.hoverValues.get(index);
	}

	public final boolean isValidIndex(final int index) {
		return index < this.getSize() && index >= 0 ? true : false;
	}

	public final boolean hasText() {
		if (this.text != null) {
			return true;
		}
		return false;
	}

	public final boolean hasColor() {
		if (this.color != null) {
			return true;
		}
		return false;
	}

	public final boolean hasInsertion() {
		if (this.insertion != null) {
			return true;
		}
		return false;
	}

	/**
	 * Range-checked, unlike getClickOption, so entries keyed outside 0 to size minus one read as
	 * absent.
	 */
	public final boolean hasClickEvent(final int index) {
		return this.isValidIndex(index) ? this.clickOptions.containsKey(index) : false;
	}

	public final boolean hasHoverEvent(final int index) {
		return this.isValidIndex(index) ? this.hoverOptions.containsKey(index) : false;
	}

	/**
	 * A raw List holds the extra array, hence the suppressed warnings. A missing base text is
	 * written as an empty string, so the text key is always present; color and insertion keys
	 * appear only when set.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final String read() {
		HashMap<String, Object> map = new HashMap<> ();
		if (this.hasText()) {
			map.put("text", this.getRawText());
		} else {
			map.put("text", "");
		}
		if (this.hasColor()) {
			map.put("color", this.getColor());
		}
		if (this.hasInsertion()) {
			map.put("insertion", this.getInsertion());
		}

		// Extras are emitted in insertion order. Each is an object with text plus optional
		// clickEvent and hoverEvent maps, and each event holds an action from JsonOption.getText
		// and a value.
		if (this.isAvailable()) {
			List extra = new ArrayList();
			for (int i = 0; i < this.getSize(); i++) {
				HashMap<String, Object> mapExtra = new HashMap<>();
				String text = this.getExtraText(i);
				mapExtra.put("text", text);
				if (this.hasClickEvent(i)) {
					HashMap<String, String> mapClick = new HashMap<> ();
					mapClick.put("action", this.getClickOption(i).getText());
					mapClick.put("value", this.getClickValue(i));
					mapExtra.put("clickEvent", mapClick);
				}
				if (this.hasHoverEvent(i)) {
					HashMap<String, String> mapHover = new HashMap<> ();
					mapHover.put("action", this.getHoverOption(i).getText());
					mapHover.put("value",this.getHoverValue(i));
					mapExtra.put("hoverEvent", mapHover);
				}
				extra.add(mapExtra);
			}
			if (!extra.isEmpty()) {
				map.put("extra", extra);
			}
		}

		// ColorUtil.translate runs over the whole serialized string, not only the text fields.
		JSONObject jsonObject = new JSONObject(map);
		return ColorUtil.translate(jsonObject.toString());
	}

	/**
	 * Index of the newest extra, which is -1 when there are none; this is why setClickEvent and
	 * setHoverEvent check isAvailable first.
	 */
	private int getIndex() {
		return this.extras.size() - 1;
	}

	private boolean isAvailable() {
		return !this.extras.isEmpty() ? true : false;
	}

}
