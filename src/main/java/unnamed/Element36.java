package unnamed;

public final class Element36 {
	public static final Element36 INSTANCE = new Element36();

	private Element36() {
	}
}
