package unnamed;

import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.manager.AvailablePackageData;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The preview images of sound-content packages: the address of each package's preview image, by
 * package id, as the package sources give them.
 */
public final class PackageImages {
  private static final PackageImages INSTANCE = new PackageImages();

  private final Map<PackageId, URI> previewUris = new ConcurrentHashMap<>();

  private PackageImages() {
  }

  public static PackageImages getInstance() {
    return INSTANCE;
  }

  /** Sets the address of the package's preview image. */
  public void setPreviewUri(final PackageId id, final URI uri) {
    this.previewUris.put(id, uri);
  }

  /** The address of the package's preview image; null when none is known. */
  public URI getPreviewUri(final AvailablePackageData item) {
    return this.previewUris.get(item.getPackageId());
  }
}
