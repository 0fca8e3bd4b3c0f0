package unnamed;

/**
 * The mixer as a widget can look it up: the controller of its remote controls.
 */
public interface MixerRemote {
    Object getController();
}
