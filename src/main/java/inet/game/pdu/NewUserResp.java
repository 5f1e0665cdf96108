/*
 * Built with COMMAND_NEWUSER_RESP; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class NewUserResp extends MessageDefault {

	public NewUserResp() {
		super(COMMAND_NEWUSER_RESP);
	}
}
