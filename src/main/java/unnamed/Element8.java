package unnamed;

public final class Element8 {
	public static final Element8 INSTANCE = new Element8();

	private Element8() {
	}
}
