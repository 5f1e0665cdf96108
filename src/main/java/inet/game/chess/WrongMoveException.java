/*
 * A checked exception that carries only a text message.
 */
package inet.game.chess;

public class WrongMoveException extends Exception {

	public WrongMoveException(String message) {
		super(message);
	}

}
