package inet.game.pdu;

/**
 * A message with no fields of its own: its info travels as it was received.
 */
public class MessageDefault extends Message {

	public MessageDefault() {
	}

	protected MessageDefault(int commandId) {
		super(commandId);
	}

	@Override
	public void parseInfo(String info) throws InvalidFormatException {
	}

	@Override
	public String toInfo() {
		return getInfo();
	}
}
