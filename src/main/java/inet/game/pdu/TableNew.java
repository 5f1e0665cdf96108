/*
 * Built with COMMAND_TABLE_NEW; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class TableNew extends MessageDefault {

	public TableNew() {
		super(COMMAND_TABLE_NEW);
	}
}
