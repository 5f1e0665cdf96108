/*
 * Holds one BanCo per table id in a static ConcurrentHashMap shared by every caller; put replaces
 * any board already stored for that id, lookup and remove return null when the id has none, and a
 * null board throws.
 */
package inet.game.buffer;

import inet.game.chess.BanCo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The boards of the tables in play, by table id.
 */
public class BanCoBuffer {
    private static final Map<Integer, BanCo> banCos = new ConcurrentHashMap<>();

    public static void put(int tableId, BanCo banCo) {
        banCos.put(tableId, banCo);
    }

    public static BanCo remove(int tableId) {
        return banCos.remove(tableId);
    }

    public static BanCo lookup(int tableId) {
        return banCos.get(tableId);
    }
}
