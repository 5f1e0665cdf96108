/*
 * Built with COMMAND_INVITE; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class Invite extends MessageDefault {

	public Invite() {
		super(COMMAND_INVITE);
	}
}
