/*
 * Built with COMMAND_FORGET_PASS_RESP; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class ForgetPassResp extends MessageDefault {

	public ForgetPassResp() {
		super(COMMAND_FORGET_PASS_RESP);
	}
}
