/*
 * Routes a selection component's editing, navigation and transformation commands to a
 * SelectionBehavior, and keeps one cached behavior link derived from the marker. Most perform
 * methods follow one pattern. They read the active behavior and the selected items, return quietly
 * when there is no behavior or its can-check fails, and otherwise call the matching behavior
 * method, often passing this component as the target. Navigation getters ask the behavior of
 * currentPosition, or in some cases the secondary behavior, for neighbouring positions or objects.
 * The BehaviorOwner methods at the end return those same results under interface names. The
 * cachedLink field is recomputed on attach and on position change, checked against the marker on
 * model change, and asserted equal to a fresh lookup in checkInvariants, so any new path that
 * changes the marker must keep it in step.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Subclasses supply the behaviors through getAllBehaviors. Everything else here works out which of
 * them handles a command and forwards the selection to it.
 */
public abstract class AbstractChainedDevice extends SelectionComponent implements BehaviorOwner
{
    /**
     * Holds the result of lookupCachedLink: null whenever marker is null, otherwise
     * marker.findBehavior(this, false). checkInvariants asserts it equals a fresh lookup, so it
     * must be reassigned wherever the marker or position can change, as onAttach and
     * onPositionChanged do.
     */
    private AbstractSelectionBehavior cachedLink;

    protected AbstractChainedDevice()
    {
    }

    /**
     * Calls SelectionComponent's updateState through super, so an override of updateState in a
     * subclass is bypassed here. The repaint is requested only after the state update, so it draws
     * the updated state.
     */
    protected final void refreshState()
    {
        super.updateState();
        requestRepaint();
    }

    @Override
    protected void onAttach()
    {
        super.onAttach();
        // Runs after super.onAttach, so the lookup sees the attach-time state set up by the
        // superclass and cachedLink starts out consistent with the invariant.
        cachedLink = this.lookupCachedLink();
    }

    /** The objects the device holds: its children (see {@link ModelObject#getChildren(String)}). */
    public List getChildList()
    {
        return getChildren(null);
    }

    /** The child at the index. */
    public ModelObject getModelElement(final int index)
    {
        // The cast raises ClassCastException for a child that is not a ModelObject, and List.get
        // rejects an index outside 0 to size minus one.
        return (ModelObject) getChildList().get(index);
    }

    /** The device's item: the first of its children, null while it holds none. */
    public ModelObject getItem()
    {
        final List children = getChildList();
        return children.isEmpty() ? null : (ModelObject) children.get(0);
    }

    /** The device's items: {@link #getChildList()}, as ChainedItemBase reads them through super. */
    public List listItems()
    {
        return getChildList();
    }

    /** The item at the index: {@link #getModelElement(int)}. */
    public ModelObject getEntry(final int index)
    {
        return getModelElement(index);
    }

    /** The root item: {@link #getItem()}. */
    public ModelObject getRootModel()
    {
        return getItem();
    }

    /**
     * The three getters below call the superclass through super because this class overrides
     * primaryBehavior, activeBehavior and secondaryBehavior to delegate back to these getters.
     * Dropping super would make each pair call the other without end.
     */
    public SelectionBehavior getPrimaryBehavior()
    {
        // The cast assumes the superclass only ever holds SelectionBehavior instances; any other
        // behavior type raises ClassCastException here.
        return (SelectionBehavior) super.primaryBehavior();
    }

    public SelectionBehavior getActiveBehavior()
    {
        return (SelectionBehavior) super.activeBehavior();
    }

    public SelectionBehavior getSecondaryBehavior()
    {
        return (SelectionBehavior) super.secondaryBehavior();
    }

    @Override
    protected void setPosition(PositionValue position)
    {
        super.setPosition(position);
        // The position is relinked only while no marker is set. While a marker exists, the link
        // stays as the marker set it until validateCachedLink clears it.
        if (marker == null)
            linkTo((PositionRef)position);
    }

    /**
     * Iterated by every isAny... query and by hasAnyActiveBehavior, each of which dereferences
     * every element. Implementations must return a non-null array without null entries; an empty
     * array makes all those queries return false.
     */
    public abstract SelectionBehavior[] getAllBehaviors();

    @Override
    public BehaviorHandle createHandle(Res res)
    {
        // Validity is checked before any behavior is consulted. The handle then comes from the
        // active behavior alone, and null is returned when there is none.
        ensureValid();
        SelectionBehavior behavior = this.getActiveBehavior();
        return behavior == null ? null : behavior.createHandleFor(this);
    }

    @Override
    public void onResourceChanged(Res res)
    {
        super.onResourceChanged(res);
        // After the superclass reacts to the resource change, the link is rebuilt from the current
        // position so it reflects the changed resource.
        linkTo((PositionRef)currentPosition);
    }

    @Override
    protected void onBehaviorsChanged()
    {
        super.onBehaviorsChanged();
        // Relinks to the current position whenever the set of behaviors changes, because the
        // behavior that resolves that position may now be different.
        linkTo((PositionRef)currentPosition);
    }

    @Override
    protected void performOpen()
    {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        // getSelectedItems is read separately for the check and for the call, so both see the
        // selection as it stands at that moment.
        if (activeBehavior != null && activeBehavior.canOpen(getSelectedItems())) {
            activeBehavior.open(getSelectedItems(), this);
        }
        else {
            // Fallback when the active behavior cannot open the selection. The secondary behavior
            // is offered only the focused item, wrapped as a one-element set. For example, with
            // two selected items the active behavior refuses, so only the focused item is opened,
            // if the secondary behavior accepts it.
            final SelectionBehavior secondaryBehavior = this.getSecondaryBehavior();
            if (secondaryBehavior != null && focusedItem != null) {
                final Set singleton = Collections.singleton(focusedItem);
                if (secondaryBehavior.canOpen(singleton)) {
                    secondaryBehavior.open(singleton, this);
                }
            }
        }
    }

    @Override
	protected void performCopy() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
        	// Pending changes are flushed before the behavior reads the selection. Copy, cut,
        	// duplicate, delete and clear flush first; paste, invert and rename call the behavior
        	// directly.
        	this.flushPendingChanges();
            activeBehavior.copy(getSelectedItems(), this);
        }
    }

	@Override
    protected void performCut() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
        	this.flushPendingChanges();
            activeBehavior.cut(getSelectedItems(), this);
        }
    }

    @Override
    protected void performPaste() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
            activeBehavior.paste(getSelectedItems(), this);
        }
    }

    @Override
    protected void performDuplicate() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
        	this.flushPendingChanges();
            activeBehavior.duplicate(getSelectedItems(), (SelectionTarget)this);
        }
    }

    /**
     * The four directional move commands are left empty, so on this component they have no effect
     * unless a subclass overrides them.
     */
    @Override
    protected void performMoveLeft() {
    }

    @Override
    protected void performMoveRight() {
    }

    @Override
    protected void performMoveUp() {
    }

    @Override
    protected void performMoveDown() {
    }

    @Override
    protected void performSelectPrevious() {
        // The three select commands forward the current selection and this component as target.
        // There is no can-check, so the behavior itself decides what to do with an empty
        // selection.
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
            activeBehavior.selectPrevious(getSelectedItems(), (SelectionTarget)this);
        }
    }

    @Override
    protected void performSelectNext() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
            activeBehavior.selectNext(getSelectedItems(), (SelectionTarget)this);
        }
    }

    @Override
    protected void performSelectAll() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
            activeBehavior.selectAll(getSelectedItems(), (SelectionTarget)this);
        }
    }

    @Override
    protected void performExtendPrevious() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        // Extending the selection is forwarded only when the active behavior reports support for
        // extended selection. Otherwise the command does nothing.
        if (activeBehavior != null && activeBehavior.supportsExtendedSelection()) {
            activeBehavior.extendSelectionPrevious(getSelectedItems(), (SelectionTarget)this);
        }
    }

    @Override
    protected void performExtendNext() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null && activeBehavior.supportsExtendedSelection()) {
            activeBehavior.extendSelectionNext(getSelectedItems(), (SelectionTarget)this);
        }
    }

    @Override
    protected void performExtendAll() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null && activeBehavior.supportsExtendedSelection()) {
            activeBehavior.extendSelectionAll(getSelectedItems(), (SelectionTarget)this);
        }
    }

    @Override
    protected void performDelete() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
        	this.flushPendingChanges();
            activeBehavior.delete(getSelectedItems());
        }
    }

    @Override
    protected void performClear() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
        	this.flushPendingChanges();
            activeBehavior.clear(getSelectedItems());
        }
    }

    @Override
    protected void performInvert() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
            activeBehavior.invert(getSelectedItems());
        }
    }

    @Override
    protected void performRename() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null) {
            activeBehavior.rename(getSelectedItems(), this);
        }
    }

    @Override
    protected void performGroup() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        // Group, ungroup and split operate on targetItems rather than on getSelectedItems. The
        // can-check and the action receive the same collection.
        if (activeBehavior != null && activeBehavior.canGroup(targetItems)) {
            activeBehavior.group(targetItems, this);
        }
    }

    @Override
    protected void performUngroup() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null && activeBehavior.canUngroup(targetItems)) {
            activeBehavior.ungroup(targetItems, (SelectionTarget)this);
        }
    }

    @Override
    protected void performSplit() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior != null && activeBehavior.canSplit(targetItems)) {
            activeBehavior.split(targetItems, (SelectionTarget)this);
        }
    }

    @Override
    protected void performConsolidate() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        // The selection is read once, and that same list goes to both the can-check and the
        // consolidate call.
        final List selection = this.getSelectedItems();
        if (activeBehavior != null && activeBehavior.canConsolidate(selection)) {
            activeBehavior.consolidate(selection, this);
        }
    }

    @Override
    protected void performConsolidateInPlace() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior != null && activeBehavior.canConsolidate(selection)) {
            // The in-place variant asks the behavior for an operation bound to the document's
            // clipboard instead of acting directly. A null operation means the behavior had
            // nothing to do, and the command ends quietly.
            final ClipboardOperation operation = activeBehavior.createConsolidateOperation(selection, this.getApplication().getDocument().getClipboard());
            if (operation != null) {
                operation.run();
            }
        }
    }

    @Override
    protected void performTransfer() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior != null && activeBehavior.canTransfer(selection)) {
            // The transfer destination comes from the application's editing preferences, not from
            // this component. As with consolidation, a null operation is skipped.
            final TransferOperation operation = activeBehavior.createTransferOperation(selection, this.getApplication().getPreferences().getEditingSettings().getTransferTarget());
            if (operation != null) {
                operation.execute();
            }
        }
    }

    @Override
    protected void performFreeze() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior != null && activeBehavior.canFreeze(selection)) {
            activeBehavior.freeze(selection);
        }
    }

    @Override
    protected void performUnfreeze() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior != null && activeBehavior.canUnfreeze(selection)) {
            activeBehavior.unfreeze(selection);
        }
    }

    @Override
    public boolean isAnyEditable() {
        // Returns true at the first editable behavior, so the remaining behaviors are not queried.
        // The other isAny... checks below use the same short-circuit loop.
        for (final SelectionBehavior behavior : this.getAllBehaviors()) {
            if (behavior.isEditable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void performShowProperties() {
        // Without an edit context, the properties command does nothing, even when the behavior
        // could show properties.
        if (this.getEditContext() == null) {
            return;
        }
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior == null || !activeBehavior.canShowProperties(selection)) {
            return;
        }
        // The popup is built for this component; a null result means no popup could be created,
        // and nothing is shown.
        final SelectionPopup popup = SelectionPopup.create(this);
        if (popup != null) {
            popup.show();
        }
    }

    @Override
    protected void performInlineEdit() {
        final EditContext editContext = this.getEditContext();
        if (editContext != null) {
            final SelectionBehavior activeBehavior = this.getActiveBehavior();
            final List selection = this.getSelectedItems();
            if (activeBehavior != null && activeBehavior.canEditInline(selection)) {
                // The editor opens in the edit context's view, with the editor kind chosen by the
                // active behavior. The edit context was checked before, so getView is only called
                // on a non-null context.
                final InlineEditor editor = InlineEditor.open(this, editContext.getView(), activeBehavior.getEditorKind());
                if (editor != null) {
                    editor.show();
                }
            }
        }
    }

    @Override
    protected void performInsertEdit() {
        final ApplicationContext application = this.getApplication();
        // Insert and replace differ only in the edit mode object passed on; both are built from
        // the application's edit settings.
        this.dispatchEditAction(new InsertEditMode(application.getEditSettings()));
    }

    @Override
    protected void performReplaceEdit() {
        final ApplicationContext application = this.getApplication();
        this.dispatchEditAction(new ReplaceEditMode(application.getEditSettings()));
    }

    private void dispatchEditAction(final SelectionEditMode editMode) {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior != null && activeBehavior.canApplyEditMode(selection)) {
            final EditResult result = activeBehavior.applyEditMode(selection, this.getApplication().getDocument(), editMode);
            // With assertions enabled, a null result is reported through AssertUtil. The runtime
            // check below still skips a null result, so with assertions disabled nothing is
            // applied.
            assert AssertUtil.check(result != null);
            if (result != null) {
                result.apply();
            }
        }
    }

    /**
     * True as soon as any behavior reports itself active, regardless of the selection. Transpose
     * and shift availability rely on this, so a command can be offered while the later can-check
     * refuses the current selection.
     */
    protected boolean hasAnyActiveBehavior() {
        for (final SelectionBehavior behavior : this.getAllBehaviors()) {
            if (behavior.isActive()) {
                return true;
            }
        }
        return false;
    }

    // The direction flags are not consulted; only the selection decides.
    private boolean isAcceptedBy(final SelectionBehavior behavior, final List list, final boolean forward, final boolean coarse) {
        return behavior.canTranspose(list);
    }

    @Override
    public boolean isTransposeAvailable() {
        return this.hasAnyActiveBehavior();
    }

    @Override
    protected void performTranspose(final boolean forward, final boolean coarse) {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        // Availability came from hasAnyActiveBehavior; here only the active behavior is consulted,
        // and the selection must pass isAcceptedBy before transposing.
        if (activeBehavior != null && this.isAcceptedBy(activeBehavior, selection, forward, coarse)) {
            activeBehavior.transpose(selection, forward, coarse);
        }
    }

    @Override
    public boolean isShiftAvailable() {
        return this.hasAnyActiveBehavior();
    }

    @Override
    protected void performTransposeWithOption(final boolean forward, final boolean coarse, final boolean extended) {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        // The extended flag is passed through to the behavior but plays no part in the acceptance
        // check.
        if (activeBehavior != null && this.isAcceptedBy(activeBehavior, selection, forward, coarse)) {
            activeBehavior.transposeWithOption(selection, forward, coarse, extended);
        }
    }

    @Override
    protected void performTransposeAlternate(final boolean forward, final boolean coarse) {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior != null && this.isAcceptedBy(activeBehavior, selection, forward, coarse)) {
            activeBehavior.transposeAlternate(selection, forward, coarse);
        }
    }

    @Override
    protected void performApplyToFocused() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        // The command needs an active behavior, a focused object and the behavior's consent to
        // take one. The selection is passed along together with the focused object.
        final ModelObject focusedObject = this.getFocusedObject();
        if (activeBehavior != null && focusedObject != null && activeBehavior.acceptsFocusedObject()) {
            activeBehavior.applyTo(getSelectedItems(), this.getFocusedObject());
        }
    }

    @Override
    public PositionValue getFirstPosition()
    {
        if (currentPosition == null)
            return null;
        // The position's own behavior is used here, with false as the second argument, the same
        // lookup flag the resolve methods use. With no current position or no behavior for it, the
        // result is null.
        final SelectionBehavior behavior = currentPosition.getBehavior(this, false);
        if (behavior == null)
            return null;
        return behavior.firstPosition((SelectionTarget)this, currentPosition);
    }

    @Override
    public PositionValue getLastPosition()
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = currentPosition.getBehavior(this, false);
        if (behavior == null)
            return null;
        return behavior.lastPosition((SelectionTarget)this, currentPosition);
    }

    @Override
    public PositionValue getNextPosition(boolean onlyValues)
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = currentPosition.getBehavior(this, false);
        if (behavior == null)
            return null;
        return behavior.nextPosition(this, currentPosition, onlyValues);
    }

    @Override
    public PositionValue getPreviousPosition(boolean onlyValues)
    {
        if (currentPosition == null)
            return null;
        // Unlike first, last and next, previous position and the start and end objects are taken
        // from the secondary behavior, not from the behavior of currentPosition. Only
        // currentPosition must be non-null.
        final SelectionBehavior behavior = getSecondaryBehavior();
        if (behavior == null)
            return null;
        return behavior.previousPosition((SelectionTarget)this, currentPosition, onlyValues);
    }

    @Override
    public ModelObject getStartObject()
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = getSecondaryBehavior();
        if (behavior == null)
            return null;
        return behavior.objectAtStart(this, currentPosition);
    }

    @Override
    public ModelObject getEndObject()
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = getSecondaryBehavior();
        if (behavior == null)
            return null;
        // Passes true as the third argument to objectAtEnd, as the outgoing and counterpart
        // lookups also do.
        return behavior.objectAtEnd(this, currentPosition, true);
    }

    /**
     * Returns null when there is no current position; otherwise currentPosition is cast to
     * PositionRef and resolved through resolveTarget.
     */
    public ModelObject resolveCurrentLink()
    {
        if (currentPosition == null)
            return null;
        else
            return resolveTarget((PositionRef)currentPosition);
    }

    public ModelObject resolveResource(Res res)
    {
        // The assertion reports a null resource when assertions are on. The runtime check then
        // returns null, so callers get null rather than an exception in both modes.
        assert AssertUtil.check(res != null);
        if (res == null)
            return null;

        // The resource's object is used as a key to build a ResourcePosition, which is then
        // resolved like any other link.
        final PositionRef link = (PositionRef)ResourcePosition.fromKey(res.getObject());
        return resolveTarget(link);
    }

    /**
     * Resolves a link to the object at its start. The behavior of the link's position maps it to
     * its first position. If that is a ResourcePosition, its model object is returned directly;
     * otherwise the behavior is asked for the object at the start of that position. Null comes
     * back when the link, its behavior or the first position is missing.
     */
    public ModelObject resolveTarget(PositionRef link)
    {
        assert AssertUtil.check(link != null);
        if (link == null)
            return null;
        final PositionValue target = (PositionValue)link;
        // Each null check here is preceded by an assertion, so a missing behavior is reported
        // under assertions but still handled by returning null.
        final SelectionBehavior behavior = target.getBehavior(this, false);
        assert AssertUtil.check(behavior != null);
        if (behavior == null)
            return null;
        final PositionValue resolved = behavior.firstPosition((SelectionTarget)this, target);
        if (resolved == null)
            return null;
        // A ResourcePosition already carries its model object, so the behavior is not asked for
        // one in that case.
        if (resolved instanceof ResourcePosition)
            return ((ResourcePosition)resolved).getModelObject();
        return behavior.objectAtStart(this, resolved);
    }

    public ModelObject resolveOutgoingLink()
    {
        if (currentPosition == null)
            return null;
        else
            return resolveOutgoingTarget((PositionRef)currentPosition);
    }

    public ModelObject resolveOutgoingResource(Res res)
    {
        assert AssertUtil.check(res != null);
        if (res == null)
            return null;

        final PositionRef link = (PositionRef)ResourcePosition.fromKey(res.getObject());
        return resolveOutgoingTarget(link);
    }

    /**
     * Mirror of resolveTarget for the far end: the behavior maps the link to its last position, a
     * ResourcePosition yields its model object directly, and any other position goes through
     * objectAtEnd with true.
     */
    public ModelObject resolveOutgoingTarget(PositionRef link)
    {
        assert AssertUtil.check(link != null);
        if (link == null)
            return null;
        final PositionValue target = (PositionValue)link;
        final SelectionBehavior behavior = target.getBehavior(this, false);
        assert AssertUtil.check(behavior != null);
        if (behavior == null)
            return null;
        final PositionValue resolved = behavior.lastPosition((SelectionTarget)this, target);
        if (resolved == null)
            return null;
        if (resolved instanceof ResourcePosition)
            return ((ResourcePosition)resolved).getModelObject();
        return behavior.objectAtEnd(this, resolved, true);
    }

    /**
     * Builds the link from the resource key as resolveResource does, but resolves it with
     * resolveCounterpartTarget, which skips the last-position step.
     */
    public ModelObject resolveCounterpart(Res res)
    {
        assert AssertUtil.check(res != null);
        if (res == null)
            return null;

        final PositionRef link = (PositionRef)ResourcePosition.fromKey(res.getObject());
        return resolveCounterpartTarget(link);
    }

    public ModelObject resolveEndpoint(Res res)
    {
        assert AssertUtil.check(res != null);
        if (res == null)
            return null;

        final PositionRef link = (PositionRef)ResourcePosition.fromKey(res.getObject());
        return resolveEndpointTarget(link);
    }

    /**
     * Goes straight to objectAtEnd on the link's own position, without first mapping it through
     * lastPosition and without the ResourcePosition shortcut used by resolveOutgoingTarget.
     */
    public ModelObject resolveCounterpartTarget(PositionRef link)
    {
        assert AssertUtil.check(link != null);
        if (link == null)
            return null;
        final PositionValue target = (PositionValue)link;
        final SelectionBehavior behavior = target.getBehavior(this, false);
        assert AssertUtil.check(behavior != null);
        if (behavior == null)
            return null;
        return behavior.objectAtEnd( this, target, true);
    }

    /**
     * Goes straight to objectAtStart on the link's own position. A missing behavior is handled by
     * returning null without an assertion, unlike the other resolve methods.
     */
    public ModelObject resolveEndpointTarget(PositionRef link)
    {
        assert AssertUtil.check(link != null);
        if (link == null)
            return null;
        final PositionValue target = (PositionValue)link;
        final SelectionBehavior behavior = target.getBehavior(this, false);
        if (behavior == null)
            return null;
        return behavior.objectAtStart(this, target);
    }

    @Override
    public PositionValue getUpperPosition()
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = currentPosition.getBehavior(this, false);
        // Directional positions also require the behavior to support navigation. If it does not,
        // the result is null, as it is with no position or no behavior.
        if (behavior == null || !behavior.supportsNavigation())
            return null;
        return behavior.upperPosition(this, currentPosition);
    }

    @Override
    public PositionValue getLowerPosition()
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = currentPosition.getBehavior(this, false);
        if (behavior == null || !behavior.supportsNavigation())
            return null;
        return behavior.lowerPosition(this, currentPosition);
    }

    @Override
    public PositionValue getLeftPosition()
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = currentPosition.getBehavior(this, false);
        if (behavior == null || !behavior.supportsNavigation())
            return null;
        return behavior.leftPosition(this, currentPosition);
    }

    @Override
    public PositionValue getRightPosition()
    {
        if (currentPosition == null)
            return null;
        final SelectionBehavior behavior = currentPosition.getBehavior(this, false);
        if (behavior == null || !behavior.supportsNavigation())
            return null;
        return behavior.rightPosition(this, currentPosition);
    }

    @Override
    protected List diffPositions(PositionValue oldValue, PositionValue newValue)
    {
        // Both values must be non-null, checked at the strict assertion level. The behavior
        // equality check resolves with true, while the lookup below uses false.
        assert AssertUtil.checkStrict(oldValue != null);
        assert AssertUtil.checkStrict(newValue != null);
        assert AssertUtil.check(oldValue.getBehavior(this, true).equals(newValue.getBehavior(this, true)));
        final SelectionBehavior behavior = oldValue.getBehavior(this, false);
        // A fresh list is returned on each call. If the old position has no behavior, the result
        // is an empty list that cannot be modified, so callers must not add to it.
        if (behavior == null)
            return Collections.emptyList();
        else {
            final ArrayList diffs = new ArrayList<>();
            // The behavior fills the list in place; this method adds no entries of its own.
            behavior.collectDifferences(this, oldValue, newValue, diffs);
            return diffs;
        }
    }

    public List diffLinks()
    {
        // getFirstPosition and getLastPosition return null when there is no current position or
        // behavior, and diffPositions requires non-null arguments. Call this only when both
        // positions exist.
        return diffPositions(getFirstPosition(), getLastPosition());
    }

    @Override
    protected void movePosition(PositionValue oldValue, PositionValue newValue)
    {
        assert AssertUtil.check(oldValue != null);
        assert AssertUtil.check(newValue != null);
        // The behavior is looked up from the old value only; the move happens only when that
        // behavior exists and canMove accepts the pair.
        final SelectionBehavior behavior = oldValue.getBehavior(this, false);
        if (behavior == null)
            return;
        if (!behavior.canMove( this, oldValue, newValue))
            return;

        behavior.move( this, oldValue, newValue);
    }

    @Override
    public boolean isAnyResizable()
    {
        for (final SelectionBehavior behavior : this.getAllBehaviors()) {
            if (behavior.isResizable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasAnyProperties() {
        for (final SelectionBehavior behavior : this.getAllBehaviors()) {
            if (behavior.hasProperties()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAnyGroupable() {
        for (final SelectionBehavior behavior : this.getAllBehaviors()) {
            if (behavior.isGroupable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAnyLoopable() {
        for (final SelectionBehavior behavior : this.getAllBehaviors()) {
            if (behavior.isLoopable()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAnyNavigable() {
        for (final SelectionBehavior behavior : this.getAllBehaviors()) {
            if (behavior.supportsNavigation()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the possibly null active behavior so the commands below run only when one is present.
     * Without one, they do nothing.
     */
    Optional<SelectionBehavior> optionalBehavior() {
        return Optional.ofNullable(this.getActiveBehavior());
    }

    @Override
    protected void performShiftStart() {
        // The boolean selects the fine variant: the plain shift commands pass false and the Fine
        // commands below pass true. Otherwise each pair calls the same behavior method.
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftStart(this.getSelectedItems(), false));
    }

    @Override
    protected void performShiftEnd() {
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftEnd(this.getSelectedItems(), false));
    }

    @Override
    protected void performShiftUp() {
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftUp(this.getSelectedItems(), false));
    }

    @Override
    protected void performShiftDown() {
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftDown(this.getSelectedItems(), false));
    }

    @Override
    protected void performShiftStartFine() {
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftStart(this.getSelectedItems(), true));
    }

    @Override
    protected void performShiftEndFine() {
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftEnd(this.getSelectedItems(), true));
    }

    @Override
    protected void performShiftUpFine() {
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftUp(this.getSelectedItems(), true));
    }

    @Override
    protected void performShiftDownFine() {
        this.optionalBehavior().ifPresent(behavior -> behavior.shiftDown(this.getSelectedItems(), true));
    }

    /**
     * Mute, unmute, solo and unsolo pass only the selection, with no can-check; the behavior
     * decides what an unsuitable selection means.
     */
    @Override
    protected void performMute() {
        this.optionalBehavior().ifPresent(behavior -> behavior.mute(this.getSelectedItems()));
    }

    @Override
    protected void performUnmute() {
        this.optionalBehavior().ifPresent(behavior -> behavior.unmute(this.getSelectedItems()));
    }

    @Override
    protected void performSolo() {
        this.optionalBehavior().ifPresent(behavior -> behavior.solo(this.getSelectedItems()));
    }

    @Override
    protected void performUnsolo() {
        this.optionalBehavior().ifPresent(behavior -> behavior.unsolo(this.getSelectedItems()));
    }

    /**
     * The zoom commands are empty, so zooming has no effect on this component unless a subclass
     * overrides them.
     */
    @Override
    protected void performZoomIn() {
    }

    @Override
    protected void performZoomOut() {
    }

    @Override
    protected void performZoom(final double amount, final boolean horizontal) {
    }

    @Override
    protected void performFadeIn() {
        // These transforms have no can-check in the perform path. They rely on updateActionStates
        // having disabled the command when the behavior's can-method refuses.
        this.optionalBehavior().ifPresent(behavior -> behavior.fadeIn(this.getSelectedItems(), this));
    }

    @Override
    protected void performFadeOut() {
        this.optionalBehavior().ifPresent(behavior -> behavior.fadeOut(this.getSelectedItems(), this));
    }

    @Override
    protected void performCrossfade() {
        this.optionalBehavior().ifPresent(behavior -> behavior.crossfade(this.getSelectedItems(), this));
    }

    @Override
    protected void performNormalize() {
        this.optionalBehavior().ifPresent(behavior -> behavior.normalize(this.getSelectedItems(), this));
    }

    @Override
    protected void performReverseAudio() {
        this.optionalBehavior().ifPresent(behavior -> behavior.reverseAudio(this.getSelectedItems(), this));
    }

    @Override
    protected void performLegato() {
        this.optionalBehavior().ifPresent(behavior -> behavior.legato(this.getSelectedItems(), this));
    }

    @Override
    protected void performHumanize() {
        this.optionalBehavior().ifPresent(behavior -> behavior.humanize(this.getSelectedItems(), this));
    }

    @Override
    protected void performRandomize() {
        this.optionalBehavior().ifPresent(behavior -> behavior.randomize(this.getSelectedItems(), this));
    }

    @Override
    protected void performScale() {
        this.optionalBehavior().ifPresent(behavior -> behavior.scale(this.getSelectedItems(), this));
    }

    @Override
    protected void performFlip() {
        this.optionalBehavior().ifPresent(behavior -> behavior.flip(this.getSelectedItems(), this));
    }

    @Override
    protected void performQuantize()
    {
        // Quantize needs an edit context, an active behavior and a passing canQuantize. Only when
        // all three hold does it act and then call onActionApplied, so the hook never runs for a
        // refused command.
        final EditContext editContext = this.getEditContext();
        if (editContext == null)
            return;
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior == null || !activeBehavior.canQuantize(selection))
            return;
        activeBehavior.quantize(selection, editContext);
        onActionApplied();
    }

    @Override
    protected void performQuantizeStart()
    {
        if (this.getEditContext() == null)
            return;
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior == null || !activeBehavior.canQuantize(selection))
            return;
        // Reads the edit context a second time rather than reusing the one checked above, so both
        // reads must return the same context for the earlier check to hold.
        activeBehavior.quantizeStart(selection, this.getEditContext());
        onActionApplied();
    }

    @Override
    protected void performQuantizeEnd()
    {
        if (this.getEditContext() == null)
            return;
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior == null || !activeBehavior.canQuantize(selection))
            return;
        activeBehavior.quantizeEnd(selection, this.getEditContext());
        onActionApplied();
    }

    @Override
    protected void performStretch(final double from, final double to, final TransformAnchor anchor)
    {
        final EditContext editContext = this.getEditContext();
        if (editContext == null)
            return;
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        // The selection is passed to canStretch as a raw Collection. The edit context is part of
        // the check, so whether stretching is allowed can depend on the context as well as on the
        // items.
        if (activeBehavior == null || !activeBehavior.canStretch((Collection)selection, editContext))
            return;
        activeBehavior.stretch(selection, from, to, anchor, editContext);
        onActionApplied();
    }

    @Override
    protected void performStretchFromEnd(final double from, final double to, final TransformAnchor anchor)
    {
        final EditContext editContext = this.getEditContext();
        if (editContext == null)
            return;
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final List selection = this.getSelectedItems();
        if (activeBehavior == null || !activeBehavior.canStretch((Collection)selection, editContext))
            return;
        // Same guards as performStretch; only the behavior method differs, and onActionApplied
        // follows a successful call.
        activeBehavior.stretchFromEnd(selection, from, to, anchor, editContext);
        onActionApplied();
    }

    /**
     * Empty hook, called only after a quantize or stretch command has reached its behavior.
     * Subclasses can override it to react after such an edit.
     */
    protected void onActionApplied() {
    }

    @Override
    protected void updateActionStates()
    {
        // The superclass sets its flags first, and the flags set below then overwrite any of the
        // same commands.
        super.updateActionStates();
        final List selection = this.getSelectedItems();
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        final SelectionBehavior secondaryBehavior = this.getSecondaryBehavior();
        // Prefers the secondary behavior and falls back to the active one. It is used only for the
        // navigation flag. For example, with only an active behavior, navigation follows that
        // behavior's supportsNavigation.
        final SelectionBehavior behaviorForTargetQueries = (secondaryBehavior != null) ? secondaryBehavior : activeBehavior;
        final EditContext editContext = this.getEditContext();
        if (activeBehavior != null && activeBehavior.canOpen(selection)) {
            this.setOpenEnabled(true);
        }
        else if (secondaryBehavior != null && focusedItem != null) {
            if (secondaryBehavior.canOpen(Collections.singleton(focusedItem))) {
                this.setOpenEnabled(true);
            }
            else {
                this.setOpenEnabled(false);
            }
        }
        else {
            this.setOpenEnabled(false);
        }
        this.setOpenEnabled(activeBehavior != null && activeBehavior.canOpen(selection));
        // Each of these flags is false whenever there is no active behavior; otherwise it takes
        // the answer of the matching can-method for the current selection.
        this.setCopyEnabled(activeBehavior != null && activeBehavior.canCopy(selection));
        this.setCutEnabled(activeBehavior != null && activeBehavior.canCut(selection));
        this.setPasteEnabled(activeBehavior != null && activeBehavior.canPaste(selection));
        this.setDuplicateEnabled(activeBehavior != null && activeBehavior.canDuplicate(selection, (SelectionTarget)this));
        this.setDeleteEnabled(activeBehavior != null && activeBehavior.canDelete(selection));
        this.setClearEnabled(activeBehavior != null && activeBehavior.canClear(selection));
        this.setInvertEnabled(activeBehavior != null && activeBehavior.canInvert(selection));
        this.setRenameEnabled(activeBehavior != null && activeBehavior.canRename(selection));
        this.setMuteEnabled(activeBehavior != null && activeBehavior.canMute(selection));
        this.setSoloEnabled(activeBehavior != null && activeBehavior.canSolo(selection));
        this.setNavigationEnabled(behaviorForTargetQueries != null && behaviorForTargetQueries.supportsNavigation());
        this.setGroupEnabled(activeBehavior != null && activeBehavior.canGroup(selection));
        this.setUngroupEnabled(activeBehavior != null && activeBehavior.canUngroup(selection));
        this.setEditModeEnabled(activeBehavior != null && activeBehavior.canApplyEditMode(selection));
        this.setFadeInEnabled(activeBehavior != null && activeBehavior.canFadeIn(selection, this));
        this.setFadeOutEnabled(activeBehavior != null && activeBehavior.canFadeOut(selection, this));
        // Snap and stretch receive the edit context, which may be null here because this method
        // does not check it first.
        this.setSnapEnabled(activeBehavior != null && activeBehavior.canSnap(selection, editContext));
        this.setStretchEnabled(activeBehavior != null && activeBehavior.canStretch(selection, editContext));
        this.setCrossfadeEnabled(activeBehavior != null && activeBehavior.canCrossfade(selection, this));
        this.setNormalizeEnabled(activeBehavior != null && activeBehavior.canNormalize(selection, this));
        this.setReverseAudioEnabled(activeBehavior != null && activeBehavior.canReverseAudio(selection, this));
        this.setLegatoEnabled(activeBehavior != null && activeBehavior.canLegato(selection, this));
        this.setHumanizeEnabled(activeBehavior != null && activeBehavior.canHumanize(selection, this));
        this.setRandomizeEnabled(activeBehavior != null && activeBehavior.canRandomize(selection, this));
        this.setScaleEnabled(activeBehavior != null && activeBehavior.canScale(selection, this));
        this.setFlipEnabled(activeBehavior != null && activeBehavior.canFlip(selection, this));
        this.setQuantizeEnabled(activeBehavior != null && activeBehavior.canQuantize(selection));
        this.setSplitEnabled(activeBehavior != null && activeBehavior.canSplit(selection));
    }

    @Override
    protected void onPositionChanged(final PositionValue positionValue) {
        super.onPositionChanged(positionValue);
        // Runs after the superclass has updated the position, so the fresh lookup sees the new
        // marker state and keeps the invariant checked in checkInvariants.
        this.cachedLink = this.lookupCachedLink();
    }

    @Override
    protected void onModelChanged() {
        super.onModelChanged();
        // After every model change, the cached link is rechecked so a link whose target is no
        // longer valid is dropped.
        this.validateCachedLink();
    }

    /**
     * No marker means no cached link to check. Otherwise the cached behavior must exist and equal
     * a fresh lookup. If the marker no longer accepts it, linkTo(null) clears the link.
     */
    public void validateCachedLink() {
        if (this.marker == null) {
            return;
        }
        assert AssertUtil.check(this.cachedLink != null);
        assert AssertUtil.check(this.cachedLink == this.lookupCachedLink());
        if (!this.marker.isStillValid(this, this.cachedLink)) {
            this.linkTo((PositionRef)null);
        }
    }

    @Override
    protected boolean handlesChange(final ModelChange change, final ModelObject modelObject) {
        // A change counts as handled when the superclass handles it or when the cached behavior
        // reports that the change and object match it. Without a cached link, only the superclass
        // decides.
        if (super.handlesChange(change, modelObject)) {
            return true;
        }
        if (this.cachedLink != null && this.cachedLink.matchesChange(change, modelObject)) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isConsolidateAvailable() {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        // Uses targetItems, matching performGroup, rather than the selected items that
        // performConsolidate checks.
        return activeBehavior != null && activeBehavior.canConsolidate((Collection)targetItems);
    }

    @Override
    protected void adjustVelocity(final double amount) {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        // Requires an active behavior to be present, since it is dereferenced without a null
        // check. The velocity change is forwarded only if that behavior supports velocity.
        if (activeBehavior.supportsVelocity()) {
            activeBehavior.changeVelocity(getSelectedItems(), amount, this);
        }
    }

    @Override
    protected void applyVelocity(final double amount) {
        final SelectionBehavior activeBehavior = this.getActiveBehavior();
        if (activeBehavior.supportsVelocity()) {
            // Same guard as adjustVelocity, but calls setVelocity instead of changeVelocity with
            // the amount.
            activeBehavior.setVelocity(getSelectedItems(), amount, this);
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // Each active command flag must be backed by the active behavior's support for that
        // command. The checks run at three AssertUtil levels: plain, strict, and expensive for the
        // marker validity check at the end.
        assert AssertUtil.check(this.cachedLink == this.lookupCachedLink());
        assert AssertUtil.check(this.copyActive ? this.getActiveBehavior().supportsCopy() : true);
        assert AssertUtil.check(this.cutActive ? (this.getActiveBehavior() != null && this.getActiveBehavior().supportsCut()) : true);
        assert AssertUtil.check(this.pasteActive ? this.getActiveBehavior().supportsPaste() : true);
        assert AssertUtil.check(this.moveLeftActive ? this.getActiveBehavior().supportsMoving() : true);
        assert AssertUtil.check(this.moveRightActive ? this.getActiveBehavior().supportsMoving() : true);
        assert AssertUtil.check(this.deleteActive ? this.getActiveBehavior().supportsDelete() : true);
        assert AssertUtil.check(this.clearActive ? this.getActiveBehavior().supportsClear() : true);
        assert AssertUtil.check(this.shiftStartActive ? this.getActiveBehavior().supportsShifting() : true);
        assert AssertUtil.check(this.shiftEndActive ? this.getActiveBehavior().supportsShifting() : true);
        assert AssertUtil.check(this.muteActive ? this.getActiveBehavior().supportsMute() : true);
        assert AssertUtil.check(this.soloActive ? this.getActiveBehavior().supportsSolo() : true);
        assert AssertUtil.check(this.fadeActive ? this.getActiveBehavior().supportsFades() : true);
        assert AssertUtil.check(this.resizeActive ? this.getActiveBehavior().isResizable() : true);
        assert AssertUtil.check(this.editActive ? this.getActiveBehavior().isEditable() : true);
        assert AssertUtil.check(this.renameActive ? this.getActiveBehavior().supportsRename() : true);
        assert AssertUtil.check(this.propertiesActive ? this.getActiveBehavior().hasProperties() : true);
        assert AssertUtil.checkStrict(this.groupActive ? this.getActiveBehavior().supportsGrouping() : true);
        assert AssertUtil.checkStrict(this.zoomActive ? this.getActiveBehavior().supportsZoom() : true);
        assert AssertUtil.checkStrict(this.openActive ? this.getActiveBehavior().supportsOpening() : true);
        assert AssertUtil.checkStrict(this.consolidateActive ? this.getActiveBehavior().supportsConsolidation() : true);
        // The expensive check repeats validateCachedLink's test: a non-null cached link must still
        // be accepted by the marker.
        assert AssertUtil.checkExpensive(this.cachedLink != null ? this.marker.isStillValid(this, this.cachedLink) : true);
    }

    /**
     * Single source for the cached behavior: null without a marker, otherwise the marker's
     * behavior for this component, looked up with false.
     */
    private AbstractSelectionBehavior lookupCachedLink() {
        if (this.marker == null) {
            return null;
        }
        return this.marker.findBehavior(this, false);
    }

    /**
     * The BehaviorOwner methods from here down return the public getters and resolvers under
     * interface names. The position getters' PositionValue results are returned where the
     * interface expects PositionRef.
     */
    @Override
    public PositionRef rightRef() {
        return this.getRightPosition();
    }

    @Override
    public PositionRef leftRef() {
        return this.getLeftPosition();
    }

    @Override
    public PositionRef lowerRef() {
        return this.getLowerPosition();
    }

    @Override
    public PositionRef upperRef() {
        return this.getUpperPosition();
    }

    @Override
    public Res endResource() {
        // Returns the ModelObject from getEndObject as a Res, and startResource does the same with
        // getStartObject.
        return this.getEndObject();
    }

    @Override
    public Res startResource() {
        return this.getStartObject();
    }

    @Override
    public PositionRef previousRef(final boolean onlyValues) {
        return this.getPreviousPosition(onlyValues);
    }

    @Override
    public PositionRef nextRef(final boolean onlyValues) {
        return this.getNextPosition(onlyValues);
    }

    @Override
    public PositionRef lastRef() {
        return this.getLastPosition();
    }

    @Override
    public PositionRef firstRef() {
        return this.getFirstPosition();
    }

    @Override
    public NotifyEvent secondaryNotifier() {
        // The selection behaviors are returned as NotifyEvent values, so each behavior is also an
        // event source for the owner's listeners.
        return this.getSecondaryBehavior();
    }

    @Override
    public NotifyEvent activeNotifier() {
        return this.getActiveBehavior();
    }

    @Override
    public AbstractSelectionBehavior[] behaviors() {
        return this.getAllBehaviors();
    }

    @Override
    public AbstractSelectionBehavior secondaryBehavior() {
        return this.getSecondaryBehavior();
    }

    @Override
    public AbstractSelectionBehavior primaryBehavior() {
        return this.getPrimaryBehavior();
    }

    @Override
    public AbstractSelectionBehavior activeBehavior() {
        // Delegates to getActiveBehavior, which reads the superclass through super; that is why
        // the pair does not call itself endlessly.
        return this.getActiveBehavior();
    }

    @Override
    public Res outgoingResource() {
        // The outgoing resource is the object at the end of the current link, and currentResource
        // is the object at its start. Both are null without a current position.
        return this.resolveOutgoingLink();
    }

    @Override
    public Res currentResource() {
        return this.resolveCurrentLink();
    }
}
