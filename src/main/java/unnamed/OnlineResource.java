/*
 * Read-only view of one catalog entry: its texts, its URIs and its package id arrays, as
 * OnlineResourcesParser fills them.
 */
package unnamed;

import java.net.URI;

public interface OnlineResource {
    URI getInfoUri();

    Object getImage();

    String getTitle();

    String getDescription();

    String[] getPackageIds();

    String getRequiredVersion();

    java.net.URI getDocumentUri();

    String getActionId();

    String getActionTitle();

    String[] getConflictingPackageIds();
}
