package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element65 extends ProtocolElement {
	public static final Element65 INSTANCE = new Element65();

	private Element65() {
		super("element_65");
	}
}
