package unnamed;

/**
 * Marker interface for items, widgets and editors that take part in selection.
 */
public interface Selectable
{
}
