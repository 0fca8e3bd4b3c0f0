package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element54 extends ProtocolElement {
	public static final Element54 INSTANCE = new Element54();

	private Element54() {
		super("element_54");
	}
}
