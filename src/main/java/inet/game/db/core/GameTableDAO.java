/*
 * Sets the playing flag of one game_table row by id, with connection settings read once, as the
 * class loads, from the db.properties resource. Each call opens its own connection and statement
 * and closes both on exit, so no connection is shared between calls.
 */
package inet.game.db.core;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

/**
 * The game tables in the database whose settings are in db.properties.
 */
public class GameTableDAO {
    private static final Properties settings = new Properties();

    static {
        try (InputStream in = GameTableDAO.class.getResourceAsStream("/db.properties")) {
            settings.load(in);
        } catch (IOException ex) {
            // A failure reading the settings fails class loading, so no method runs without them.
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * @return true when the table's row was changed
     */
    public boolean updatePlaying(int tableId, boolean playing) {
        try (Connection connection = DriverManager.getConnection(settings.getProperty("db.url"),
                settings.getProperty("db.user"), settings.getProperty("db.password"));
                PreparedStatement statement = connection.prepareStatement("UPDATE game_table SET playing = ? WHERE id = ?")) {
            statement.setBoolean(1, playing);
            statement.setInt(2, tableId);
            // executeUpdate counts the rows changed, so an unknown id gives false; a SQLException
            // also gives false after its trace is printed.
            return statement.executeUpdate() > 0;
        } catch (SQLException ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
