package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element82 extends ProtocolElement {
	public static final Element82 INSTANCE = new Element82();

	private Element82() {
		super("element_82");
	}
}
