package unnamed;

public final class Element2 {
	public static final Element2 INSTANCE = new Element2();

	private Element2() {
	}
}
