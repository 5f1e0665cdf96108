/*
 * Shop-list response whose payload is a JSON array of CoTuongShopItemBean objects, read and
 * written through JsonUtil.
 */
package inet.game.pdu;

import com.google.gson.reflect.TypeToken;

import inet.game.cotuong.bean.CoTuongShopItemBean;
import inet.game.util.JsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListShopItemRes extends Message {
    private List<CoTuongShopItemBean> listItem = null;

    public ListShopItemRes(){
        super(COMMAND_LIST_SHOP_ITEM_RES);
        // Only the no-argument constructor starts with an empty list; the text constructor keeps
        // whatever parseInfo produced.
        listItem = new ArrayList<>();
    }

    public ListShopItemRes(String info){
        super(COMMAND_LIST_SHOP_ITEM_RES);
        try{
            parseInfo(info);
        } catch (InvalidFormatException e){
            e.printStackTrace();
        }
    }

    public List<CoTuongShopItemBean> getListItem() {
        return listItem;
    }

    public void setListItem(List<CoTuongShopItemBean> listItem) {
        this.listItem = listItem;
    }

    @Override
    public void parseInfo(String info) throws InvalidFormatException {
        // The TypeToken keeps the List element type at runtime, so the array elements are decoded
        // as CoTuongShopItemBean objects.
        Type type = new TypeToken<List<CoTuongShopItemBean>> (){}.getType();
        setListItem(JsonUtil.fromJson(info, type));
    }

    @Override
    public String toInfo() {
        return JsonUtil.toJson(getListItem());
    }

}
