/*
 * Serves as the widget factory that NoteEditor2 builds its content view with. Timeline panels,
 * lane headers and loading, placeholder and ghost views are requested from the EditorContext given
 * at construction, while selectable widgets and take views come from their own factories. Compact
 * mode is always off, and the empty view is a centered "No takes" label, wrapped and styled from
 * the editor's style sheet.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.widget.core.timeline.AbstractSelectableWidget;
import com.drarovan.flt.widget.core.timeline.SelectableWidgets;

class NoteEditorContentFactory implements WidgetFactory5 {
    final EditorContext editor;

    NoteEditorContentFactory(EditorContext editor) {
        this.editor = editor;
    }

    @Override
    public Target createTimelinePanel(AbstractCompositeView clipLayer) {
        return editor.createTimelinePanel(clipLayer);
    }

    @Override
    public Target createLaneHeader(NoteLane lane) {
        return editor.createLaneHeader(lane);
    }

    @Override
    public Target createLoadingView(AbstractCompositeView layer, String cursorTakesKey) {
        return editor.createLoadingView(layer);
    }

    @Override
    public Target createPlaceholderView(SequenceRef layerChange) {
        return editor.createPlaceholderView(layerChange);
    }

    @Override
    public Target createGhostView(AbstractCompositeView clipLayer) {
        return editor.createGhostView(clipLayer);
    }

    @Override
    public AbstractSelectableWidget createSelectableWidget(AbstractCompositeView clipLayer, WidgetFactory5 factory, boolean fullMode) {
        // The factory argument, not this instance, is the one passed to the selectable widgets.
        return SelectableWidgets.create(clipLayer, factory, fullMode);
    }

    @Override
    public boolean isCompactMode() {
        return false;
    }

    @Override
    public Target createTakeView(Take layer, NoteEditorClipLayer parent, AbstractCompositeView clip) {
        return TakeViews.create(layer, clip);
    }

    @Override
    public Target createEmptyView() {
        TextLabel label = TextLabel.create("No takes");
        label.setAlignment(Alignment.CENTER);

        BooleanTarget tabItem = BooleanTarget.wrap(label, true, true);
        // In NoteEditor2 the style sheet is the application theme, so the empty style comes from
        // there.
        tabItem.setStyle((TrackItemRef) editor.getStyleSheet().getEmptyStyle());
        return tabItem;
    }
}
