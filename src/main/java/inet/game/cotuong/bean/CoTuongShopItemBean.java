/*
 * A plain mutable holder for a shop item's id, name and price; fields read as zero or null until
 * their setters run.
 */
package inet.game.cotuong.bean;

public class CoTuongShopItemBean {

    private int itemId;
    private String name;
    private int price;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
