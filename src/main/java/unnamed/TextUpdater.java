package unnamed;

/**
 * Writes a text into the widget that shows it: a name into a text target, a label into any
 * widget.
 */
public interface TextUpdater {
	void visitName(TextTarget target, String s);

	void visitLabel(Target target, String s);
}
