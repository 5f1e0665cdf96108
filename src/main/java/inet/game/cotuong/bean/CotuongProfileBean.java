/*
 * A plain mutable holder for one user's profile figures: id, display name, gold, level and wins.
 * No setter checks its value, so negative or out-of-range numbers are stored as given, and unset
 * fields read as zero or null.
 */
package inet.game.cotuong.bean;

public class CotuongProfileBean {

    private int userId;
    private String displayName;
    private int gold;
    private int level;
    private int wins;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }
}
