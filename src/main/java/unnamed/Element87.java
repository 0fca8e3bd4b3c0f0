package unnamed;

public final class Element87 {
	public static final Element87 INSTANCE = new Element87();

	private Element87() {
	}
}
