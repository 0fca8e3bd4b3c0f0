package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element21 extends ProtocolElement {
	public static final Element21 INSTANCE = new Element21();

	private Element21() {
		super("element_21");
	}
}
