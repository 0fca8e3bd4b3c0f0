package unnamed;

/**
 * A location the library browser lists (a library folder or a collection, for example), with the
 * node that shows it in the browser's tree.
 */
public interface BrowserLocation
{
   LocationNode getNode();
}
