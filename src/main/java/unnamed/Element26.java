package unnamed;

public final class Element26 {
	public static final Element26 INSTANCE = new Element26();

	private Element26() {
	}
}
