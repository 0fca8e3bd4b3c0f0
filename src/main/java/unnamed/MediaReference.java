package unnamed;

import com.drarovan.base.io.FileHandle;
import com.drarovan.flt.document.core.iface.MediaSource;

/**
 * A reference of a document to a media file: the handle of the file and, once resolved, the
 * source its media comes from.
 */
public interface MediaReference {

    FileHandle getHandle();

    DocumentNode getParentNode();

    MediaSource getSource();

    void setSource(MediaSource source);

    boolean isResolved();

    void setStatusMessage(String message);

    /** The reference's own model object, which must not be disposed while a cache tracks it. */
    com.drarovan.ramona.core.ModelObject getState();
}
