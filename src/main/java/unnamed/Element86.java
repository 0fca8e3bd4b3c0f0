package unnamed;

public final class Element86 {
	public static final Element86 INSTANCE = new Element86();

	private Element86() {
	}
}
