/*
 * Buy-item response with no payload of its own: parseInfo does nothing and toInfo always returns
 * an empty string, so only the header is sent.
 */
package inet.game.pdu;

public class BuyShopItemRes extends Message {
    
    public BuyShopItemRes(){
        super(COMMAND_BUY_ITEM_RES);
    }

    public BuyShopItemRes(String info){
        super(COMMAND_BUY_ITEM_RES);
    }

    @Override
    public void parseInfo(String info) throws InvalidFormatException {
    }

    @Override
    public String toInfo() {
        return "";
    }
}
