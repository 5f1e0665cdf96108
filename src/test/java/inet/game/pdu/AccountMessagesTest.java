/*
 * Round-trips the login, registration and guest messages. Passwords travel encrypted and come back
 * as plain text, optional fields absent from the info read back as null, and info that is too
 * short or wrongly encrypted is refused.
 */
package inet.game.pdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import inet.game.util.RandomUtil;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Map;

import org.junit.Test;

public class AccountMessagesTest {

	@Test
	public void loginRequestCarriesTheEncryptedPassword() throws Exception {
		BindReq req = new BindReq(new BigDecimal(2), "player", "secret");
		// getPasswordEncrypted differs from the plain password, yet the parsed request yields the
		// plain text again.
		assertNotEquals("secret", req.getPasswordEncrypted());
		BindReq parsed = (BindReq) Message.parseString(req.toString());
		assertEquals("player", parsed.getUsername());
		assertEquals("secret", parsed.getPassword());
		// Fields the constructor was not given come back null, not empty.
		assertEquals(null, parsed.getFaceBookId());
		assertEquals(null, parsed.getVersion());
		assertEquals(null, parsed.getDisplayName());
		// Info with only two fields is too short and throws.
		assertThrows(InvalidFormatException.class, () -> new BindReq("2" + Message.SEPERATOR + "player"));
	}

	@Test
	public void loginResponseRoundTrip() throws Exception {
		BindResp resp = new BindResp(new BigDecimal(5), "fb5", "Tester", "tester@mail.example", "0900",
				"01/02/2000", 3, 1200, 7, 1, 1, "avatar.png", "tester");
		// The copy is built from the status and info text alone, then given a message id before
		// the round trip.
		BindResp copy = new BindResp(Message.STATUS_OK, resp.getInfo());
		copy.setMessageId(4);
		BindResp parsed = (BindResp) Message.parseString(copy.toString());
		assertEquals(copy.toString(), parsed.toString());
		assertEquals(resp.toInfo(), parsed.toInfo());
		assertEquals(1200, parsed.getGold());
		assertEquals("tester", parsed.getAccountName());
		BindResp withoutAvatar = (BindResp) Message.parseString(
				new BindResp(new BigDecimal(5), "fb5", "Tester", "", "", "", 3, 1200, 7, 1, 1).toString());
		// The missing trailing fields read back as null.
		assertEquals(null, withoutAvatar.getAvatar());
		assertEquals(null, withoutAvatar.getAccountName());
	}

	@Test
	public void loginResponseWithAnErrorCarriesItsInfo() throws Exception {
		// With an error status the info is free text, kept as is after parsing.
		BindResp resp = new BindResp(Message.STATUS_NOT_FOUND, "no such user");
		BindResp parsed = (BindResp) Message.parseString(resp.toString());
		assertEquals(Message.STATUS_NOT_FOUND, parsed.getStatus());
		assertEquals("no such user", parsed.getInfo());
	}

	@Test
	public void inetLoginRoundTrip() throws Exception {
		BindInetReq req = new BindInetReq(new BigDecimal(2), "inet-42", 2, "1.3", "token", 9);
		BindInetReq parsed = (BindInetReq) Message.parseString(req.toString());
		assertEquals(new BigDecimal(2), parsed.getGameId());
		assertEquals("inet-42", parsed.getUserId());
		assertEquals("1.3", parsed.getVersion());
		assertEquals(9, parsed.getPartnerID());
	}

	@Test
	public void newUserCarriesThePassword() throws Exception {
		NewUserReq req = new NewUserReq();
		req.setGameID(BigDecimal.ONE);
		req.setDisplayName("Tester");
		req.setPassword("secret");
		req.setAccountName("tester");
		req.setMessageId(4);
		NewUserReq parsed = (NewUserReq) Message.parseString(req.toString());
		assertEquals("secret", parsed.getPassword());
		assertEquals("Tester", parsed.getDisplayName());
		assertEquals(null, parsed.getFacebookId());
		assertEquals(req.toString(), parsed.toString());
	}

	@Test
	public void newUserWithAPasswordNotEncryptedWithTheKeyIsRefused() {
		// The sixth field holds plain text where an encrypted password is expected, so decryption
		// fails and the constructor throws InvalidFormatException.
		String s = Message.SEPERATOR;
		assertThrows(InvalidFormatException.class,
				() -> new NewUserReq("1" + s + "null" + s + "Tester" + s + "null" + s + "null" + s + "secret" + s + "0" + s + "tester"));
	}

	@Test
	public void guestLogin() throws Exception {
		LoginAsGuestReq req = new LoginAsGuestReq(3, 8);
		LoginAsGuestReq parsedReq = (LoginAsGuestReq) Message.parseString(req.toString());
		assertEquals(3, parsedReq.getGameId());
		assertEquals(8, parsedReq.getPartnerId());

		// Gson reads this sample even with single-quoted names and values, since it parses
		// leniently; header command 2025 selects LoginAsGuestRes.
		String sample = "{'email':'GUEST_1512241632@15444','pass':'PASS','displayName':'GUEST_1512241632','commandId':2025,'messageId':15,'status':0}";
		LoginAsGuestRes res = (LoginAsGuestRes) Message.parseString("2025,15,0-" + sample);
		assertEquals("GUEST_1512241632@15444", res.getEmail());
		assertEquals("PASS", res.getPass());
		LoginAsGuestRes parsedRes = (LoginAsGuestRes) Message.parseString(res.toString());
		assertEquals("GUEST_1512241632", parsedRes.getDisplayName());

		// Generated guest credentials: a name of GUEST_, ten digits, @ and more digits, and a
		// password using only 0-9 and a-v; each string also serves as the assertion message.
		Map.Entry<String, String> credentials = RandomUtil.nextSessionId(new SecureRandom());
		assertTrue(credentials.getKey(), credentials.getKey().matches("GUEST_\\d{10}@\\d+"));
		assertTrue(credentials.getValue(), credentials.getValue().matches("[0-9a-v]+"));
	}
}
