/*
 * Built with COMMAND_TABLE_CHAT; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class TableChat extends MessageDefault {

	public TableChat() {
		super(COMMAND_TABLE_CHAT);
	}
}
