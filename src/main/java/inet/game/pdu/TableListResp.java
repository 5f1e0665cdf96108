/*
 * Built with COMMAND_TABLE_LIST_RESP; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class TableListResp extends MessageDefault {

	public TableListResp() {
		super(COMMAND_TABLE_LIST_RESP);
	}
}
