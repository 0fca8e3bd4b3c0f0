/*
 * View exposing a document handle, track source, metadata and numeric content.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ValueHolder;

public interface DocumentView extends ViewBase {

    ValueHolder getDocumentHandle();

    ResourceOwner getTrackSource();

    ViewMetadata getMetadata();

    NumericValue getContent();
}
