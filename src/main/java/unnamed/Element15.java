package unnamed;

public final class Element15 {
	public static final Element15 INSTANCE = new Element15();

	private Element15() {
	}
}
