/*
 * Built with COMMAND_SEARCH_USER; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class SearchUser extends MessageDefault {

	public SearchUser() {
		super(COMMAND_SEARCH_USER);
	}
}
