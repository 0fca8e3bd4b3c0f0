package unnamed;

/**
 * The colours a device panel hands to the widgets it builds: highlight and dimmed colours for
 * targets and sources, the icon colour and the colours marking a matching or mismatching type.
 */
public interface PanelContext {
    TrackItemRef getHighlightColor();

    TrackItemRef getDimmedColor();

    TrackItemRef getIconColor();

    TrackItemRef getMatchColor();

    TrackItemRef getMismatchColor();
}
