package unnamed;

/**
 * Marker type that adds nothing to BaseListener.
 */
public interface ExtensionListener extends BaseListener
{
}
