package unnamed;

import com.drarovan.controlsurface.prefs.EngineProtocol;
import com.drarovan.ramona.core.ModelObject;

/**
 * A signal that a model object sends to its counterpart in the audio engine: the signal's name as
 * the engine protocol knows it and the arguments it carries. Sending names the object by its id.
 * The signal objects of the audio preferences (device list requests, reload requests, pings, the
 * engine's test signals) are made from it.
 */
public class EngineSignal {
	private final ModelObject owner;
	private final String name;
	private final Object[] arguments;

	protected EngineSignal(final ModelObject owner, final String name, final Object... arguments) {
		this.owner = owner;
		this.name = name;
		this.arguments = arguments;
	}

	public ModelObject getOwner() {
		return owner;
	}

	public String getName() {
		return name;
	}

	public void send() {
		final Object[] message = new Object[arguments.length + 1];
		message[0] = owner.getId();
		System.arraycopy(arguments, 0, message, 1, arguments.length);
		EngineProtocol.getInstance().send(name, message);
	}
}
