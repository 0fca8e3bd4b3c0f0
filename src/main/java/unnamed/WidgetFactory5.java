/*
 * Declares a factory for the editor's widgets: implementations supply the nine abstract builders,
 * and every default method casts its arguments where needed and forwards to one of them. Callers
 * can therefore use the overloads interchangeably, but each cast throws ClassCastException when a
 * non-null argument is not of the expected type.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Item;

import com.drarovan.flt.widget.core.timeline.AbstractSelectableWidget;

public interface WidgetFactory5 {
    /*
     * The factory's nine members stand under three sets of names: the implementations give the
     * first set; the other two sets, the one its callers use and the one this interface declared,
     * pass to it member by member.
     */

    Target createTimelinePanel(AbstractCompositeView clipLayer);

    /**
     * Only the Item overload of createTarget reaches this builder, after casting to NoteLane.
     */
    Target createLaneHeader(NoteLane lane);

    Target createGhostView(AbstractCompositeView clipLayer);

    Target createLoadingView(AbstractCompositeView layer, String cursorTakesKey);

    Target createPlaceholderView(SequenceRef layerChange);

    /**
     * The factory argument is passed through unchanged, so a caller may hand in a factory other
     * than this one.
     */
    AbstractSelectableWidget createSelectableWidget(AbstractCompositeView clipLayer, WidgetFactory5 factory, boolean fullMode);

    boolean isCompactMode();

    Target createTakeView(Take layer, NoteEditorClipLayer parent, AbstractCompositeView clip);

    Target createEmptyView();

    /**
     * Forwards with no cast; createTarget(EditorContext) reaches the same builder after a cast.
     */
    default Target createView(final AbstractCompositeView clipLayer) {
        return createTimelinePanel(clipLayer);
    }

    default Target createLanePanel(final AbstractCompositeView clipLayer) {
        return createGhostView(clipLayer);
    }

    default Target createHeader(final AbstractCompositeView layer, final String cursorTakesKey) {
        return createLoadingView(layer, cursorTakesKey);
    }

    default Target createTakeLaneHeader(final SequenceRef layerChange) {
        return createPlaceholderView(layerChange);
    }

    default AbstractSelectableWidget createPanel(final AbstractCompositeView clipLayer, final WidgetFactory5 factory, final boolean fullMode) {
        return createSelectableWidget(clipLayer, factory, fullMode);
    }

    /**
     * Returns isCompactMode, as isReady also does.
     */
    default boolean showsSelection() {
        return isCompactMode();
    }

    /**
     * The TakeItem must be a Take, or the cast fails.
     */
    default Target createWidget(final TakeItem layer, final NoteEditorClipLayer parent, final AbstractCompositeView clip) {
        return createTakeView((Take) layer, parent, clip);
    }

    default Target createEmpty() {
        return createEmptyView();
    }

    /**
     * Casts the context, so it must be an AbstractCompositeView or null.
     */
    default Target createTarget(final EditorContext context) {
        return createTimelinePanel((AbstractCompositeView) context);
    }

    default Target createTarget(final Item item) {
        return createLaneHeader((NoteLane) item);
    }

    default Target createWidget(final EditorContext context) {
        return createGhostView((AbstractCompositeView) context);
    }

    default Target createNamedTarget(final EditorContext context, final String name) {
        return createLoadingView((AbstractCompositeView) context, name);
    }

    default Target createSequenceTarget(final SequenceRef sequenceRef) {
        return createPlaceholderView(sequenceRef);
    }

    /**
     * After the cast, the argument's static type is AbstractCompositeView, so Java picks the
     * abstract overload instead of calling this method again.
     */
    default AbstractSelectableWidget createSelectableWidget(final EditorContext context, final WidgetFactory5 factory, final boolean flag) {
        return createSelectableWidget((AbstractCompositeView) context, factory, flag);
    }

    default boolean isReady() {
        return isCompactMode();
    }

    /**
     * Casts clipInfo to Take and context to AbstractCompositeView before forwarding.
     */
    default Target createClipTarget(final ClipInfo clipInfo, final NoteEditorClipLayer layer, final EditorContext context) {
        return createTakeView((Take) clipInfo, layer, (AbstractCompositeView) context);
    }

    default Target createDefaultTarget() {
        return createEmptyView();
    }
}
