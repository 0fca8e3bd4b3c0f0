package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element35 extends ProtocolElement {
	public static final Element35 INSTANCE = new Element35();

	private Element35() {
		super("element_35");
	}
}
