package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * How the edit, selection and navigation commands of a device ({@link AbstractChainedDevice}) act
 * on the items of one kind. A behaviour has a name, the class of the items it handles and the
 * operations it offers ("copy", "cut", "paste", "move", "group", ...): an operation it does not
 * offer, or a selection holding an item of another kind, is refused by the can* checks. It holds
 * its clipboard, the groups it made, the frozen items and the values its edits give each item
 * (start, end, pitch, velocity, gain, fades, ...), read through {@link #getValue}.
 */
public class SelectionBehavior extends AbstractSelectionBehavior implements NotifyEvent {
    /** Semitones of a plain and of a coarse (octave) transpose. */
    private static final double SEMITONE = 1;
    private static final double OCTAVE = 12;

    private final String name;
    private final Class<?> itemType;
    private final Set<String> operations = new HashSet<>();
    private final List clipboard = new ArrayList();
    private final List<List<Object>> groups = new ArrayList<>();
    private final Set<Object> frozen = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Object, Map<String, Double>> values = new IdentityHashMap<>();
    private final Random random = new Random();
    /** The step of a plain shift, quantize grid and fade, and that of a fine one. */
    private double step = 1;
    private double fineStep = 0.1;
    /** The factor a scale edit multiplies an item's length by. */
    private double scaleFactor = 2;
    private SelectionEditMode editMode;

    /** A behaviour named name for items of itemType, offering the operations named. */
    public SelectionBehavior(final String name, final Class<?> itemType, final String... operations) {
        this.name = name;
        this.itemType = itemType;
        Collections.addAll(this.operations, operations);
    }

    /** A handle on a behaviour as one device uses it. */
    public static final class Handle implements BehaviorHandle {
        private final SelectionBehavior behavior;
        private final AbstractChainedDevice device;

        Handle(final SelectionBehavior behavior, final AbstractChainedDevice device) {
            this.behavior = behavior;
            this.device = device;
        }

        public SelectionBehavior getBehavior() {
            return behavior;
        }

        public AbstractChainedDevice getDevice() {
            return device;
        }
    }

    // --- state -------------------------------------------------------------------------------

    public boolean supports(final String operation) {
        return operations.contains(operation);
    }

    public Class<?> getItemType() {
        return itemType;
    }

    public double getStep() {
        return step;
    }

    public void setStep(final double step) {
        this.step = step;
    }

    public double getFineStep() {
        return fineStep;
    }

    public void setFineStep(final double fineStep) {
        this.fineStep = fineStep;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(final double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public List getClipboard() {
        return Collections.unmodifiableList(clipboard);
    }

    public SelectionEditMode getEditMode() {
        return editMode;
    }

    /** The value an edit gave the item under the key, 0 when none did. */
    public double getValue(final Object item, final String key) {
        final Map<String, Double> itemValues = values.get(item);
        final Double value = itemValues == null ? null : itemValues.get(key);
        return value == null ? 0 : value;
    }

    public void setValue(final Object item, final String key, final double value) {
        values.computeIfAbsent(item, k -> new java.util.HashMap<>()).put(key, value);
    }

    /** The group the item is in, or null. */
    public List<Object> getGroup(final Object item) {
        for (final List<Object> group : groups) {
            if (group.contains(item)) {
                return Collections.unmodifiableList(group);
            }
        }
        return null;
    }

    public boolean isFrozen(final Object item) {
        return frozen.contains(item);
    }

    /** The items a value holds: a collection's elements, or the value itself. */
    private static List itemsOf(final Object value) {
        if (value instanceof Collection) {
            return new ArrayList((Collection) value);
        }
        return value == null ? new ArrayList() : new ArrayList(Collections.singletonList(value));
    }

    /** The items of the value this behaviour handles. */
    private List handled(final Object value) {
        final List result = new ArrayList();
        for (final Object item : itemsOf(value)) {
            if (itemType.isInstance(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** True when the value holds items and all of them are of this behaviour's kind. */
    public boolean handles(final Object value) {
        final List items = itemsOf(value);
        return !items.isEmpty() && handled(items).size() == items.size();
    }

    private boolean can(final String operation, final Object value) {
        return supports(operation) && handles(value);
    }

    /** The items of this behaviour's kind that the target shows, in order. */
    private List itemsOf(final SelectionTarget target) {
        return target instanceof SelectionComponent ? handled(((SelectionComponent) target).getItems()) : new ArrayList();
    }

    private static Object copyOf(final Object item) {
        return item instanceof ModelObject ? ((ModelObject) item).copyModelObject() : item;
    }

    private double setAll(final Object value, final String key, final double newValue) {
        final List items = handled(value);
        for (final Object item : items) {
            setValue(item, key, newValue);
        }
        return items.size();
    }

    private double adjustAll(final Object value, final String key, final double delta) {
        final List items = handled(value);
        for (final Object item : items) {
            setValue(item, key, getValue(item, key) + delta);
        }
        return items.size();
    }

    private double toggleAll(final Object value, final String key) {
        final List items = handled(value);
        for (final Object item : items) {
            setValue(item, key, getValue(item, key) == 0 ? 1 : 0);
        }
        return items.size();
    }

    // --- NotifyEvent and change matching ------------------------------------------------------

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Formatter createEmpty() {
        return Formatter.of(new Object[0], true);
    }

    @Override
    public Formatter create(final Collection collection) {
        return Formatter.of(collection.toArray(), true);
    }

    @Override
    public boolean hasPlayback() {
        return supports("playback");
    }

    @Override
    public boolean hasBounce() {
        return supports("bounce");
    }

    @Override
    public boolean hasExpand() {
        return supports("expand");
    }

    @Override
    public boolean supportsSliceToTrack() {
        return supports("sliceToTrack");
    }

    @Override
    public boolean supportsSliceInPlace() {
        return supports("sliceInPlace");
    }

    @Override
    public boolean supportsRepeats() {
        return supports("repeats");
    }

    @Override
    public boolean hasTimeline() {
        return supports("timeline");
    }

    @Override
    public boolean hasFades() {
        return supportsFades();
    }

    @Override
    public boolean hasConsolidate() {
        return supportsConsolidation();
    }

    /** A change concerns the behaviour when its object is of the behaviour's kind. */
    @Override
    public boolean matchesChange(final ModelChange modelChange, final ModelObject modelObject) {
        return itemType.isInstance(modelObject);
    }

    public BehaviorHandle createHandleFor(final AbstractChainedDevice abstractChainedDevice) {
        return new Handle(this, abstractChainedDevice);
    }

    // --- open, clipboard, delete ----------------------------------------------------------------

    public boolean canOpen(final Object value) {
        return can("open", value);
    }

    /** The opened items become the ones the device's group, split and consolidate commands act on. */
    public void open(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        abstractChainedDevice.targetItems = handled(value);
    }

    /** The clipboard holds copies of the items. */
    public void copy(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        clipboard.clear();
        for (final Object item : handled(value)) {
            clipboard.add(copyOf(item));
        }
    }

    public void cut(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        copy(value, abstractChainedDevice);
        delete(value);
    }

    /** Fresh copies of the clipboard's items, selected in the device. */
    public void paste(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        final HashSet pasted = new HashSet();
        for (final Object item : clipboard) {
            pasted.add(copyOf(item));
        }
        if (abstractChainedDevice instanceof SelectionTarget) {
            ((SelectionTarget) abstractChainedDevice).select(pasted);
        }
    }

    /** Copies of the items, selected in the target in their place. */
    public void duplicate(final Object value, final SelectionTarget selectionTarget) {
        final HashSet copies = new HashSet();
        for (final Object item : handled(value)) {
            final Object copy = copyOf(item);
            final Map<String, Double> itemValues = values.get(item);
            if (itemValues != null) {
                values.put(copy, new java.util.HashMap<>(itemValues));
            }
            copies.add(copy);
        }
        selectionTarget.select(copies);
    }

    public void delete(final Object value) {
        for (final Object item : handled(value)) {
            if (item instanceof ModelObject) {
                ((ModelObject) item).delete();
            }
            values.remove(item);
            frozen.remove(item);
            for (final List<Object> group : groups) {
                group.remove(item);
            }
        }
    }

    /** Empties the items: their children are deleted and the values edits gave them dropped. */
    public void clear(final Object value) {
        for (final Object item : handled(value)) {
            if (item instanceof ModelObject) {
                for (final Object child : ((ModelObject) item).getChildren(null)) {
                    ((ModelObject) child).delete();
                }
            }
            values.remove(item);
        }
    }

    public void invert(final Object value) {
        toggleAll(value, "invert");
    }

    /** Names the items after the behaviour, numbered in order. */
    public void rename(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        int number = 1;
        for (final Object item : handled(value)) {
            if (item instanceof Named) {
                ((Named) item).setName(name + " " + number++);
            }
        }
    }

    // --- selection ------------------------------------------------------------------------------

    private static void selectIn(final SelectionTarget selectionTarget, final Collection items) {
        selectionTarget.select(new HashSet(items));
    }

    /** The item before the first selected one, or the last when none is selected; null at the start. */
    private Object previousOf(final List selection, final List items) {
        int first = items.size();
        for (final Object item : selection) {
            final int index = items.indexOf(item);
            if (index >= 0 && index < first) {
                first = index;
            }
        }
        return first > 0 && first <= items.size() ? items.get(first - 1) : null;
    }

    /** The item after the last selected one, or the first when none is selected; null at the end. */
    private Object nextOf(final List selection, final List items) {
        int last = -1;
        for (final Object item : selection) {
            last = Math.max(last, items.indexOf(item));
        }
        return last + 1 < items.size() ? items.get(last + 1) : null;
    }

    public void selectPrevious(final Object value, final SelectionTarget selectionTarget) {
        final Object previous = previousOf(itemsOf(value), itemsOf(selectionTarget));
        if (previous != null) {
            selectIn(selectionTarget, Collections.singleton(previous));
        }
    }

    public void selectNext(final Object value, final SelectionTarget selectionTarget) {
        final Object next = nextOf(itemsOf(value), itemsOf(selectionTarget));
        if (next != null) {
            selectIn(selectionTarget, Collections.singleton(next));
        }
    }

    public void selectAll(final Object value, final SelectionTarget selectionTarget) {
        selectIn(selectionTarget, itemsOf(selectionTarget));
    }

    public boolean supportsExtendedSelection() {
        return supports("extend");
    }

    public void extendSelectionPrevious(final Object value, final SelectionTarget selectionTarget) {
        final List selection = itemsOf(value);
        final Object previous = previousOf(selection, itemsOf(selectionTarget));
        if (previous != null) {
            selection.add(previous);
            selectIn(selectionTarget, selection);
        }
    }

    public void extendSelectionNext(final Object value, final SelectionTarget selectionTarget) {
        final List selection = itemsOf(value);
        final Object next = nextOf(selection, itemsOf(selectionTarget));
        if (next != null) {
            selection.add(next);
            selectIn(selectionTarget, selection);
        }
    }

    public void extendSelectionAll(final Object value, final SelectionTarget selectionTarget) {
        final List selection = itemsOf(value);
        selection.addAll(itemsOf(selectionTarget));
        selectIn(selectionTarget, selection);
    }

    // --- groups, consolidation, freezing, transfer -----------------------------------------------

    public boolean canConsolidate(final Object value) {
        return can("consolidate", value);
    }

    /** The items become one group, which the device then acts on. */
    public void consolidate(final List list, final AbstractChainedDevice abstractChainedDevice) {
        group(list, abstractChainedDevice);
        abstractChainedDevice.targetItems = handled(list);
    }

    public ClipboardOperation createConsolidateOperation(final List list, final Object clipboardSource) {
        final SelectionBehavior behavior = this;
        return new ClipboardOperation() {
            private SettingsPageProvider source;

            public void setSource(final SettingsPageProvider source) {
                this.source = source;
            }

            public void copy() {
                behavior.copy(list, null);
            }

            public boolean canPaste() {
                return !clipboard.isEmpty();
            }

            public void paste() {
                behavior.paste(list, null);
            }

            /** Copies the items, then joins them in one group. */
            public void run() {
                copy();
                group(list, null);
            }
        };
    }

    /** Moves the items into a group of their own. */
    public void group(final List list, final AbstractChainedDevice abstractChainedDevice) {
        final List items = handled(list);
        split(items, null);
        groups.add(new ArrayList<Object>(items));
    }

    /** Dissolves every group that holds one of the items. */
    public void ungroup(final List list, final SelectionTarget selectionTarget) {
        final List items = handled(list);
        groups.removeIf(group -> !Collections.disjoint(group, items));
    }

    /** Takes the items out of their groups; the rest of each group stays together. */
    public void split(final List list, final SelectionTarget selectionTarget) {
        for (final List<Object> group : groups) {
            group.removeAll(list);
        }
        groups.removeIf(List::isEmpty);
    }

    public boolean canTransfer(final List list) {
        return can("transfer", list);
    }

    /** A transfer hands copies of the items to the target when it is a selection target. */
    public TransferOperation createTransferOperation(final List list, final Object transferTarget) {
        return () -> {
            if (transferTarget instanceof SelectionTarget) {
                final List copies = new ArrayList();
                for (final Object item : handled(list)) {
                    copies.add(copyOf(item));
                }
                ((SelectionTarget) transferTarget).setItems(copies);
            }
        };
    }

    public boolean canFreeze(final List list) {
        return can("freeze", list) && !frozen.containsAll(list);
    }

    public void freeze(final List list) {
        frozen.addAll(handled(list));
    }

    public boolean canUnfreeze(final List list) {
        return supports("freeze") && !Collections.disjoint(frozen, list);
    }

    public void unfreeze(final List list) {
        frozen.removeAll(list);
    }

    // --- capabilities ----------------------------------------------------------------------------

    public boolean isEditable() {
        return supports("edit");
    }

    public boolean canShowProperties(final List list) {
        return hasProperties() && handles(list);
    }

    public boolean canEditInline(final List list) {
        return isEditable() && handles(list);
    }

    /** The kind an inline editor edits: the class of the behaviour's items. */
    public Object getEditorKind() {
        return itemType;
    }

    public boolean canApplyEditMode(final List list) {
        return isEditable() && handles(list);
    }

    /** Applying the result takes the mode; a replace first deletes the items it replaces. */
    public EditResult applyEditMode(final List list, final Object document, final SelectionEditMode selectionEditMode) {
        return () -> {
            if (selectionEditMode instanceof ReplaceEditMode) {
                delete(list);
            }
            editMode = selectionEditMode;
        };
    }

    public boolean isActive() {
        return supports("active");
    }

    public boolean canTranspose(final List list) {
        return can("transpose", list);
    }

    /** Moves the items' pitch a semitone, or an octave when coarse, up when forward. */
    public void transpose(final List list, final boolean flag, final boolean flag2) {
        adjustAll(list, "pitch", (flag ? 1 : -1) * (flag2 ? OCTAVE : SEMITONE));
    }

    /** As transpose; the extended form moves twice as far. */
    public void transposeWithOption(final List list, final boolean flag, final boolean flag2, final boolean flag3) {
        adjustAll(list, "pitch", (flag ? 1 : -1) * (flag2 ? OCTAVE : SEMITONE) * (flag3 ? 2 : 1));
    }

    /** Moves the items' pitch by the behaviour's step, or its fine step when not coarse. */
    public void transposeAlternate(final List list, final boolean flag, final boolean flag2) {
        adjustAll(list, "pitch", (flag ? 1 : -1) * (flag2 ? step : fineStep));
    }

    public boolean acceptsFocusedObject() {
        return supports("focus");
    }

    /** The items take the values edits gave the focused object. */
    public void applyTo(final List list, final ModelObject focusedObject) {
        final Map<String, Double> focusedValues = values.get(focusedObject);
        if (focusedValues == null) {
            return;
        }
        for (final Object item : handled(list)) {
            if (item != focusedObject) {
                values.put(item, new java.util.HashMap<>(focusedValues));
            }
        }
    }

    // --- positions -------------------------------------------------------------------------------

    private static PositionValue positionOf(final Object item) {
        return item instanceof ModelObject ? PositionRef.of((ModelObject) item) : null;
    }

    private static Object objectOf(final PositionValue positionValue) {
        return positionValue == null ? null : positionValue.getObject();
    }

    private List itemsOf(final AbstractChainedDevice device) {
        return device instanceof SelectionTarget ? itemsOf((SelectionTarget) device) : handled(device.getItems());
    }

    /** The position on the item step places from the position's object, or null. */
    private PositionValue neighbour(final List items, final PositionValue positionValue, final int step) {
        final int index = items.indexOf(objectOf(positionValue));
        final int other = index + step;
        return index < 0 || other < 0 || other >= items.size() ? null : positionOf(items.get(other));
    }

    public PositionValue firstPosition(final SelectionTarget selectionTarget, final PositionValue positionValue) {
        final List items = itemsOf(selectionTarget);
        return items.isEmpty() ? null : positionOf(items.get(0));
    }

    public PositionValue lastPosition(final SelectionTarget selectionTarget, final PositionValue positionValue) {
        final List items = itemsOf(selectionTarget);
        return items.isEmpty() ? null : positionOf(items.get(items.size() - 1));
    }

    /** The object the position stands on. */
    public ModelObject objectAtStart(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue) {
        final Object object = objectOf(positionValue);
        return object instanceof ModelObject ? (ModelObject) object : null;
    }

    /** The object the position stands on when inclusive, else the one after it. */
    public ModelObject objectAtEnd(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue, final boolean flag) {
        return objectAtStart(abstractChainedDevice, flag ? positionValue : neighbour(itemsOf(abstractChainedDevice), positionValue, 1));
    }

    /** The next of the device's items, or of all its items when not only values. */
    public PositionValue nextPosition(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue, final boolean onlyValues) {
        return neighbour(onlyValues ? itemsOf(abstractChainedDevice) : abstractChainedDevice.getItems(), positionValue, 1);
    }

    public PositionValue previousPosition(final SelectionTarget selectionTarget, final PositionValue positionValue, final boolean onlyValues) {
        final List items = onlyValues || !(selectionTarget instanceof SelectionComponent) ? itemsOf(selectionTarget) : ((SelectionComponent) selectionTarget).getItems();
        return neighbour(items, positionValue, -1);
    }

    /** The items stand in one order: up and left go to the previous item, down and right to the next. */
    public PositionValue upperPosition(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue) {
        return neighbour(itemsOf(abstractChainedDevice), positionValue, -1);
    }

    public PositionValue lowerPosition(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue) {
        return neighbour(itemsOf(abstractChainedDevice), positionValue, 1);
    }

    public PositionValue leftPosition(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue) {
        return upperPosition(abstractChainedDevice, positionValue);
    }

    public PositionValue rightPosition(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue) {
        return lowerPosition(abstractChainedDevice, positionValue);
    }

    public boolean supportsNavigation() {
        return supports("navigate");
    }

    /** The items from the one position to the other, both included, in order. */
    public void collectDifferences(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue, final PositionValue positionValue2, final ArrayList arrayList) {
        final List items = itemsOf(abstractChainedDevice);
        final int from = items.indexOf(objectOf(positionValue));
        final int to = items.indexOf(objectOf(positionValue2));
        if (from < 0 || to < 0) {
            return;
        }
        arrayList.addAll(items.subList(Math.min(from, to), Math.max(from, to) + 1));
    }

    public boolean canMove(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue, final PositionValue positionValue2) {
        final List items = itemsOf(abstractChainedDevice);
        return supportsMoving() && items.contains(objectOf(positionValue)) && items.contains(objectOf(positionValue2));
    }

    /** The device's link moves to the new position. */
    public void move(final AbstractChainedDevice abstractChainedDevice, final PositionValue positionValue, final PositionValue positionValue2) {
        abstractChainedDevice.linkTo(positionValue2);
    }

    public boolean isResizable() {
        return supports("resize");
    }

    public boolean hasProperties() {
        return supports("properties");
    }

    public boolean isGroupable() {
        return supportsGrouping();
    }

    public boolean isLoopable() {
        return supports("loop");
    }

    // --- value edits: each returns the number of items it changed -----------------------------

    /** Moves the items' start earlier by the step, or the fine step. */
    public double shiftStart(final Object value, final boolean flag) {
        return adjustAll(value, "start", -(flag ? fineStep : step));
    }

    public double shiftEnd(final Object value, final boolean flag) {
        return adjustAll(value, "end", flag ? fineStep : step);
    }

    public double shiftUp(final Object value, final boolean flag) {
        return adjustAll(value, "pitch", flag ? fineStep : step);
    }

    public double shiftDown(final Object value, final boolean flag) {
        return adjustAll(value, "pitch", -(flag ? fineStep : step));
    }

    private double setMuted(final Object value, final boolean muted) {
        for (final Object item : handled(value)) {
            if (item instanceof TrackChannel) {
                ((TrackChannel) item).setMuted(muted);
            }
            else if (item instanceof Clip3) {
                ((Clip3) item).setMuted(muted);
            }
        }
        return setAll(value, "mute", muted ? 1 : 0);
    }

    private double setSoloed(final Object value, final boolean soloed) {
        for (final Object item : handled(value)) {
            if (item instanceof TrackChannel) {
                ((TrackChannel) item).setSoloed(soloed);
            }
        }
        return setAll(value, "solo", soloed ? 1 : 0);
    }

    public double mute(final Object value) {
        return setMuted(value, true);
    }

    public double unmute(final Object value) {
        return setMuted(value, false);
    }

    public double solo(final Object value) {
        return setSoloed(value, true);
    }

    public double unsolo(final Object value) {
        return setSoloed(value, false);
    }

    /** Fades take the length of one step. */
    public double fadeIn(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        return setAll(value, "fadeIn", step);
    }

    public double fadeOut(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        return setAll(value, "fadeOut", step);
    }

    public double crossfade(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        setAll(value, "fadeIn", step);
        return setAll(value, "fadeOut", step);
    }

    /** Brings the items' gain to unity. */
    public double normalize(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        return setAll(value, "gain", 1);
    }

    public double reverseAudio(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        return toggleAll(value, "reverse");
    }

    /** Each item ends where the next begins. */
    public double legato(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        final List items = handled(value);
        for (int i = 0; i + 1 < items.size(); i++) {
            setValue(items.get(i), "end", getValue(items.get(i + 1), "start"));
        }
        return items.size();
    }

    /** Moves each item's start by a random amount within the fine step. */
    public double humanize(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        final List items = handled(value);
        for (final Object item : items) {
            setValue(item, "start", getValue(item, "start") + (random.nextDouble() * 2 - 1) * fineStep);
        }
        return items.size();
    }

    /** Gives each item a random velocity between 0 and 1. */
    public double randomize(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        final List items = handled(value);
        for (final Object item : items) {
            setValue(item, "velocity", random.nextDouble());
        }
        return items.size();
    }

    /** Multiplies each item's length by the scale factor, keeping its start. */
    public double scale(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        final List items = handled(value);
        for (final Object item : items) {
            final double start = getValue(item, "start");
            setValue(item, "end", start + (getValue(item, "end") - start) * scaleFactor);
        }
        return items.size();
    }

    public double flip(final Object value, final AbstractChainedDevice abstractChainedDevice) {
        return toggleAll(value, "flip");
    }

    // --- quantize and stretch --------------------------------------------------------------------

    public boolean canQuantize(final List list) {
        return can("quantize", list);
    }

    private void snap(final List list, final String key) {
        for (final Object item : handled(list)) {
            setValue(item, key, Math.round(getValue(item, key) / step) * step);
        }
    }

    /** Snaps the items' start and end to the step grid. */
    public void quantize(final List list, final EditContext editContext) {
        snap(list, "start");
        snap(list, "end");
    }

    public void quantizeStart(final List list, final EditContext editContext) {
        snap(list, "start");
    }

    public void quantizeEnd(final List list, final EditContext editContext) {
        snap(list, "end");
    }

    public boolean canStretch(final Object value, final EditContext editContext) {
        return can("stretch", value);
    }

    /** Stretches each item's length by to / from, keeping its start. */
    public void stretch(final List list, final double value, final double value2, final TransformAnchor transformAnchor, final EditContext editContext) {
        if (value == 0) {
            return;
        }
        for (final Object item : handled(list)) {
            final double start = getValue(item, "start");
            setValue(item, "end", start + (getValue(item, "end") - start) * value2 / value);
        }
    }

    /** Stretches each item's length by to / from, keeping its end. */
    public void stretchFromEnd(final List list, final double value, final double value2, final TransformAnchor transformAnchor, final EditContext editContext) {
        if (value == 0) {
            return;
        }
        for (final Object item : handled(list)) {
            final double end = getValue(item, "end");
            setValue(item, "start", end - (end - getValue(item, "start")) * value2 / value);
        }
    }

    // --- per-command checks ------------------------------------------------------------------------

    public boolean canCopy(final List list) {
        return supportsCopy() && handles(list);
    }

    public boolean canCut(final List list) {
        return supportsCut() && handles(list);
    }

    /** Pasting needs something on the clipboard. */
    public boolean canPaste(final List list) {
        return supportsPaste() && !clipboard.isEmpty();
    }

    public boolean canDuplicate(final List list, final SelectionTarget selectionTarget) {
        return can("duplicate", list);
    }

    public boolean canDelete(final List list) {
        return supportsDelete() && handles(list);
    }

    public boolean canClear(final List list) {
        return supportsClear() && handles(list);
    }

    public boolean canInvert(final List list) {
        return can("invert", list);
    }

    public boolean canRename(final List list) {
        return supportsRename() && handles(list);
    }

    public boolean canMute(final List list) {
        return supportsMute() && handles(list);
    }

    public boolean canSolo(final List list) {
        return supportsSolo() && handles(list);
    }

    /** Grouping needs two items or more. */
    public boolean canGroup(final List list) {
        return supportsGrouping() && handles(list) && list.size() > 1;
    }

    public boolean canUngroup(final List list) {
        if (!supportsGrouping()) {
            return false;
        }
        for (final Object item : list) {
            if (getGroup(item) != null) {
                return true;
            }
        }
        return false;
    }

    public boolean canFadeIn(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return supportsFades() && handles(list);
    }

    public boolean canFadeOut(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return supportsFades() && handles(list);
    }

    public boolean canSnap(final List list, final EditContext editContext) {
        return canQuantize(list);
    }

    /** A crossfade needs two items or more. */
    public boolean canCrossfade(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return supportsFades() && handles(list) && list.size() > 1;
    }

    public boolean canNormalize(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return can("normalize", list);
    }

    public boolean canReverseAudio(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return can("reverse", list);
    }

    public boolean canLegato(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return can("legato", list);
    }

    public boolean canHumanize(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return can("humanize", list);
    }

    public boolean canRandomize(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return can("randomize", list);
    }

    public boolean canScale(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return can("scale", list);
    }

    public boolean canFlip(final List list, final AbstractChainedDevice abstractChainedDevice) {
        return can("flip", list);
    }

    /** Splitting needs a grouped item. */
    public boolean canSplit(final List list) {
        return supports("split") && canUngroup(list);
    }

    public boolean supportsVelocity() {
        return supports("velocity");
    }

    public void changeVelocity(final Object value, final double value2, final AbstractChainedDevice abstractChainedDevice) {
        adjustAll(value, "velocity", value2);
    }

    public void setVelocity(final Object value, final double value2, final AbstractChainedDevice abstractChainedDevice) {
        setAll(value, "velocity", value2);
    }

    public boolean supportsCopy() {
        return supports("copy");
    }

    public boolean supportsCut() {
        return supports("cut");
    }

    public boolean supportsPaste() {
        return supports("paste");
    }

    public boolean supportsMoving() {
        return supports("move");
    }

    public boolean supportsDelete() {
        return supports("delete");
    }

    public boolean supportsClear() {
        return supports("clear");
    }

    public boolean supportsShifting() {
        return supports("shift");
    }

    public boolean supportsMute() {
        return supports("mute");
    }

    public boolean supportsSolo() {
        return supports("solo");
    }

    public boolean supportsFades() {
        return supports("fade");
    }

    public boolean supportsRename() {
        return supports("rename");
    }

    public boolean supportsGrouping() {
        return supports("group");
    }

    public boolean supportsZoom() {
        return supports("zoom");
    }

    public boolean supportsOpening() {
        return supports("open");
    }

    public boolean supportsConsolidation() {
        return supports("consolidate");
    }
}
