package unnamed;

import com.drarovan.graphics.GraphicsFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * Loads the content at a URI in a format, for a widget to show: from the stream the widget opens,
 * or, for a loader that does not read streams, by the URI itself. A loader may keep what it
 * loaded and hand it out again until it is released.
 */
public interface ContentLoader
{
   /**
    * Whether the loader reads the content from a stream the caller opens.
    */
   boolean readsStream();

   /**
    * The content already loaded for the URI and format, or null.
    */
   Object getCached(URI uri, ContentFormat format);

   Object load(InputStream stream, URI uri, ContentFormat format, GraphicsFactory graphics) throws IOException;

   /**
    * The content loaded for the URI and format is no longer shown.
    */
   void releaseContent(URI uri, ContentFormat format, Object content);
}
