package unnamed;

import java.util.function.Consumer;

/**
 * Walks the widget tree below a widget.
 */
public final class WidgetTrees {
	private WidgetTrees() {
	}

	/**
	 * Gives the visitor each descendant of the widget (children first met first, depth first) that
	 * is of the type.
	 */
	public static <T> void visitDescendants(final Target widget, final Class<T> type, final Consumer<? super T> visitor) {
		for (final Target child : widget.getChildren()) {
			if (type.isInstance(child)) {
				visitor.accept(type.cast(child));
			}
			visitDescendants(child, type, visitor);
		}
	}
}
