package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.NoteSequenceSource;
import unnamed.ScalarParameter;
import unnamed.Target;
import unnamed.TimeGrid;
import unnamed.TimelineSettings;
import unnamed.WidgetSpec;

/**
 * The timeline content a clip content widget makes for a note sequence (see
 * unnamed.ClipContentNoteSequenceWidget#createNoteSequenceTimeline): the sequence, its width, the
 * host view and view settings it shows in, and the range of time it shows. Its type getters give
 * {@link NoteSequenceTimelineType#INSTANCE}; its copies are new timelines over the same state.
 */
public class NoteSequenceTimeline extends TimelineContent {
    private NoteSequenceSource sequence;

    private ScalarParameter width;

    private TimeGrid hostView;

    private TimelineSettings viewSettings;

    private boolean editable;

    private final TimelineViewRange range = new TimelineViewRange(0, 0);

    public static NoteSequenceTimeline create(final NoteSequenceSource sequence, final ScalarParameter width, final TimeGrid hostView, final TimelineSettings viewSettings, final boolean editable) {
        NoteSequenceTimeline timeline = new NoteSequenceTimeline();
        timeline.sequence = sequence;
        timeline.width = width;
        timeline.hostView = hostView;
        timeline.viewSettings = viewSettings;
        timeline.editable = editable;
        return timeline;
    }

    protected NoteSequenceTimeline() {
    }

    /** The range of time the timeline shows; its maker aligns it with its own. */
    public TimelineViewRange getRange() {
        return range;
    }

    /** A new timeline over the same sequence, width, host view, settings and range. */
    public NoteSequenceTimeline copy() {
        NoteSequenceTimeline copy = create(sequence, width, hostView, viewSettings, editable);
        copy.range.set(range);
        return copy;
    }

    public NoteSequenceTimelineType getSequenceTimelineType() {
        return NoteSequenceTimelineType.INSTANCE;
    }

    @Override
    public com.drarovan.ramona.core.Res duplicateRes() {
        return copy();
    }

    @Override
    public TimelineContentType getTimelineContentType() {
        return getSequenceTimelineType();
    }

    @Override
    public ItemDescriptor getItemDescriptor() {
        return getSequenceTimelineType();
    }

    @Override
    public TimelineContent duplicateTimelineContent() {
        return copy();
    }

    @Override
    public AbstractSpec getAbstractSpec() {
        return getSequenceTimelineType();
    }

    @Override
    public Target duplicateTarget() {
        return copy();
    }

    @Override
    public ModelObject duplicateModelObject() {
        return copy();
    }

    @Override
    public BeatGridWidget getBeatGridWidget() {
        return getSequenceTimelineType();
    }

    @Override
    public TimelineContentBase duplicateTimelineContentBase() {
        return copy();
    }

    @Override
    public BackgroundPainterType getBackgroundPainterType() {
        return getSequenceTimelineType();
    }

    @Override
    public BackgroundPainter duplicateBackgroundPainter() {
        return copy();
    }

    @Override
    public BaseItemType getBaseItemType() {
        return getSequenceTimelineType();
    }

    @Override
    public BaseItem duplicateBaseItem() {
        return copy();
    }

    @Override
    public CellWidgetBase getCellWidgetBase() {
        return getSequenceTimelineType();
    }

    @Override
    public ItemAccess duplicateItemAccess() {
        return copy();
    }

    @Override
    public WidgetSpec getWidgetSpec() {
        return getSequenceTimelineType();
    }

    @Override
    public ItemLink duplicateItemLink() {
        return copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return getSequenceTimelineType();
    }
}
