/*
 * Request message asking for the list of online users, carrying a single integer threshold,
 * goldGreater, as its only field. toInfo writes that number as the whole info text and parseInfo
 * reads it back from the first separated field, so the two have to stay in step. A non-numeric
 * value or too few fields sets STATUS_INVALID_FORMAT instead of throwing.
 */
package inet.game.cotuong.pdu;

import inet.game.pdu.InvalidFormatException;
import inet.game.pdu.Message;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CotuongGetListUserOnlineReq extends Message {

    public CotuongGetListUserOnlineReq() {
        super(COMMAND_GET_USERS_ONL_REQ);
    }

    public CotuongGetListUserOnlineReq(String strInfo) {
        super(COMMAND_GET_USERS_ONL_REQ);
        parseInfo(strInfo);
    }

    private int goldGreater;

    public int getGoldGreater() {
        return goldGreater;
    }

    public void setGoldGreater(int goldGreater) {
        this.goldGreater = goldGreater;
    }

    @Override
    public void parseInfo(String strInfo) {
        // When the status is already not OK, nothing is parsed and goldGreater stays at its
        // default of 0.
        if (this.getStatus() != STATUS_OK) {
            return;
        }
        String[] info = null;
        try {
            // split takes SEPERATOR as a regular expression. Only field 0 is read and any extra
            // fields are ignored, so "500" followed by a separator and more text still gives 500.
            info = strInfo.split(Message.SEPERATOR);
            if (info.length < 1) {
                throw new InvalidFormatException("Not enought fields in " + this.getClass().getName() + " Info: " + strInfo);
            }
            setGoldGreater(Integer.parseInt(info[0])); // 0
        } catch (NumberFormatException ex) {
            // A value such as "abc" ends up here: the status becomes invalid format and the
            // exception message is kept as the info.
            this.setStatus(STATUS_INVALID_FORMAT);
            this.setInfo(ex.getMessage());
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } catch (IndexOutOfBoundsException ibe) {
            System.out.print("Error: " + this.getClass().getName());
            System.out.println(ibe);
        } catch (InvalidFormatException e) {
            this.setStatus(STATUS_INVALID_FORMAT);
            this.setInfo(e.getMessage());
            System.out.print("Error: " + this.getClass().getName());
            System.out.println(e);
        }
    }

    @Override
    public String toInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getGoldGreater()); //0
        return sb.toString();
    }
}
