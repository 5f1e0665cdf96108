/*
 * Built with COMMAND_GAME_START; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class GameStart extends MessageDefault {

	public GameStart() {
		super(COMMAND_GAME_START);
	}
}
