/*
 * Asks for the inbox message list; its info travels unparsed.
 */
package inet.game.cotuong.pdu;

import inet.game.pdu.MessageDefault;

public class CotuongInboxMsgGetListReq extends MessageDefault {

    public CotuongInboxMsgGetListReq() {
        super(COMMAND_GET_INBOX_MESS_REQ);
    }
}
