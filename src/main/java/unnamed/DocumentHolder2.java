/*
 * A Res that also gives access to a TimelineEditor document model.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.Res;

public interface DocumentHolder2 extends Res {
    TimelineEditor getDocumentModel();
}
