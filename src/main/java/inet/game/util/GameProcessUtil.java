/*
 * Settles a game when a player leaves and picks weighted random codes. buildGameOverWhenUserOut
 * moves the table's stake from the leaver to the winner and marks both not ready, storing them in
 * UserBuffer. It then clears the table's playing flag through updateTablePlaying and swaps in a
 * fresh BanCo with red to move.
 */
package inet.game.util;

import inet.game.buffer.BanCoBuffer;
import inet.game.buffer.UserBuffer;
import inet.game.chess.BanCo;
import inet.game.chess.Team;
import inet.game.db.core.GameTableDAO;
import inet.game.pdu.GameOver;
import inet.game.pdu.GamePlayer;
import inet.game.pdu.GameState;
import inet.game.pdu.Table;
import inet.game.pdu.User;

import java.util.List;

public class GameProcessUtil {
 
    /**
     * Draws x in [0, total weight) and returns the code whose running weight total first exceeds
     * x. For weights 10, 30 and 60 with x = 45, the totals are 10, 40 and 100, so the third code
     * wins. If all weights are zero, 0 is returned.
     */
    public static int randomWithPercen(List<Integer> giftCodes, List<Integer> percen){
      
        int sum = 0;
        int result = 0;
        
        for(int i=0; i< percen.size(); i++)
            sum += percen.get(i);
        
        double x = Math.random() * sum;
	sum = 0;
        System.out.println(" Random number==>> " +  x);
        for (int i = 0; i < percen.size(); i++) {
            sum += percen.get(i);
            if (x < sum) {
                result = giftCodes.get(i);
                break;
            }
	}     	
        System.out.println("\t\t" + ":" + result);
        return result;
    }
    
    public static GameOver buildGameOverWhenUserOut(User userWin, Table table, User userOut){
        GameOver gameOver = new GameOver();
         gameOver.setWinnerId(userWin.getId());
         // The winner gains the table gold, and the leaver loses the same amount below, so the two
         // GamePlayer entries cancel out.
         userWin.setGold(userWin.getGold() + table.getGold());
         userWin.setWins(userWin.getWins() + 1);
         userWin.setGameState(GameState.STATE_UN_READY);
         UserBuffer.update(userWin);
         gameOver.addGamePlayer(new GamePlayer(userWin.getId(), table.getGold()));
         
         userOut.setGold(userOut.getGold() - table.getGold());
         userOut.setGameState(GameState.STATE_UN_READY);
         UserBuffer.update(userOut);
         gameOver.addGamePlayer(new GamePlayer(userOut.getId(), -table.getGold()));
         GameProcessUtil.updateTablePlaying(table, false);
         
         // Reset the board for the next game
         BanCoBuffer.remove(table.getId());
         BanCoBuffer.put(table.getId(), new BanCo());
         table.setTeamFirst(Team.red);
         // This step runs after the put and setTeamFirst, so the new board's turn follows the
         // table's first team.
         BanCoBuffer.lookup(table.getId()).turn = table.getTeamFirst();
         
        return gameOver;
    }
    
    /**
     * Sets the in-memory flag first, then returns whatever the database update reports.
     */
    public static boolean updateTablePlaying(Table table, boolean isPlaying){
        table.setPlaying(isPlaying);
        return new GameTableDAO().updatePlaying(table.getId(), isPlaying);
    }
}
