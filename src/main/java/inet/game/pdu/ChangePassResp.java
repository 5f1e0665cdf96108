/*
 * Built with COMMAND_CHANGE_PASS_RESP; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class ChangePassResp extends MessageDefault {

	public ChangePassResp() {
		super(COMMAND_CHANGE_PASS_RESP);
	}
}
