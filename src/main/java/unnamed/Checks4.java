package unnamed;

public final class Checks4 {
	private Checks4() {
	}
}
