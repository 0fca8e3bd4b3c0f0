package unnamed;

public final class Element18 {
	public static final Element18 INSTANCE = new Element18();

	private Element18() {
	}
}
