/*
 * Describes the single arranger clip-content widget kind, whose widget class is
 * ClipContentNoteSequenceWidget, populated from the clip property list with nothing added. Items
 * and model objects it creates are new ClipContentNoteSequenceWidgets made with the bare
 * constructor, so the initialization steps of ClipContentNoteSequenceWidget.create have not run on
 * them.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class ArrangerClipContentWidget
        extends ClipNoteSequenceWidgetKind {
    /**
     * Private; INSTANCE is the only object, matching isMultiInstance returning false.
     */
    private ArrangerClipContentWidget() {
        super("top_level_arranger_clip_content_note_sequence_widget", 2528);
    }

    @Override
    public void onInit() {
        onPopulate(ClipNoteSequenceWidgetKind.CLIP_PROPERTIES);
    }

    @Override
    protected void onPopulate(List list) {
        super.onPopulate(list);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getWidgetClass() {
        return ClipContentNoteSequenceWidget.class;
    }

    protected ClipContentNoteSequenceWidget createEditor() {
        return new ClipContentNoteSequenceWidget();
    }

    @Override
    public boolean isMultiInstance() {
        return false;
    }

    @Override
    public String getPath() {
        return "core/detail_editor";
    }

    @Override
    protected BaseItem createItem() {
        return createEditor();
    }

    @Override
    protected ModelObject createModelObject() {
        return createEditor();
    }

    public static final ArrangerClipContentWidget INSTANCE = new ArrangerClipContentWidget();
}
