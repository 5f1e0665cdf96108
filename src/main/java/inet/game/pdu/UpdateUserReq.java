/*
 * Built with COMMAND_UPDATE_USER_REQ; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class UpdateUserReq extends MessageDefault {

	public UpdateUserReq() {
		super(COMMAND_UPDATE_USER_REQ);
	}
}
