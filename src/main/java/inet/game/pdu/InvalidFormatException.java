/*
 * Checked exception thrown by Table, GameOver and User on malformed info.
 */
package inet.game.pdu;

public class InvalidFormatException extends Exception {

	public InvalidFormatException(String message) {
		super(message);
	}

}
