// Stand-in for MVdWPlaceholderAPI's PlaceholderReplacer (outside plug-in, not part of DyneSystem).
package be.maximvdw.placeholderapi;

public interface PlaceholderReplacer {

	String onPlaceholderReplace(PlaceholderReplaceEvent event);
}
