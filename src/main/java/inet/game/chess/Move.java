/*
 * Holds no state, and its constructor does nothing.
 */
package inet.game.chess;

public class Move {

	public Move() {
	}

}
