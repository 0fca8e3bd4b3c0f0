package unnamed;

public final class Element98 {
	public static final Element98 INSTANCE = new Element98();

	private Element98() {
	}
}
