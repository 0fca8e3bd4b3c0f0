package unnamed;

public final class Element31 {
	public static final Element31 INSTANCE = new Element31();

	private Element31() {
	}
}
