/*
 * Maps the display names On, Off, Min and Max to constants; get matches a name ignoring case and
 * returns null when none matches.
 */
package api.torvovan.dynesystem.enums;

public enum PacketType {
	
    ON("On"),
    OFF("Off"),
    MIN("Min"),
    MAX("Max");
    
    private String name;
    
    PacketType(String name) {
		this.name = name;
	}
    public final String getName() {
		return this.name;
	}
    
    public final static PacketType get(String Type) {
    	for (PacketType key : values()) {
    		if (key.getName().equalsIgnoreCase(Type)) {
    			return key;
    		}
    	}
    	return null;
    }
}
