package unnamed;

public final class Element9 {
	public static final Element9 INSTANCE = new Element9();

	private Element9() {
	}
}
