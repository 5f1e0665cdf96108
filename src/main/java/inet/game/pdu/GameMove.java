/*
 * Built with COMMAND_GAME_MOVE; as a MessageDefault its info goes unparsed.
 */
package inet.game.pdu;

public class GameMove extends MessageDefault {

	public GameMove() {
		super(COMMAND_GAME_MOVE);
	}
}
