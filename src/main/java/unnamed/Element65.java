package unnamed;

public final class Element65 {
	public static final Element65 INSTANCE = new Element65();

	private Element65() {
	}
}
