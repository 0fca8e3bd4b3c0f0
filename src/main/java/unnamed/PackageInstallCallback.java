/*
 * Finishes an open that had to wait for package installs. On success it opens the saved document
 * URI; on failure it shows an error by message key, without the exception's details.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.net.URI;

class PackageInstallCallback implements Envelope {
    final URI uri;
    final OnlineResourceWidget owner;

    PackageInstallCallback(final OnlineResourceWidget owner, final URI uri) {
      this.owner = owner;
      this.uri = uri;
    }

    @Override
    public void onSuccess() {
      Application.getInstance().openDocument(uri);
    }

    @Override
    public void onFailure(final Exception e) {
      Application.getInstance().showErrorMessage("error_opening_document_due_to_packages");
    }
  }
