/*
 * Built with COMMAND_UNBIND; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class UnBind extends MessageDefault {

	public UnBind() {
		super(COMMAND_UNBIND);
	}
}
