package unnamed;

public final class Element20 {
	public static final Element20 INSTANCE = new Element20();

	private Element20() {
	}
}
