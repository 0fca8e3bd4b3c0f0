package unnamed;

public final class Element52 {
	public static final Element52 INSTANCE = new Element52();

	private Element52() {
	}
}
