package unnamed;

public final class Element33 {
	public static final Element33 INSTANCE = new Element33();

	private Element33() {
	}
}
