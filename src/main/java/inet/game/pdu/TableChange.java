/*
 * Built with COMMAND_TABLE_CHANGE; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class TableChange extends MessageDefault {

	public TableChange() {
		super(COMMAND_TABLE_CHANGE);
	}
}
