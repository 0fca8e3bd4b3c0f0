package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element86 extends ProtocolElement {
	public static final Element86 INSTANCE = new Element86();

	private Element86() {
		super("element_86");
	}
}
