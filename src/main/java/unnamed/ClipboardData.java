package unnamed;

/**
 * Data that is dragged or pasted onto a widget.
 */
public interface ClipboardData {
}
