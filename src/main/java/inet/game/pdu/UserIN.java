/*
 * Built with COMMAND_USER_IN; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class UserIN extends MessageDefault {

	public UserIN() {
		super(COMMAND_USER_IN);
	}
}
