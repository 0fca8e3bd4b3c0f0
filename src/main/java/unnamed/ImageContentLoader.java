/*
 * load decodes the stream into a drawable through the graphics factory and caches it under its
 * URI. getCached returns that entry, or null if none is cached. releaseContent removes the entry
 * and then releases the drawable; the format argument is ignored throughout.
 */
package unnamed;

import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.GraphicsFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the image at a URI from its stream and keeps it until the widget showing it lets it go.
 */
public class ImageContentLoader implements ContentLoader {
  private final Map<URI, Drawable> cache = new HashMap<>();

  @Override
  public boolean readsStream() {
    return true;
  }

  @Override
  public Object getCached(final URI uri, final ContentFormat format) {
    return cache.get(uri);
  }

  @Override
  public Object load(final InputStream stream, final URI uri, final ContentFormat format, final GraphicsFactory graphics) throws IOException {
    final Drawable image = graphics.loadDrawable(stream);
    cache.put(uri, image);
    return image;
  }

  @Override
  public void releaseContent(final URI uri, final ContentFormat format, final Object content) {
    // The identity check keeps a newer image cached under the same URI when an older one is
    // released; the release still happens either way.
    if (cache.get(uri) == content) {
      cache.remove(uri);
    }
    ((Drawable) content).release();
  }
}
