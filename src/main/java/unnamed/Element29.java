package unnamed;

public final class Element29 {
	public static final Element29 INSTANCE = new Element29();

	private Element29() {
	}
}
