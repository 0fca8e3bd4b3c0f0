/*
 * Gathers behind one interface the getters for the pieces of a note timeline widget, taken from
 * the timeline widget package. These cover its content and content widget, its look (enabled flag,
 * opacity, background colour and painter, tooltip), and its layout, metrics and rendering. A few
 * types from this package sit alongside them: settings, value spec and cell spec.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.AudioNoteContentWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.EnabledFlag;
import com.drarovan.flt.widget.core.timeline.Metrics;
import com.drarovan.flt.widget.core.timeline.NoteExpressionTimeline;
import com.drarovan.flt.widget.core.timeline.NoteTimelineContent;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidgetBase;
import com.drarovan.flt.widget.core.timeline.OpacityValue;
import com.drarovan.flt.widget.core.timeline.RendererSpec;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.flt.widget.core.timeline.TooltipValue;
import com.drarovan.flt.widget.core.timeline.LayoutSpec;

/**
 * The typed copyable type its users pass around; none of its members is called yet.
 */
public interface TypedCopyable {
    com.drarovan.ramona.core.Res getRes();

    ValueSpec getValueSpec();

    /**
     * Typed as a NoteExpressionTimeline, whatever the getter's name suggests.
     */
    NoteExpressionTimeline getFile();

    AudioNoteContentWidget getContentWidget();

    NoteTimelineContent getContent();

    EnabledFlag getEnabledFlag();

    OpacityValue getOpacityValue();

    com.drarovan.flt.widget.core.timeline.ColorValue getBackgroundColor();

    TooltipValue getTooltipText();

    /**
     * Typed as NoteTimelineWidgetBase rather than AbstractTimelineWidget.
     */
    NoteTimelineWidgetBase getAbstractTimelineWidget2();

    Settings getSettings();

    com.drarovan.flt.widget.core.timeline.Layout getLayout();

    TimelineWidget getTimelineWidgetCopy();

    Metrics getMetrics();

    /**
     * Typed as AbstractTimelineWidget, the timeline package's widget base.
     */
    AbstractTimelineWidget getTimelineRegion();

    RendererSpec getRendererSpec();

    BackgroundPainter getBackgroundPainter();

    CellWidgetBase getCellSpec();

    /** The default layout spec (getLayoutSpec keeps the timelines' clip-slot reading). */
    LayoutSpec getDefaultLayoutSpec();
}
