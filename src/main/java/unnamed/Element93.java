package unnamed;

public final class Element93 {
	public static final Element93 INSTANCE = new Element93();

	private Element93() {
	}
}
