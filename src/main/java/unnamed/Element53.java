package unnamed;

public final class Element53 {
	public static final Element53 INSTANCE = new Element53();

	private Element53() {
	}
}
