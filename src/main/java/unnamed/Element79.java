package unnamed;

public final class Element79 {
	public static final Element79 INSTANCE = new Element79();

	private Element79() {
	}
}
