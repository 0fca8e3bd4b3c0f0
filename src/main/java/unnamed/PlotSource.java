package unnamed;

/**
 * Marker type with no members of its own beyond DataSource.
 */
public interface PlotSource extends DataSource {}
