package unnamed;

public final class Element32 {
	public static final Element32 INSTANCE = new Element32();

	private Element32() {
	}
}
