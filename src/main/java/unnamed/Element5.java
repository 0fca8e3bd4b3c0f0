package unnamed;

public final class Element5 {
	public static final Element5 INSTANCE = new Element5();

	private Element5() {
	}
}
