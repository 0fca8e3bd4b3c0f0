package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element47 extends ProtocolElement {
	public static final Element47 INSTANCE = new Element47();

	private Element47() {
		super("element_47");
	}
}
