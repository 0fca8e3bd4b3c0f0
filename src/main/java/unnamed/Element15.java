package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element15 extends ProtocolElement {
	public static final Element15 INSTANCE = new Element15();

	private Element15() {
		super("element_15");
	}
}
