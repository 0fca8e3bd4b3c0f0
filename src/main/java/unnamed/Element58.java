package unnamed;

public final class Element58 {
	public static final Element58 INSTANCE = new Element58();

	private Element58() {
	}
}
