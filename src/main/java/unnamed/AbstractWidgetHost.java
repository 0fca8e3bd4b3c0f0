/*
 * Hosts a clip timeline: setup stores the source, arranger, clip context, timeline and detail
 * settings and clip model, then builds the timeline content once for that clip context. New lane
 * widgets are built as fresh content for the same context, whatever sequence they are asked for.
 * Every kind getter resolves to LauncherClipNoteSequenceWidget.INSTANCE, while every clone method,
 * createGrid and getNoteEditor return a new duplicate of this widget from getEditor2.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractWidgetHost extends BaseNoteGridWidget implements WidgetHostApi
{
    protected AbstractWidgetHost()
    {
        super();
    }


    /**
     * Keeps what the clip timeline is shown with, then builds the timeline content for the clip
     * through {@link #createTimelineContent}.
     */
    protected final void setup(SourceModel source, ArrangerContext arranger, ClipContext context,
                               TimelineSettings settings, ClipModel model, DetailSettings detailSettings)
    {
        this.source = source;
        this.arranger = arranger;
        this.clipContext = context;
        this.timelineSettings = settings;
        this.clipModel = model;
        this.detailSettings = detailSettings;
        // createWidget reuses this clipContext later; before setup it is null and is passed on as
        // null.
        this.timelineContent = createTimelineContent(context);
    }


    /** The timeline content the widget shows for the clip of the context. */
    protected abstract com.drarovan.flt.widget.core.timeline.TimelineContent createTimelineContent(ClipContext context);


    /** A sequence's lane widget is new timeline content for the clip the widget shows. */
    @Override
    protected com.drarovan.flt.widget.core.timeline.SequenceLaneWidget createWidget(SequenceRef model)
    {
        // The model argument is ignored; each call builds new content for the clip context stored
        // by setup.
        return createTimelineContent(clipContext);
    }


    /** The grid the widget's timelines follow: the time grid it is attached with. */
    public TimeGrid getGridSettings()
    {
        return getGrid();
    }


    private SourceModel source;
    private ArrangerContext arranger;
    private ClipContext clipContext;
    private TimelineSettings timelineSettings;
    private ClipModel clipModel;
    private DetailSettings detailSettings;
    private com.drarovan.flt.widget.core.timeline.TimelineContent timelineContent;


    /**
     * Final and empty, so subclasses cannot hook creation here.
     */
    protected final void onCreate()
    {
    }


    public ClipTimelineWidget getEditor2()
    {
        // Each call opens a new DuplicationSession and duplicates this widget through it; the cast
        // requires this widget to be a ClipTimelineWidget.
        com.drarovan.ramona.core.DuplicationSession session = new com.drarovan.ramona.core.DuplicationSession();
        return (ClipTimelineWidget) session.duplicate((ClipTimelineWidget) this);
    }


    public LauncherClipNoteSequenceWidget getTopLevelWidget2()
    {
        // The single launcher kind object that all kind getters below return.
        return LauncherClipNoteSequenceWidget.INSTANCE;
    }


    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }


    @Override
    public ResKind getResKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public com.drarovan.ramona.core.Res cloneRes()
    {
        return getEditor2();
    }


    @Override
    public ClipNoteSequenceWidgetKind getClipNoteSequenceWidgetKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public BaseNoteGridWidget cloneBaseNoteGridWidget()
    {
        return getEditor2();
    }


    @Override
    public BaseNoteGridWidget createGrid()
    {
        // The grid is a duplicate of this widget, not one built from scratch.
        return getEditor2();
    }


    @Override
    public NoteSequenceWidget getTopLevelWidget()
    {
        // Replaces the throwing base version, so getValueKey and the inherited kind getters work
        // for hosts.
        return getTopLevelWidget2();
    }


    @Override
    public AbstractNoteEditorWidget getNoteEditor()
    {
        return getEditor2();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.TimelineWidgetKind getTimelineWidgetKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2 cloneTimelineWidget()
    {
        return getEditor2();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.BackgroundPainterKind getBackgroundPainterKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.BackgroundPainter cloneBackgroundPainter()
    {
        return getEditor2();
    }


    @Override
    public CompositeWidgetKind getCompositeWidgetKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public CompositeWidget cloneCompositeWidget()
    {
        return getEditor2();
    }


    @Override
    public ContainerWidgetKind getContainerWidgetKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.ContainerWidget cloneContainerWidget()
    {
        return getEditor2();
    }


    @Override
    public com.drarovan.flt.widget.core.timeline.TimelineWidgetKind getWidgetKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public Widget cloneWidget()
    {
        return getEditor2();
    }


    @Override
    public ComponentKind getComponentKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public Component cloneComponent()
    {
        return getEditor2();
    }


    @Override
    public com.drarovan.ramona.core.ModelObject cloneModelObject()
    {
        return getEditor2();
    }


    @Override
    public ModelObjectKind getModelObjectKind()
    {
        return getTopLevelWidget2();
    }


    @Override
    public Object clone()
    {
        return getEditor2();
    }
}
