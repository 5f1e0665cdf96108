/*
 * Built with COMMAND_MAKE_FRIEND; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class MakeFriend extends MessageDefault {

	public MakeFriend() {
		super(COMMAND_MAKE_FRIEND);
	}
}
