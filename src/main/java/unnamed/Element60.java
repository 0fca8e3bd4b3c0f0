package unnamed;

public final class Element60 {
	public static final Element60 INSTANCE = new Element60();

	private Element60() {
	}
}
