package unnamed;

public final class Element6 {
	public static final Element6 INSTANCE = new Element6();

	private Element6() {
	}
}
