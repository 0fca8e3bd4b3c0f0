/*
 * Singleton widget kind for launcher clip timelines: it initializes against
 * ClipNoteSequenceWidgetKind.INSTANCE and reports ClipTimelineWidget as its widget class under the
 * "core/detail_editor" path. Its composite widget and model object factories each make a new
 * ClipTimelineWidget, and it is not persistent.
 */
package unnamed;

import java.util.List;

public class LauncherClipNoteSequenceWidget extends ClipNoteSequenceWidgetKind
{
    public static final LauncherClipNoteSequenceWidget INSTANCE =
            new LauncherClipNoteSequenceWidget();

    private LauncherClipNoteSequenceWidget()
    {
        super("top_level_launcher_clip_content_note_sequence_widget", 2869);
    }


    @Override
    public void initialize()
    {
        initialize(ClipNoteSequenceWidgetKind.INSTANCE);
    }


    @Override
    protected void onPopulate(List scope)
    {
        super.onPopulate(scope);
    }


    @Override
    public void onReset()
    {
        super.onReset();
    }


    @Override
    public Class getWidgetClass()
    {
        return ClipTimelineWidget.class;
    }


    protected ClipTimelineWidget createEditor()
    {
        // A new editor per call, used by both factory methods below.
        return new ClipTimelineWidget();
    }


    @Override
    public String getPath()
    {
        return "core/detail_editor";
    }


    @Override
    protected CompositeWidget createCompositeWidget()
    {
        return createEditor();
    }


    @Override
    protected com.drarovan.ramona.core.ModelObject createModelObject()
    {
        return createEditor();
    }


    @Override
    public boolean isPersistent()
    {
        return false;
    }
}
