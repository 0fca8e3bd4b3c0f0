package unnamed;

/**
 * The colours a device panel hands to the widgets it builds: highlight and dimmed colours for
 * targets and sources, the icon colour and the colours marking a matching or mismatching type.
 */
public interface PanelContext {
    PanelColor getHighlightColor();

    PanelColor getDimmedColor();

    PanelColor getIconColor();

    PanelColor getMatchColor();

    PanelColor getMismatchColor();
}
