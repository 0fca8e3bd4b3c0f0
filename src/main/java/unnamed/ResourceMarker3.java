package unnamed;

/**
 * Base of the resource subtype marker; it declares nothing itself.
 */
public interface ResourceMarker3
{
}
