/*
 * Built with COMMAND_USER_OUT; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class UserOUT extends MessageDefault {

	public UserOUT() {
		super(COMMAND_USER_OUT);
	}
}
