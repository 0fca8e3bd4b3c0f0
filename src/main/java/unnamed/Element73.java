package unnamed;

import com.drarovan.ramona.protocol.ProtocolElement;

/**
 * An element of the engine protocol module, registered and set up by ProtocolModule.
 */
public final class Element73 extends ProtocolElement {
	public static final Element73 INSTANCE = new Element73();

	private Element73() {
		super("element_73");
	}
}
