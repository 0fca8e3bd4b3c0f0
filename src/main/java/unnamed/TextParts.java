package unnamed;

public final class TextParts {
	private TextParts() {
	}
}
