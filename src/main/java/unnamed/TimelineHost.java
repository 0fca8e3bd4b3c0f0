package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

public interface TimelineHost {
    TimelineEditor getEditor();

    void checkInvariants();

    ScrollModel getScrollModel();
}
