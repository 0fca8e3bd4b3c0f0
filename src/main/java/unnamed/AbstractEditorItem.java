/*
 * Wraps an EditorResultHolder as a selectable timeline element. Almost every state, selection,
 * undo and redo query is read from the holder that the constructor gives the superclass as its
 * core. Press selection works in two steps: select() or add() fill a private staged list, then
 * commit() or commitToggle() apply a copy of it and empty it. Context menus get a fixed set of
 * entries, plus more when the holder has children. Each entry resolves an ItemRef from the holder
 * and feeds it to applyItem, applyItemVisible or applyPairedItem, which differ in how they make it
 * current, activate it or pair it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Editor item whose state, selection and undo/redo calls all go to the EditorResultHolder passed in at
 * construction; this class adds menu wiring and the rules for applying an item.
 */
public abstract class AbstractEditorItem extends AbstractTimelineElement implements SelectableItem {
    /** The items picked by a press and not yet applied to the selection. */
    private final List<Res> staged = new ArrayList<>();

    /**
     * The holder becomes the superclass core, which getResultHolder() and getCore() below depend
     * on. With a null holder, every forwarding method would throw a NullPointerException on its
     * first call.
     */
    protected AbstractEditorItem(EditorResultHolder resultHolder) {
        super(resultHolder);
    }

    /**
     * This must read super.getCore() rather than getCore(), because getCore() is overridden below
     * to call this method, and a plain call would recurse without end.
     */
    public EditorResultHolder getResultHolder() {
        // Safe only because the constructor always hands an EditorResultHolder to the superclass as its
        // core.
        return (EditorResultHolder) super.getCore();
    }

    /** The editor the edits of the selection run through: the result holder's. */
    public TimelineEditor getEditor() {
        return getResultHolder().getEditor();
    }

    /** The editor the content slides of the selection run through: the result holder's. */
    public EventSelection.SlideEditor getSlideEditor() {
        return getResultHolder().getSlideEditor();
    }

    public Res getPrimaryRes() {
        return getResultHolder().getPrimaryResult();
    }

    public Res getSecondaryRes() {
        return getResultHolder().getSecondaryResult();
    }

    /**
     * Like the overrides that follow, this answers straight from the holder and keeps no state of
     * its own here.
     */
    @Override
    public boolean isActive() {
        return getResultHolder().isActive();
    }

    @Override
    public EditState getStatus() {
        return getResultHolder().getStatus();
    }

    @Override
    protected void undoAction() {
        getResultHolder().undoAction();
    }

    @Override
    public boolean isEnabledFlag() {
        return getResultHolder().isEnabled();
    }

    @Override
    public EditState getCurrentState() {
        return getResultHolder().getCurrentState();
    }

    @Override
    protected void redoAction() {
        getResultHolder().redoAction();
    }

    @Override
    public boolean isModified() {
        return getResultHolder().isModified();
    }

    @Override
    public EditState getSelection() {
        return getResultHolder().getSelection();
    }

    @Override
    protected void clearSelection() {
        getResultHolder().clearSelection();
    }

    @Override
    public boolean isLocked() {
        return getResultHolder().isLocked();
    }

    @Override
    public EditState getCurrentLocation() {
        // Unlike the other overrides, this builds its answer from the document rather than the
        // holder: a fresh ItemLocation on each call, pairing the bounce selection with the
        // selection of renameClip().
        final TimelineEditor timelineEditor = getDocument();
        return new ItemLocation(timelineEditor
            .bounceSelection(), timelineEditor.renameClip().getSelection());
    }

    @Override
    protected void resetState() {
        getResultHolder().resetState();
    }

    public boolean hasChildren() {
        // This result decides whether addMenuEntries adds its second block of entries.
        return getResultHolder().hasChildren();
    }

    /**
     * The items selected now: the selection's resources, whose value is their list.
     */
    public IndexedCollection getSelectedItems() {
        return getResources();
    }

    public PluginSlot findItemFor(final Res res) {
        return getResultHolder().resolve(res);
    }

    /**
     * Stages the resource as the item a press picked; commit() or commitToggle() then applies it
     * to the selection.
     */
    public void select(final Res res) {
        // Clearing first means a new press replaces any earlier stage: select(a); add(b);
        // select(c) leaves only c staged.
        staged.clear();
        staged.add(res);
    }

    /**
     * Whether the resource is in the selection now.
     */
    public boolean contains(final Res res) {
        return isSelected(res);
    }

    /**
     * Stages the resource beside the items already staged; commit() then applies them.
     */
    public void add(final Res res) {
        // Duplicates are kept: add(a) twice stages a twice, and commit() passes both on.
        staged.add(res);
    }

    /**
     * Widens the editor's selected time range to reach the time (a range from the time alone
     * while none is set), as an additive press does.
     */
    public void extendTo(final double time) {
        // The range only grows toward the given time and never shrinks.
        final Selection selection = getDocument().bounceSelection();
        final com.drarovan.base.geom.Interval range = selection.getRange();
        if (range == null) {
            // With no range yet, the range collapses to the single time; for example, 4 gives 4 to
            // 4.
            selection.setSelectionRange(time, time);
        } else {
            // With a range of 2 to 5, time 7 gives 2 to 7, time 1 gives 1 to 5, and time 3 leaves
            // 2 to 5.
            selection.setSelectionRange(Math.min(range.getStart(), time), Math.max(range.getEnd(), time));
        }
    }

    /**
     * The staged items become the whole selection.
     */
    public void commit() {
        // Passing a copy keeps the clear() on the next line from emptying the list setSelection
        // received, should it hold on to that list. After select(a); add(b), the selection becomes
        // [a, b] and the stage is empty.
        setSelection(new ArrayList(staged));
        staged.clear();
    }

    /**
     * Each staged item is toggled in the selection, as a toggle-press does.
     */
    public void commitToggle() {
        // Copied for the same reason as in commit(); after select(a); add(b), the list [a, b] goes
        // to selectResources and the stage is emptied.
        selectResources(new ArrayList(staged));
        staged.clear();
    }

    /**
     * Makes the resource the whole selection at once, as a plain click on an item does.
     */
    public void selectOnly(final Res res) {
        // This also drops any staged items, so a later commit() cannot bring back a stage made
        // before this click.
        staged.clear();
        setSelection(Collections.singletonList(res));
    }

    /**
     * Tells the editor that the selection has changed.
     */
    public void notifyChanged() {
        onSelectionChanged();
    }

    /**
     * Empties the selection, before a drag builds it again from its own items.
     */
    public void resetSelection() {
        setSelection(Collections.emptyList());
    }

    @Override
    public void setActive(final boolean activate) {
        // When the holder has both an active first item and an active second item, they are handed
        // back to replacePair as they are; if either one is null, nothing happens.
        final EditorResultHolder resultHolder = getResultHolder();
        final ItemRef active = resultHolder.getActiveFirst();
        final ItemRef active2 = resultHolder.getActiveSecond();
        if (active != null && active2 != null) {
            resultHolder.replacePair(active, active2);
        }
    }

    @Override
    protected void addMenuEntries(final Target target, final ItemSelector selected, final Collection entries) {
        // These thirteen entries are added on every call, in this order, with no enabled
        // condition. Each lambda captures selected and resolves its item only when run, so the
        // holder is read when the entry is chosen, not when the menu is built.
        entries.add(MenuEntry.create(MenuAction.SELECT_AND_SHOW_FIRST, () -> selectAndShowFirst(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_AND_SHOW_SECOND, () -> selectAndShowSecond(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_FROM_MODEL, () -> selectFromModel(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_SECOND_OF_PAIR, () -> selectSecondOfPair(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_FIRST_OF_PAIR, () -> selectFirstOfPair(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_FIRST_ALT, () -> selectFirstAlt(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_SECOND_ALT, () -> selectSecondAlt(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_SECOND_OF_PAIR_ALT, () -> selectSecondOfPairAlt(selected)));
        entries.add(MenuEntry.create(MenuAction.SELECT_FIRST_OF_PAIR_ALT, () -> selectFirstOfPairAlt(selected)));
        entries.add(MenuEntry.create(MenuAction.TOGGLE_FIRST, () -> toggleFirst(selected)));
        entries.add(MenuEntry.create(MenuAction.TOGGLE_SECOND, () -> toggleSecond(selected)));
        entries.add(MenuEntry.create(MenuAction.TOGGLE_OFF, () -> toggleOff(selected)));
        entries.add(MenuEntry.create(MenuAction.TOGGLE_OFF_ALT, () -> toggleOffAlt(selected)));
        // The twelve entries below appear only when the holder has children. Each one carries the
        // holder's enabled condition, which is fetched anew for every entry as it is created.
        if (hasChildren()) {
            final EditorResultHolder resultHolder = getResultHolder();
            entries.add(MenuEntry.create(SelectionMode.SELECTION, () -> {
                selectSelection(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.OTHER, () -> {
                selectOther(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.RANGE, () -> {
                selectRange(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.FINAL, () -> {
                selectFinal(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.SELECTION_ALT, () -> {
                selectSelectionAlt(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.OTHER_ALT, () -> {
                selectOtherAlt(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.RANGE_ALT, () -> {
                selectRangeAlt(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.FINAL_ALT, () -> {
                selectFinalAlt(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.TOGGLE_SELECTION, () -> {
                toggleSelection(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.TOGGLE_OTHER, () -> {
                toggleOther(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.TOGGLE_RANGE, () -> {
                toggleRange(selected);
                return;
            }, resultHolder.getEnabledCondition()));
            entries.add(MenuEntry.create(SelectionMode.TOGGLE_FINAL, () -> {
                toggleFinal(selected);
            }, resultHolder.getEnabledCondition()));
        }
    }

    /**
     * Each selectX method resolves one ItemRef and hands it to applyItem, the selectXAlt methods
     * use applyItemVisible, and the toggle methods use applyPairedItem. A null ref makes any of
     * them do nothing.
     */
    public void selectAndShowFirst(final ItemSelector selector) {
        this.applyItem(this.getFirstItem(), selector);
    }

    public void selectAndShowSecond(final ItemSelector selector) {
        this.applyItem(this.getSecondItem(), selector);
    }

    /**
     * Note the cross-over: selectFirstOfPair reads getPairedItem(true), while selectSecondOfPair
     * reads getItem(true); the Alt variants below keep the same pairing.
     */
    public void selectFirstOfPair(final ItemSelector selector) {
        this.applyItem(this.getPairedItem(true), selector);
    }

    public void selectSecondOfPair(final ItemSelector selector) {
        this.applyItem(this.getItem(true), selector);
    }

    public void selectFromModel(final ItemSelector selector) {
        // This takes the holder's active second item, so it re-applies whatever is active at click
        // time; with none active, it does nothing.
        this.applyItem(this.getResultHolder().getActiveSecond(), selector);
    }

    public void selectSelection(final ItemSelector selector) {
        this.applyItem(this.getSelectionItem(), selector);
    }

    public void selectOther(final ItemSelector selector) {
        this.applyItem(this.getOtherItem(), selector);
    }

    public void selectRange(final ItemSelector selector) {
        this.applyItem(this.getRangeItem(), selector);
    }

    public void selectFinal(final ItemSelector selector) {
        this.applyItem(this.getFinalItem(), selector);
    }

    public void selectFirstAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getFirstItem(), selector);
    }

    public void selectSecondAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getSecondItem(), selector);
    }

    public void selectSecondOfPairAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getItem(true), selector);
    }

    public void selectFirstOfPairAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getPairedItem(true), selector);
    }

    public void selectSelectionAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getSelectionItem(), selector);
    }

    public void selectOtherAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getOtherItem(), selector);
    }

    public void selectRangeAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getRangeItem(), selector);
    }

    public void selectFinalAlt(final ItemSelector selector) {
        this.applyItemVisible(this.getFinalItem(), selector);
    }

    public void toggleFirst(final ItemSelector selector) {
        this.applyPairedItem(this.getFirstItem(), selector);
    }

    public void toggleSecond(final ItemSelector selector) {
        this.applyPairedItem(this.getSecondItem(), selector);
    }

    public void toggleOff(final ItemSelector selector) {
        // This uses getItem(false), and toggleOffAlt uses getPairedItem(false); the true forms
        // back the pair selections above.
        this.applyPairedItem(this.getItem(false), selector);
    }

    public void toggleOffAlt(final ItemSelector selector) {
        this.applyPairedItem(this.getPairedItem(false), selector);
    }

    public void toggleSelection(final ItemSelector selector) {
        this.applyPairedItem(this.getSelectionItem(), selector);
    }

    public void toggleOther(final ItemSelector selector) {
        this.applyPairedItem(this.getOtherItem(), selector);
    }

    public void toggleRange(final ItemSelector selector) {
        this.applyPairedItem(this.getRangeItem(), selector);
    }

    public void toggleFinal(final ItemSelector selector) {
        this.applyPairedItem(this.getFinalItem(), selector);
    }

    public void applyItem(final ItemRef itemRef, final ItemSelector itemSelector) {
        if (itemRef == null) {
            return;
        }
        final EditorResultHolder resultHolder = this.getResultHolder();
        // A resource ref selects its resource in the holder, then asks the selector to make it
        // visible. A ref whose resource is null is ignored entirely, and a null selector only
        // skips the visibility request.
        if (itemRef instanceof ResourceItemRef) {
            final Res resource = ((ResourceItemRef) itemRef).getResource();
            if (resource != null) {
                resultHolder.select(resource);
                if (itemSelector != null) {
                    itemSelector.makeItemVisible(resource);
                }
            }
        } else {
            // Any other ref is made current, then the holder refreshes, and only after that is the
            // ref activated; the refresh sits between those two steps.
            resultHolder.setCurrent(itemRef);
            resultHolder.refresh();
            resultHolder.activate(itemRef);
        }
    }

    public void applyItemVisible(final ItemRef itemRef, final ItemSelector itemSelector) {
        if (itemRef == null) {
            return;
        }
        final EditorResultHolder resultHolder = this.getResultHolder();
        // Unlike applyItem, every ref, resource or not, is made current and activated here, with
        // no refresh and no select() call. Only the visibility request depends on the resource
        // being non-null and a selector being given.
        resultHolder.setCurrent(itemRef);
        resultHolder.activate(itemRef);
        if (itemRef instanceof ResourceItemRef) {
            final Res resource = ((ResourceItemRef) itemRef).getResource();
            if (resource != null && itemSelector != null) {
                itemSelector.makeItemVisible(resource);
            }
        }
    }

    // Pairs the given item with the currently active first item; does nothing without one.
    public void applyPairedItem(final ItemRef itemRef, final ItemSelector itemSelector) {
        if (itemRef == null) {
            return;
        }
        final EditorResultHolder resultHolder = this.getResultHolder();
        final ItemRef active = resultHolder.getActiveFirst();
        // Without an active first item, the method returns before setCurrent, so neither the
        // current item nor the pair changes.
        if (active == null) {
            return;
        }
        // The ref is made current before the pair is replaced, and the visibility request comes
        // last, only for a resource ref with a non-null resource and a selector.
        resultHolder.setCurrent(itemRef);
        resultHolder.replacePair(active, itemRef);
        if (itemRef instanceof ResourceItemRef) {
            final Res resource = ((ResourceItemRef) itemRef).getResource();
            if (resource != null && itemSelector != null) {
                itemSelector.makeItemVisible(resource);
            }
        }
    }

    public ItemRef getFirstItem() {
        return this.getResultHolder().getFirst();
    }

    public ItemRef getSecondItem() {
        return this.getResultHolder().getSecond();
    }

    public ItemRef getItem(final boolean b) {
        // The flag is passed through unchanged; which item it picks is decided by the holder.
        return this.getResultHolder().getItem(b);
    }

    public ItemRef getPairedItem(final boolean b) {
        return this.getResultHolder().getPairedItem(b);
    }

    public ItemRef getRangeItem() {
        return this.getResultHolder().getRange();
    }

    public ItemRef getFinalItem() {
        return this.getResultHolder().getFinal();
    }

    public ItemRef getSelectionItem() {
        return this.getResultHolder().getSelectionPart();
    }

    public ItemRef getOtherItem() {
        return this.getResultHolder().getOther();
    }

    @Override
    public ValueBlock getCore() {
        // This returns the same object as super.getCore(), typed as a ValueBlock, so callers of
        // getCore() reach the holder. getResultHolder() deliberately avoids calling this method.
        return this.getResultHolder();
    }

    @Override
    public Object getRes() {
        // getRes gives the secondary result, while getPrimaryValue below gives the primary one, so
        // the two accessors are not interchangeable.
        return this.getSecondaryRes();
    }

    @Override
    public Object getPrimaryValue() {
        return this.getPrimaryRes();
    }
}
