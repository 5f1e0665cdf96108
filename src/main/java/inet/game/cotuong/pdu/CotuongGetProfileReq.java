/*
 * Request for a user's profile on behalf of a viewer, carried as two integers joined by SEPERATOR:
 * userId first, then viewerId. toInfo and parseInfo share this order, so field 0 is always the
 * profile owner and field 1 the viewer. A non-numeric id or too few fields sets
 * STATUS_INVALID_FORMAT instead of throwing.
 */
package inet.game.cotuong.pdu;

import inet.game.pdu.InvalidFormatException;
import inet.game.pdu.Message;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CotuongGetProfileReq extends Message {

    /**
     * Only a no-argument constructor exists, so incoming text has to be passed to parseInfo after
     * construction.
     */
    public CotuongGetProfileReq() {
        super(COMMAND_GET_USER_PRO_REQ);
    }
    /**
     * Id of the user whose profile is wanted; field 0 of the info.
     */
    private int userId;
    /**
     * Id of the user doing the viewing; field 1 of the info.
     */
    private int viewerId;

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
     * Get the value of viewerId
     *
     * @return the value of viewerId
     */
    public int getViewerId() {
        return viewerId;
    }

    /**
     * Set the value of viewerId
     *
     * @param viewerId new value of viewerId
     */
    public void setViewerId(int viewerId) {
        this.viewerId = viewerId;
    }

    @Override
    public void parseInfo(String strInfo) {
        if (this.getStatus() != STATUS_OK) {
            return;
        }
        String[] info = null;
        try {
            info = strInfo.split(Message.SEPERATOR);
            // One field alone, such as "42", is reported as invalid format. Fields beyond the
            // second are ignored.
            if (info.length < 2) {
                throw new InvalidFormatException("Not enought fields in  " + this.getClass().getName() + " Info: " + strInfo);
            }
            setUserId(Integer.parseInt(info[0]));   //0
            setViewerId(Integer.parseInt(info[1]));  //1
        } catch (NumberFormatException ex) {
            // Either id failing to parse ends up here. If only viewerId is bad, userId has already
            // been set from field 0.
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
        // With userId 42 and viewerId 7, the output is "42", then SEPERATOR, then "7", which
        // parseInfo splits back into the same pair.
        sb.append(this.getUserId()).append(SEPERATOR);
        sb.append(this.getViewerId()); //1
        return sb.toString();
    }
}
