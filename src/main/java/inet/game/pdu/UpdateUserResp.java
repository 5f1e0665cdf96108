/*
 * Built with COMMAND_UPDATE_USER_RESP; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class UpdateUserResp extends MessageDefault {

	public UpdateUserResp() {
		super(COMMAND_UPDATE_USER_RESP);
	}
}
