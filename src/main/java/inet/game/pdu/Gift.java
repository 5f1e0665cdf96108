/*
 * Built with COMMAND_GIFT; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class Gift extends MessageDefault {

	public Gift() {
		super(COMMAND_GIFT);
	}
}
