package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget2;
import com.drarovan.flt.widget.core.timeline.NoteEditorFoldWidget;

public interface EditorComponent {
    AbstractTimelineWidget2 createTimelineWidget();

    Target createContent();

    NoteEditorFoldWidget createFoldWidget(TimePosition track, PanelBase trackContext);

    void buildToolbar(ToolbarContainer contextMenu);

    TimelineModel getTimelineModel();

    Target createHeader();

    TrackState getTrackState();

    void attachViewRange(ViewRange newUR);

    void detachViewRange(ViewRange newUR);

    void onLayout();

    void attachContext(SourceLocator context);

    void contributeActions(Target target, ActionList container);

    HoverState getHoverState();

    void onValueChanged(PathConnector arrangerGadget, double value, boolean globalValue, boolean finalValue);

    void onPositionChanged(double cx, double cy, boolean cutoutMouse);

    boolean isInteractive();

    ClipSlotRef getSubject();

    PanelBase getPanel();

    TimePosition getTrackModel();

    Object getSelection();
}
