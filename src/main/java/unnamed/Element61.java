package unnamed;

public final class Element61 {
	public static final Element61 INSTANCE = new Element61();

	private Element61() {
	}
}
