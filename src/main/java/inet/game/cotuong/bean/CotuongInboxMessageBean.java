/*
 * A plain mutable holder pairing a sender id with message content; fields read zero or null until
 * set.
 */
package inet.game.cotuong.bean;

public class CotuongInboxMessageBean {

    private int senderId;
    private String content;

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
