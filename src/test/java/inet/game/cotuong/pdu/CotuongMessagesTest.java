/*
 * Round-trips the cotuong profile, online-user and inbox messages through toString and
 * Message.parseString, which picks the class from the header's command id. A header reads command
 * id, message id and status, then a dash and the info.
 */
package inet.game.cotuong.pdu;

import static org.junit.Assert.assertEquals;

import inet.game.cotuong.bean.CotuongInboxMessageBean;
import inet.game.cotuong.bean.CotuongProfileBean;
import inet.game.pdu.Message;

import java.util.List;

import org.junit.Test;

public class CotuongMessagesTest {

    /**
     * Level and wins are fixed at 4 and 9 so a parsed profile can be checked against known values.
     */
    private static CotuongProfileBean profile(int userId, String displayName, int gold) {
        CotuongProfileBean profile = new CotuongProfileBean();
        profile.setUserId(userId);
        profile.setDisplayName(displayName);
        profile.setGold(gold);
        profile.setLevel(4);
        profile.setWins(9);
        return profile;
    }

    @Test
    public void profileRoundTrip() throws Exception {
        // Info 5 then 6 gives userId 5 and viewerId 6, and toString rebuilds the exact input.
        CotuongGetProfileReq req = (CotuongGetProfileReq) Message.parseString("1026,3,0-5" + Message.SEPERATOR + "6");
        assertEquals(5, req.getUserId());
        assertEquals(6, req.getViewerId());
        assertEquals("1026,3,0-5" + Message.SEPERATOR + "6", req.toString());

        CotuongGetProfileRes res = new CotuongGetProfileRes();
        res.setProfile(profile(5, "Tester", 1200));
        CotuongGetProfileRes parsed = (CotuongGetProfileRes) Message.parseString(res.toString());
        assertEquals("Tester", parsed.getProfile().getDisplayName());
        assertEquals(9, parsed.getProfile().getWins());
    }

    @Test
    public void onlineUsersRoundTrip() throws Exception {
        CotuongGetListUserOnlineReq req = (CotuongGetListUserOnlineReq) Message.parseString("1027,3,0-1000");
        // The single info field is the gold threshold.
        assertEquals(1000, req.getGoldGreater());

        CotuongGetListUserOnlineRes res = new CotuongGetListUserOnlineRes();
        res.setListUserOnline(List.of(profile(5, "Tester", 1200), profile(6, "Other", 3000)));
        CotuongGetListUserOnlineRes parsed = (CotuongGetListUserOnlineRes) Message.parseString(res.toString());
        assertEquals(2, parsed.getListUserOnline().size());
        // The list keeps its order: the second profile's 3000 gold comes back second.
        assertEquals(3000, parsed.getListUserOnline().get(1).getGold());
    }

    @Test
    public void inboxRoundTrip() throws Exception {
        CotuongInboxMessageBean msg = new CotuongInboxMessageBean();
        msg.setSenderId(6);
        // Non-ASCII text checks that content survives the round trip unchanged.
        msg.setContent("Chơi lại không?");
        CotuongInboxMsgGetListRes res = new CotuongInboxMsgGetListRes();
        res.setListMsg(List.of(msg));
        CotuongInboxMsgGetListRes parsed = (CotuongInboxMsgGetListRes) Message.parseString(res.toString());
        assertEquals(6, parsed.getListMsg().get(0).getSenderId());
        assertEquals("Chơi lại không?", parsed.getListMsg().get(0).getContent());
    }

    @Test
    public void nonNumberFieldSetsInvalidFormat() throws Exception {
        // A non-number field does not throw: the message is built with status
        // STATUS_INVALID_FORMAT, both through parseString and through the constructor.
        assertEquals(Message.STATUS_INVALID_FORMAT, Message.parseString("1026,3,0-five" + Message.SEPERATOR + "6").getStatus());
        assertEquals(Message.STATUS_INVALID_FORMAT, new CotuongGetListUserOnlineReq("much").getStatus());
    }
}
