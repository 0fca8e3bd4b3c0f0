package unnamed;

public final class Element12 {
	public static final Element12 INSTANCE = new Element12();

	private Element12() {
	}
}
