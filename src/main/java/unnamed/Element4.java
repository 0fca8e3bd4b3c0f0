package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element4 extends ProtocolElement {
	public static final Element4 INSTANCE = new Element4();

	private Element4() {
		super("element_4");
	}
}
