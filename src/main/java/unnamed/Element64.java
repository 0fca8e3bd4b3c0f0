package unnamed;

public final class Element64 {
	public static final Element64 INSTANCE = new Element64();

	private Element64() {
	}
}
