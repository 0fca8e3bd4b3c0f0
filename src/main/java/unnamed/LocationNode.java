package unnamed;

/**
 * The node of the library browser's tree that shows a location.
 */
public interface LocationNode
{
   BrowserLocation getItem();
}
