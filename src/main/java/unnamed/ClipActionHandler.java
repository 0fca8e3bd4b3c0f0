/*
 * Declares the clip operations a selection behaviour carries out: drop targets, group edits,
 * stretching, scaling and shifting events, moves, fades and fade curves, stepping between
 * positions, colour and slicing. Each method has the same signature as an abstract method of
 * ClipActionBase, whose concrete helpers build on them; for instance, its shift runs beginMove,
 * updateMove and endMove, and its isEditable depends on findOwner. Drag-style edits come as begin,
 * update, end and cancel calls, and the end and cancel calls take no items, so they finish or drop
 * what the matching begin call was given.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateWriter;
import java.util.Collection;
import java.util.List;

public interface ClipActionHandler {
    boolean canDropOn(SelectionTarget selection, ModelObject target);

    Clip3 resolveTarget(ModelObject selectedObject, SelectionTarget selection);

    /**
     * Returns the project the clip lies in, or null. ClipActionBase.isEditable counts any item
     * without an owner project as not editable, so a null here also turns off stretching, gain
     * steps and nudges for the whole selection.
     */
    Project2 findOwner(ModelObject clip);

    boolean supportsMultiEdit();

    boolean allowsGroup(Collection adapters);

    void applyToGroup(List adapters, AbstractChainedDevice device);

    /**
     * ClipActionBase's two-argument canApply also requires the selection to be accepted, so a true
     * here alone doesn't allow applying within a selection.
     */
    boolean canApply(Collection clips);

    void adjustEdge(CurveShape feedback, List eventAdapters, double delta);

    void stretchEvents(Collection clips, ActionContext target);

    void applyDelta(Collection eventAdapters, ActionContext target);

    void scaleEvents(Collection items, ActionContext target);

    void adjustFadeBy(Collection items, double amount);

    /**
     * A fade edit starts here with its items and locator, takes updateFade calls, and ends with
     * endFade or cancelFade. The Linked variants follow the same order.
     */
    void beginFade(Collection items, ModelObject locator, Project2 target);

    void endFade(Project2 target);

    void cancelFade();

    void updateFade(double amount, Project2 target);

    void beginFadeLinked(Collection items, ModelObject locator, boolean linked);

    void endFadeLinked();

    void cancelFadeLinked();

    void updateFadeLinked(double delta);

    void onStretch(List items, double delta, ActionContext context);

    void onStretchEnd(List items, double delta, ActionContext context);

    /**
     * ClipActionBase.shift calls beginMove with the items, then updateMove with the delta, then
     * endMove. Calling updateMove or endMove without a beginMove leaves them no items to work on.
     */
    void beginMove(Collection items);

    void endMove();

    void cancelMove();

    /**
     * The delta is the full offset of the move. ClipActionBase passes its whole shift in one call,
     * and a nudge passes plus or minus 0.015625 (1/64).
     */
    void updateMove(double delta);

    void adjustFadeInTime(List clips, ModelObject target, double delta, boolean linked, CurveShape view);

    void setFadeInTime(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    void adjustFadeOutTime(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    void setFadeOutTime(List items, ModelObject target, double delta, boolean linked, CurveShape shape);

    void adjustFadeInCurve(List items, ModelObject target, double delta, CurveShape shape);

    void setFadeInCurve(List adapters, ModelObject events, double delta, CurveShape target);

    void adjustFadeOutCurve(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    void setFadeOutCurve(List items, ModelObject target, double delta, boolean targetSide, CurveShape shape);

    void setFadeInShapeAndTime(List items, ModelObject target, double delta, CurveShape shape);

    boolean canAutoFade(Collection adapters);

    void autoFade(Collection adapters, boolean above, boolean below, boolean target);

    void resetFades(Collection adapters, boolean target, boolean amount);

    void resetFadeIn(Collection adapters, ModelObject locator, CurveShape shape);

    void resetFadeOut(Collection adapters, ModelObject locator, CurveShape shape, boolean target);

    void resetFadeInCurve(Collection adapters, ModelObject locator, CurveShape shape);

    void resetFadeOutCurve(Collection adapters, ModelObject locator, CurveShape shape, boolean target);

    void toggleFadeInShape(Collection adapters, ModelObject locator, CurveShape shape);

    void toggleFadeOutShape(Collection adapters, ModelObject locator, CurveShape shape, boolean target);

    PositionValue findNext(SelectionTarget target, PositionValue reference);

    PositionValue findPrevious(SelectionTarget target, PositionValue reference);

    PositionValue findNextSibling(SelectionTarget target, PositionValue reference, boolean extending);

    PositionValue findPreviousSibling(SelectionTarget target, PositionValue reference, boolean extending);

    ModelObject getNextSibling(ModelObject clip);

    void collectRange(SelectionTarget target, PositionValue start, PositionValue end, Collection results);

    double getEffectiveValue(ModelObject object, ActionContext target);

    void setColor(List items, ColorValue color);

    double getDuration(ModelObject obj);

    boolean hasRoomFor(Collection items, double delta, double maxOffset);

    /**
     * Unlike the shorter scaleEvents, which takes only items and an action context, this form
     * takes the beat and target tempo along with a shape.
     */
    void scaleEvents(Collection lineItems, double atBeat, double targetTempo, CurveShape cs);

    void scaleEventsRelative(Collection lineItems, double amount, double v2, CurveShape cs);

    void stretchEvents(Collection eventList, double factor, boolean flipped, double rootOffset, double targetDuration, ActionContext cX);

    void moveEventsByTime(Collection selection, double offset, double snappedOffset, StretchAnchorMode2 orientation, ActionContext cX);

    void shiftEvents(Collection selection, double offset, double snappedTarget, StretchAnchorMode2 orientation, ActionContext cX);

    boolean isSnapEnabled();

    boolean canEditEvents(Collection clips, ActionContext cX);

    void sliceInPlace(Collection clips, GridResolution gridSize, QuantizeSubdivision subdivision, ActionContext cX);

    LaneEvent asClip(ModelObject arg);
}
