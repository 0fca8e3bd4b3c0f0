package unnamed;

/**
 * Marker callback interface adding nothing to ClipCallback; used only as a distinct type.
 */
public interface ClipObserver extends ClipCallback
{
}
