package unnamed;

/**
 * PanelItemSettings: the type its users hold, pass and cast to.
 */
public interface PanelItemSettings {
}
