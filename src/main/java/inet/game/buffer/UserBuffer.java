/*
 * Keeps the latest User per id in a static concurrent map; update replaces any earlier User with
 * the same id.
 */
package inet.game.buffer;

import inet.game.pdu.User;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The users online, by user id.
 */
public class UserBuffer {
    private static final Map<BigDecimal, User> users = new ConcurrentHashMap<>();

    public static void update(User user) {
        users.put(user.getId(), user);
    }
}
