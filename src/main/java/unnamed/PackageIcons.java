package unnamed;

import com.drarovan.flt.packaging.manager.AvailablePackageData;

import java.net.URI;

/**
 * The icons of sound-content packages as the package manager shows them: a package's icon is its
 * preview image, held by {@link PackageImages}.
 */
public final class PackageIcons {
  private static final PackageIcons INSTANCE = new PackageIcons();

  private PackageIcons() {
  }

  public static PackageIcons instance() {
    return INSTANCE;
  }

  /** The address of the package's icon: its preview image's; null when none is known. */
  public URI iconUri(final AvailablePackageData item) {
    return PackageImages.getInstance().getPreviewUri(item);
  }
}
