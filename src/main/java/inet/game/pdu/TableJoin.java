/*
 * Built with COMMAND_TABLE_JOIN; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class TableJoin extends MessageDefault {

	public TableJoin() {
		super(COMMAND_TABLE_JOIN);
	}
}
