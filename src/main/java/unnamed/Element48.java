package unnamed;

public final class Element48 {
	public static final Element48 INSTANCE = new Element48();

	private Element48() {
	}
}
