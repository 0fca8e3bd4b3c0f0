package unnamed;

import com.drarovan.flt.document.core.iface.Item;

import com.drarovan.flt.widget.core.timeline.AbstractSelectableWidget;

/**
 * Factory for targets and widgets used by the note editor. Implementations build from a context,
 * item, sequence or clip.
 */
public interface WidgetFactory5 {
    Target createTarget(EditorContext context);

    Target createTarget(Item item);

    Target createWidget(EditorContext context);

    Target createNamedTarget(EditorContext context, String name);

    Target createSequenceTarget(SequenceRef sequenceRef);

    /**
     * Receives a factory argument, which may differ from this one.
     */
    AbstractSelectableWidget createSelectableWidget(EditorContext context, WidgetFactory5 factory, boolean flag);

    boolean isReady();

    Target createClipTarget(ClipInfo clipInfo, NoteEditorClipLayer layer, EditorContext context);

    Target createDefaultTarget();
}
