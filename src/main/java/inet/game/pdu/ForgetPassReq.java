/*
 * Built with COMMAND_FORGET_PASS_REQ; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class ForgetPassReq extends MessageDefault {

	public ForgetPassReq() {
		super(COMMAND_FORGET_PASS_REQ);
	}
}
