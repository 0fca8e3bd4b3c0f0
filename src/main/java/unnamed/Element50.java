package unnamed;

public final class Element50 {
	public static final Element50 INSTANCE = new Element50();

	private Element50() {
	}
}
