package unnamed;

public final class Element34 {
	public static final Element34 INSTANCE = new Element34();

	private Element34() {
	}
}
