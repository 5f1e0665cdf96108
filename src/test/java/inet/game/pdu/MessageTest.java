/*
 * Checks Message.parseString: registered commands come back as their own classes with the text
 * unchanged, unknown command 5000 falls back to MessageDefault, and command 9000 or a broken
 * header throws InvalidFormatException. Each new message must also get a lasting nonzero id.
 */
package inet.game.pdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import inet.game.cotuong.pdu.CotuongInboxMsgGetListReq;

import org.junit.Test;

public class MessageTest {

	/** The commands registered with no fields of their own: their info travels as it was received. */
	private static final Message[] REGISTERED_ONLY = { new Invalid(), new UnBind(), new NewUserResp(),
			new UpdateUserReq(), new UpdateUserResp(), new ChangePassReq(), new ChangePassResp(),
			new ForgetPassReq(), new ForgetPassResp(), new TableNew(), new TableListReq(), new TableListResp(),
			new TableJoin(), new TableChange(), new UserIN(), new UserOUT(), new SearchUser(), new Invite(),
			new TableChat(), new SpinReq(), new Gift(), new MakeFriend(), new FriendListReq(), new FriendList(),
			new GameStart(), new GameMove(), new CotuongInboxMsgGetListReq() };

	@Test
	public void registeredCommandsComeBackAsTheirOwnClass() throws Exception {
		for (Message message : REGISTERED_ONLY) {
			// The info holds a SEPERATOR, so the check also proves such info is kept whole.
			String text = message.getCommandId() + ",7,0-a" + Message.SEPERATOR + "b";
			Message parsed = Message.parseString(text);
			assertSame(message.getClass(), parsed.getClass());
			assertEquals(text, parsed.toString());
		}
	}

	@Test
	public void unknownCommandBetween2999And8000IsAMessageDefault() throws Exception {
		Message parsed = Message.parseString("5000,7,0-hello");
		assertSame(MessageDefault.class, parsed.getClass());
		assertEquals("hello", parsed.getInfo());
		assertEquals("5000,7,0-hello", parsed.toString());
	}

	@Test
	public void otherUnknownCommandsAndMalformedHeadersAreRefused() {
		// Covers an unknown command, null, a header with no commas or dash, one with two parts,
		// and non-number parts.
		assertThrows(InvalidFormatException.class, () -> Message.parseString("9000,7,0-hello"));
		assertThrows(InvalidFormatException.class, () -> Message.parseString(null));
		assertThrows(InvalidFormatException.class, () -> Message.parseString("1001"));
		assertThrows(InvalidFormatException.class, () -> Message.parseString("1001,7-x"));
		assertThrows(InvalidFormatException.class, () -> Message.parseString("a,b,c-x"));
	}

	@Test
	public void aNewMessageKeepsOneNonZeroIdThroughTheWrap() {
		// The loop builds 50003 messages; each must get a nonzero id at construction that is the
		// same when read again.
		for (int i = 0; i <= 50002; i++) {
			Message message = new MessageDefault();
			int id = message.getMessageId();
			assertNotEquals(0, id);
			assertEquals(id, message.getMessageId());
		}
	}
}
