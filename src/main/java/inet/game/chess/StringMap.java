/*
 * A string map with a copy method and a lookup by the "row;col" key format.
 */
package inet.game.chess;

import java.util.HashMap;

public class StringMap extends HashMap<String, String> {
	private static final long serialVersionUID = -6177726902988757418L;

	/**
	 * Returns a new map holding the same entries.
	 */
	public StringMap makeClone() {
		StringMap clone = new StringMap();
		for (String key : this.keySet()) {
			clone.put(key, this.get(key));
		}
		return clone;
	}

	public String get(int row, int col) {
		return get(row + ";" + col);
	}
}
