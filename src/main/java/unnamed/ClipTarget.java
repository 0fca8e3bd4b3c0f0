package unnamed;

/**
 * Marker interface; adds nothing to EditTarget.
 */
public interface ClipTarget extends EditTarget
{
}
