package unnamed;

public final class Element84 {
	public static final Element84 INSTANCE = new Element84();

	private Element84() {
	}
}
