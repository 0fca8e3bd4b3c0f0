package unnamed;

import java.net.URI;

/**
 * Tells where the content a URI names is read from (UriContentWidget): its content format, or null
 * when the location is not one it knows.
 */
public interface FormatResolver
{
   ContentFormat resolve(URI uri);
}
