package unnamed;

public final class Element66 {
	public static final Element66 INSTANCE = new Element66();

	private Element66() {
	}
}
