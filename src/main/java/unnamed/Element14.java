package unnamed;

public final class Element14 {
	public static final Element14 INSTANCE = new Element14();

	private Element14() {
	}
}
