/*
 * Built with COMMAND_INVALID; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class Invalid extends MessageDefault {

	public Invalid() {
		super(COMMAND_INVALID);
	}
}
