/*
 * Round-trips the shop, spin, game-state and search-result messages through toString and
 * Message.parseString, checking that fields, list order and the class chosen from the command id
 * survive.
 */
package inet.game.pdu;

import static org.junit.Assert.assertEquals;

import inet.game.cotuong.bean.CoTuongShopItemBean;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

public class GameMessagesTest {

	/**
	 * Only id, name and price are set, the fields the shop test checks.
	 */
	private static CoTuongShopItemBean item(int itemId, String name, int price) {
		CoTuongShopItemBean item = new CoTuongShopItemBean();
		item.setItemId(itemId);
		item.setName(name);
		item.setPrice(price);
		return item;
	}

	@Test
	public void shop() throws Exception {
		// Command 1024's only info field is the user id.
		ListShopItemReq listReq = (ListShopItemReq) Message.parseString("1024,3,0-12");
		assertEquals(12, listReq.getUserId());

		ListShopItemRes listRes = new ListShopItemRes();
		listRes.setListItem(List.of(item(1, "Gold pack", 100), item(2, "Avatar", 50)));
		ListShopItemRes parsedList = (ListShopItemRes) Message.parseString(listRes.toString());
		assertEquals(2, parsedList.getListItem().size());
		assertEquals("Avatar", parsedList.getListItem().get(1).getName());
		assertEquals(50, parsedList.getListItem().get(1).getPrice());

		// Built straight from info: user id 12, then item id 2.
		BuyShopItemReq buyReq = new BuyShopItemReq("12" + Message.SEPERATOR + "2");
		assertEquals(12, buyReq.getUserId());
		assertEquals(2, buyReq.getItemId());
		BuyShopItemReq parsedBuy = (BuyShopItemReq) Message.parseString(buyReq.toString());
		assertEquals(2, parsedBuy.getItemId());
		// A response with no fields still parses back to its own class.
		Message buyRes = Message.parseString(new BuyShopItemRes().toString());
		assertEquals(BuyShopItemRes.class, buyRes.getClass());
	}

	@Test
	public void spinResultRoundTrip() throws Exception {
		SpinResp resp = new SpinResp(500);
		// The countdown is set apart from the gold and must survive the round trip too.
		resp.setCountDown(60);
		SpinResp parsed = (SpinResp) Message.parseString(resp.toString());
		assertEquals(500, parsed.getGold());
		assertEquals(60, parsed.getCountDown());
	}

	@Test
	public void gameStateRoundTrip() throws Exception {
		GameState state = new GameState(new BigDecimal(42), GameState.STATE_BE_DRAW_AGREE);
		state.setMessageId(4);
		GameState parsed = (GameState) Message.parseString(state.toString());
		assertEquals(new BigDecimal(42), parsed.getUserId());
		assertEquals(GameState.STATE_BE_DRAW_AGREE, parsed.getState());
		assertEquals(state.toString(), parsed.toString());
	}

	@Test
	public void searchResultRoundTrip() throws Exception {
		SearchResult result = new SearchResult();
		// User info reads id;gold;wins;gameState, joined with semicolons inside the result's list.
		result.addUser(new User("1;1000;3;0"));
		result.addUser(new User("2;50;0;2"));
		result.setMessageId(4);
		SearchResult parsed = (SearchResult) Message.parseString(result.toString());
		assertEquals(2, parsed.size());
		assertEquals(new BigDecimal(2), parsed.getUserList().get(1).getId());
		assertEquals(result.toString(), parsed.toString());
		// An empty result still parses, with size 0.
		SearchResult empty = new SearchResult();
		empty.setMessageId(5);
		assertEquals(0, ((SearchResult) Message.parseString(empty.toString())).size());
	}
}
