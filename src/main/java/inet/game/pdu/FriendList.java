/*
 * Built with COMMAND_FRIEND_LIST; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class FriendList extends MessageDefault {

	public FriendList() {
		super(COMMAND_FRIEND_LIST);
	}
}
