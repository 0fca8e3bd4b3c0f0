package unnamed;

/**
 * A hook marker on a cue marker lane, drawn as a flag in its colour.
 */
public interface PanelHookMarker extends HookBase
{
    /** The colour the marker's flag is drawn in. */
    Color getColor();
}
