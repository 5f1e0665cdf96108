/*
 * Built with COMMAND_SPIN_REQ; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class SpinReq extends MessageDefault {

	public SpinReq() {
		super(COMMAND_SPIN_REQ);
	}
}
