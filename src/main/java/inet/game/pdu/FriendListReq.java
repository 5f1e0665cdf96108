/*
 * Built with COMMAND_FRIEND_LIST_REQ; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class FriendListReq extends MessageDefault {

	public FriendListReq() {
		super(COMMAND_FRIEND_LIST_REQ);
	}
}
