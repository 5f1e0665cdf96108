/*
 * Shop-list request whose whole payload is the requesting user's id, written as decimal text.
 */
package inet.game.pdu;

public class ListShopItemReq extends Message {
    private int userId;

    public ListShopItemReq(){
        super(COMMAND_LIST_SHOP_ITEM_REQ);
    }

    public ListShopItemReq(String info){
        super(COMMAND_LIST_SHOP_ITEM_REQ);
        try{
            parseInfo(info);
        } catch (InvalidFormatException e){
            e.printStackTrace();
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        // split drops trailing empty strings, so only a payload made of separators alone has zero
        // fields. Text after the first separator is ignored, so "42"+SEPERATOR+"x" still gives id
        // 42.
        String[] v = info.split(SEPERATOR);
        if (v.length < 1)
            throw new InvalidFormatException("Not enought fields in BindReq Info: " + info);
        setUserId(Integer.parseInt(v[0].trim()));
    }

    @Override
    public String toInfo() {
        return getUserId() + "";
    }

}
