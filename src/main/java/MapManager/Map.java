/*
 * Names the three maps that MapChanger rotates through in order.
 */
package MapManager;

public enum Map {
	
	Map1, Map2, Map3;
	
}
