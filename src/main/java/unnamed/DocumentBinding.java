package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * Binding tied to a timeline editor, with no behavior of its own.
 */
public class DocumentBinding extends com.drarovan.ramona.core.Binding
{
    public DocumentBinding(final com.drarovan.flt.document.core.iface.TimelineEditor timelineEditor)
    {
        super(timelineEditor);
    }
}
