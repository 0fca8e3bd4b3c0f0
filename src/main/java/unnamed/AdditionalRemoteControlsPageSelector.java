package unnamed;

/**
 * AdditionalRemoteControlsPageSelector: the type its users hold, pass and cast to.
 */
public interface AdditionalRemoteControlsPageSelector {
}
