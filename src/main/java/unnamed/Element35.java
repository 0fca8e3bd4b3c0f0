package unnamed;

public final class Element35 {
	public static final Element35 INSTANCE = new Element35();

	private Element35() {
	}
}
