/*
 * Built with COMMAND_TABLE_LIST_REQ; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class TableListReq extends MessageDefault {

	public TableListReq() {
		super(COMMAND_TABLE_LIST_REQ);
	}
}
