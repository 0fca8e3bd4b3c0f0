package unnamed;

public final class Element19 {
	public static final Element19 INSTANCE = new Element19();

	private Element19() {
	}
}
