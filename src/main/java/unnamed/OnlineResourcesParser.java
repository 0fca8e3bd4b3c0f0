/*
 * load turns the stream into text, parses it and walks it through readCatalog, readResource,
 * readUri and readStrings into the private Section and Resource holders. The result goes into a
 * map keyed by URI, which getCached answers from and releaseContent empties. Missing keys never
 * fail the read: texts fall back to "" or null, URIs to null and id lists to empty arrays.
 */
package unnamed;

import com.drarovan.base.json.parser.DebugVariable;
import com.drarovan.base.json.parser.JSONParserException;
import com.drarovan.base.json.parser.JsonArray;
import com.drarovan.base.json.parser.JsonParser;
import com.drarovan.base.json.scanner.JSONScannerException;
import com.drarovan.graphics.GraphicsFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads an online resource catalog from its JSON text: an object whose "sections" array holds the
 * sections, each with its "title" and its "resources"; a resource has its "title", "description",
 * "info_uri", "image", "document_uri", "package_ids", "required_version", "action_id", "action_title"
 * and "conflicting_package_ids". URIs are read relative to the catalog's own URI. A catalog read is
 * kept for its URI until the panel showing it releases it.
 */
public class OnlineResourcesParser implements ContentLoader {
  /**
   * Holds at most one catalog per URI; a later load of the same URI replaces the entry.
   */
  private final Map<URI, OnlineResourceCatalog> cache = new HashMap<>();

  @Override
  public boolean readsStream() {
    // Tells callers that this loader takes its content as a stream, which load reads.
    return true;
  }

  @Override
  public Object getCached(final URI uri, final ContentFormat format) {
    // Gives null for a URI that has not been loaded or has been released.
    return cache.get(uri);
  }

  @Override
  public Object load(final InputStream stream, final URI uri, final ContentFormat format, final GraphicsFactory graphics) throws IOException {
    // The whole stream is read into memory and decoded as UTF-8 before parsing starts.
    final String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    final OnlineResourceCatalog catalog;
    try {
      catalog = readCatalog(JsonParser.parse(text), uri);
    } catch (final JSONParserException | JSONScannerException e) {
      // Parser and scanner failures become an IOException that names the URI, so callers handle a
      // bad catalog like a failed read.
      throw new IOException("Invalid online resource catalog " + uri, e);
    }
    // The catalog is cached only after a successful parse; a failed load leaves any earlier entry
    // in place.
    cache.put(uri, catalog);
    return catalog;
  }

  @Override
  public void releaseContent(final URI uri, final ContentFormat format, final Object content) {
    // The comparison is by identity: releasing a catalog that has been replaced by a newer load of
    // the same URI leaves the newer one cached.
    if (cache.get(uri) == content) {
      cache.remove(uri);
    }
  }

  private static OnlineResourceCatalog readCatalog(final DebugVariable root, final URI base) throws JSONParserException {
    final List<OnlineResourceSection> sections = new ArrayList<>();
    // A root without "sections" gives a catalog with no sections rather than an error.
    if (root.hasKey("sections")) {
      for (final DebugVariable section : root.getArray("sections").items()) {
        final List<OnlineResource> resources = new ArrayList<>();
        if (section.hasKey("resources")) {
          for (final DebugVariable resource : section.getArray("resources").items()) {
            resources.add(readResource(resource, base));
          }
        }
        // A section without "title" gets "", and one without "resources" gets an empty list.
        sections.add(new Section(section.getString("title", ""), resources));
      }
    }
    // The lambda is the catalog's getSections; sections and resources keep the order of the JSON
    // arrays.
    return () -> sections;
  }

  private static OnlineResource readResource(final DebugVariable value, final URI base) throws JSONParserException {
    return new Resource(value.getString("title", ""), value.getString("description", ""), readUri(value, "info_uri", base),
      readUri(value, "image", base), readUri(value, "document_uri", base), readStrings(value, "package_ids"),
      value.getString("required_version", null), value.getString("action_id", null), value.getString("action_title", null),
      readStrings(value, "conflicting_package_ids"));
  }

  private static URI readUri(final DebugVariable value, final String key, final URI base) throws JSONParserException {
    final String text = value.getString(key, null);
    // A missing key and an empty string both give null, so an empty value never resolves to the
    // base URI itself.
    if (text == null || text.isEmpty()) {
      return null;
    }
    // Relative text resolves against the catalog URI, for example base /dir/catalog.json and text
    // img/a.png give /dir/img/a.png. Text that is not URI syntax makes resolve or create throw
    // IllegalArgumentException.
    return base != null ? base.resolve(text) : URI.create(text);
  }

  private static String[] readStrings(final DebugVariable value, final String key) throws JSONParserException {
    if (!value.hasKey(key)) {
      // An absent key gives an empty array, never null, unlike the optional string fields.
      return new String[0];
    }
    final JsonArray array = value.getArray(key);
    final List<DebugVariable> items = array.items();
    final String[] result = new String[items.size()];
    for (int i = 0; i < result.length; i++) {
      // Each element is read through getStringValue, in array order.
      result[i] = items.get(i).getStringValue();
    }
    return result;
  }

  private static final class Section implements OnlineResourceSection {
    private final String title;
    private final List<OnlineResource> resources;

    Section(final String title, final List<OnlineResource> resources) {
      this.title = title;
      this.resources = resources;
    }

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public Iterable<OnlineResource> getResources() {
      return resources;
    }
  }

  private static final class Resource implements OnlineResource {
    private final String title;
    private final String description;
    private final URI infoUri;
    private final URI image;
    private final URI documentUri;
    private final String[] packageIds;
    private final String requiredVersion;
    private final String actionId;
    private final String actionTitle;
    private final String[] conflictingPackageIds;

    Resource(final String title, final String description, final URI infoUri, final URI image, final URI documentUri,
      final String[] packageIds, final String requiredVersion, final String actionId, final String actionTitle,
      final String[] conflictingPackageIds) {
      this.title = title;
      this.description = description;
      this.infoUri = infoUri;
      this.image = image;
      this.documentUri = documentUri;
      this.packageIds = packageIds;
      this.requiredVersion = requiredVersion;
      this.actionId = actionId;
      this.actionTitle = actionTitle;
      this.conflictingPackageIds = conflictingPackageIds;
    }

    @Override
    public URI getInfoUri() {
      return infoUri;
    }

    @Override
    public Object getImage() {
      // The image is returned as its resolved URI, which may be null.
      return image;
    }

    @Override
    public String getTitle() {
      return title;
    }

    @Override
    public String getDescription() {
      return description;
    }

    @Override
    public String[] getPackageIds() {
      return packageIds;
    }

    @Override
    public String getRequiredVersion() {
      return requiredVersion;
    }

    @Override
    public URI getDocumentUri() {
      return documentUri;
    }

    @Override
    public String getActionId() {
      return actionId;
    }

    @Override
    public String getActionTitle() {
      return actionTitle;
    }

    @Override
    public String[] getConflictingPackageIds() {
      return conflictingPackageIds;
    }
  }
}
