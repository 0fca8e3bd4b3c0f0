/*
 * Provider contract that supplies a document view as a TrackGroup2.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup2;

public interface DocumentProvider extends BaseProvider {
   TrackGroup2 getDocumentView();
}
