package unnamed;

/**
 * MainRemoteControlsPageSelector: the type its users hold, pass and cast to.
 */
public interface MainRemoteControlsPageSelector {
}
