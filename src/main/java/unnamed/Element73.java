package unnamed;

public final class Element73 {
	public static final Element73 INSTANCE = new Element73();

	private Element73() {
	}
}
