package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element50 extends ProtocolElement {
	public static final Element50 INSTANCE = new Element50();

	private Element50() {
		super("element_50");
	}
}
