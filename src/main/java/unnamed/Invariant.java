package unnamed;

public final class Invariant {
	private Invariant() {
	}
}
