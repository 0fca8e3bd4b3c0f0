package unnamed;

/**
 * Marks the remote controls cursor widget; it declares nothing itself.
 */
public interface RemoteControlsCursorMarker
{
}
