package unnamed;

import com.drarovan.flt.document.core.iface.Container;
import com.drarovan.flt.document.core.iface.Preset;
import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The editor of a device panel's source: the timeline editor, the container and the default
 * preset it works with.
 */
public interface SourceEditor {

    void setTimelineEditor(TimelineEditor editor);

    void setContainer(Container container);

    void setDefaultPreset(Preset preset);

    /** What the editor's value is bound through (a device panel binds it to its widget). */
    Object getBindingTarget();
}
