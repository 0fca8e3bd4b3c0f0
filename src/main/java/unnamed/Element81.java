package unnamed;

public final class Element81 {
	public static final Element81 INSTANCE = new Element81();

	private Element81() {
	}
}
