package unnamed;

public final class Element85 {
	public static final Element85 INSTANCE = new Element85();

	private Element85() {
	}
}
