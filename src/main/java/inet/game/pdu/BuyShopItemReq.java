package inet.game.pdu;

/**
 * Purchase request. Its info is "userId SEPERATOR itemId".
 */
public class BuyShopItemReq extends Message {

    public BuyShopItemReq() {
        super(COMMAND_BUY_ITEM_REQ);
    }

    public BuyShopItemReq(String info) {
        super(COMMAND_BUY_ITEM_REQ);
        // Too few fields prints the InvalidFormatException and leaves both ids at 0. A non-numeric
        // field throws NumberFormatException out of the constructor, since only
        // InvalidFormatException is caught.
        try {
            parseInfo(info);
        } catch (InvalidFormatException e) {
            e.printStackTrace();
        }
    }

    private int userId;
    private int itemId;

    /**
     * Get the value of userId
     *
     * @return the value of userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * Set the value of userId
     *
     * @param userId new value of userId
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Get the value of itemId
     *
     * @return the value of itemId
     */
    public int getItemId() {
        return itemId;
    }

    /**
     * Set the value of itemId
     *
     * @param itemId new value of itemId
     */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        String[] v = info.split(Message.SEPERATOR);
        if (v.length < 2) {
            throw new InvalidFormatException("Not enought fields in BindReq Info: " + info);
        }
        this.setUserId(Integer.parseInt(v[0].trim()));
        this.setItemId(Integer.parseInt(v[1].trim()));
    }

    @Override
    public String toInfo() {
        // For example, user 5 buying item 12 gives "5" + SEPERATOR + "12".
        return getUserId() + SEPERATOR + getItemId();
    }
}
