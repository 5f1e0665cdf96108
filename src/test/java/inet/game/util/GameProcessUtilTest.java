/*
 * Checks GameProcessUtil's weighted gift draw and how it ends a game when a player leaves. Gold
 * and a win move to the winner, both users' game states reset, and the table is marked not playing
 * in memory and in the database. The buffered board for the table also goes back to the start.
 */
package inet.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import inet.game.buffer.BanCoBuffer;
import inet.game.chess.BanCo;
import inet.game.chess.Team;
import inet.game.pdu.GameOver;
import inet.game.pdu.GamePlayer;
import inet.game.pdu.Message;
import inet.game.pdu.Table;
import inet.game.pdu.User;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class GameProcessUtilTest {

    /** A connection with the project's own settings. */
    private static Connection connect() throws Exception {
        // Reads db.url, db.user and db.password from db.properties on the test classpath; the
        // stream is closed once loaded.
        Properties settings = new Properties();
        try (InputStream in = GameProcessUtilTest.class.getResourceAsStream("/db.properties")) {
            settings.load(in);
        }
        return DriverManager.getConnection(settings.getProperty("db.url"), settings.getProperty("db.user"),
                settings.getProperty("db.password"));
    }

    @Test
    public void giftWithWeightZeroIsNeverDrawn() {
        List<Integer> gifts = List.of(100, 200, 300);
        // Weights 0, 5, 0 leave 200 as the only possible draw, checked 200 times for both
        // utilities.
        List<Integer> weights = List.of(0, 5, 0);
        for (int i = 0; i < 200; i++) {
            assertEquals(200, RandomUtil.randomWithPercen(gifts, weights));
            assertEquals(200, GameProcessUtil.randomWithPercen(gifts, weights));
        }
    }

    @Test
    public void gameOverWhenUserOut() throws Exception {
        try (Connection connection = connect()) {
            // Table 7 is stored as playing so the test can see the flag cleared afterward.
            connection.createStatement().execute("MERGE INTO game_table KEY(id) VALUES (7, TRUE)");
        }
        // Info for table 7 with 500, true and blue; 500 is the amount the users' gold changes by
        // below.
        Table table = (Table) Message.parseString("2009,3,0-7" + Message.SEPERATOR + "500" + Message.SEPERATOR
                + "true" + Message.SEPERATOR + "blue");
        BanCo playing = new BanCo();
        playing.move(2, 1, 2, 4);
        // A board with one move made is buffered for table 7 so its reset can be seen.
        BanCoBuffer.put(7, playing);
        // Both users start in game state 2; the winner has 1000 gold and 3 wins, the leaver 800
        // gold.
        User winner = new User("1;1000;3;2");
        User leaver = new User("2;800;5;2");

        GameOver gameOver = GameProcessUtil.buildGameOverWhenUserOut(winner, table, leaver);

        // The winner gains 500 gold and a win, the leaver loses 500, and both states become 0.
        assertEquals("1;1500;4;0", winner.toString());
        assertEquals("2;300;5;0", leaver.toString());
        GameOver parsed = (GameOver) Message.parseString(gameOver.toString());
        assertEquals(BigDecimal.ONE, parsed.getWinnerId());
        // Players come in order winner then leaver, each with a signed gold change.
        GamePlayer first = parsed.getGamePlayers().get(0);
        GamePlayer second = parsed.getGamePlayers().get(1);
        assertEquals("1:500", first.getUserId() + ":" + first.getGold());
        assertEquals("2:-500", second.getUserId() + ":" + second.getGold());
        assertFalse(table.isPlaying());
        try (Connection connection = connect();
                ResultSet row = connection.createStatement().executeQuery("SELECT playing FROM game_table WHERE id = 7")) {
            row.next();
            assertFalse(row.getBoolean(1));
        }
        // The buffered board is now a fresh start with red to move.
        assertEquals(new BanCo().toInfo(), BanCoBuffer.lookup(7).toInfo());
        assertEquals(Team.red, BanCoBuffer.lookup(7).turn);
    }
}
