package unnamed;

/**
 * Widget marker. Extended by with. Also used by CellWidgetMarker, which call no members on it.
 */
public interface WidgetMarker {
}
