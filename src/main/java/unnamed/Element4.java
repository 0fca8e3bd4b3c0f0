package unnamed;

public final class Element4 {
	public static final Element4 INSTANCE = new Element4();

	private Element4() {
	}
}
