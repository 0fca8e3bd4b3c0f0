package unnamed;

public final class Element1 {
	public static final Element1 INSTANCE = new Element1();

	private Element1() {
	}
}
