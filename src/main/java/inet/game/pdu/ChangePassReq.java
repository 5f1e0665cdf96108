/*
 * Built with COMMAND_CHANGE_PASS_REQ; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class ChangePassReq extends MessageDefault {

	public ChangePassReq() {
		super(COMMAND_CHANGE_PASS_REQ);
	}
}
