package unnamed;

public final class Element46 {
	public static final Element46 INSTANCE = new Element46();

	private Element46() {
	}
}
