/*
 * Keeps the observable state of a selection tool and tells listeners when it changes. Each scalar
 * property has a getter, a set or update method that stores the value and calls changed with the
 * property's name only when the new value differs, and add and remove observer methods that file
 * ParameterValue listeners under that same name in valueListeners. The three lists change through
 * insert, move and clear, which call the ActionRef listeners filed under the list's name in
 * listListeners and pass them a ListView over the live list. Behaviour beyond holding this state
 * comes from subclasses through the abstract methods, of which this class itself calls only
 * refreshState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A selection tool of an editor (NoteEditorLayerSelection describes the note editor's): the
 * flags, the objects it points at (cursor, positions, clip, track, the owning editor, the layer
 * new notes go to) and the lists of selected items, visible layers and editable layers. A value
 * set through its set or update method tells the listeners bound to it; a list tells the
 * listeners added to it of insertions, moves and removals. The descriptor's store methods write
 * the fields directly, as a document read does.
 */
public abstract class AbstractSelectionTool extends ModelObject implements AbstractTool, ToolObject {
    /**
     * Flags start false, as Java boolean fields do. They and the fields below are package-private,
     * so a direct assignment skips changed and no observer hears of it; only the setX and updateX
     * methods notify.
     */
    boolean flag3815;
    boolean flag3816;
    boolean flag3817;
    boolean flag3818;
    boolean flag3819;
    boolean flag3820;
    boolean flag3821;
    boolean flag3975;
    boolean flag4034;
    boolean flag4144;
    boolean flag4163;
    boolean flag4276;
    boolean flag4383;
    boolean flag4546;
    boolean flag4550;
    boolean flag4590;
    boolean flag4591;
    boolean flag4592;
    boolean flag4593;
    boolean flag4595;
    boolean flag4994;
    boolean flag4995;
    boolean flag5356;
    boolean flag6832;
    boolean flag6833;
    boolean flag6882;
    boolean flag6915;
    boolean flag6929;
    boolean flag6931;
    boolean flag6932;
    boolean flag6933;
    boolean flag6934;
    boolean flag10717;
    boolean flag11404;
    boolean flag11747;
    boolean flag11748;
    boolean flag11749;
    boolean flag11750;
    boolean flag11818;
    boolean flag12002;
    boolean flag12006;
    /**
     * A flag of its own, not derived from visibleLayers: insertVisibleLayer, moveVisibleLayer and
     * clearVisibleLayers never touch it, so code that changes that list must call
     * setHasVisibleLayers itself to keep the two in step.
     */
    boolean hasVisibleLayers;
    /**
     * Reference properties are compared with != in their update methods. A distinct object that is
     * equal by equals still counts as a change and notifies, while passing the same instance again
     * does nothing. Null is accepted and clears the property, notifying if it held a value.
     */
    ModelObject cursor;
    PositionValue position2910;
    ClipTemplate clipTemplate;
    NoteClip2 noteClip;
    ChannelTrack channelTrack;
    PositionValue position4039;
    AbstractCompingTrack editorSelection;
    ModelObject insertionLayer;
    /**
     * Raw, mutable lists whose order matters, since list listeners receive indices. They start
     * empty and allow duplicates, because insert does not check membership. The getters hand out
     * these very instances, so a change made through a returned list reaches no listener.
     */
    List selectedItems = new ArrayList();
    List visibleLayers = new ArrayList();
    List editableLayers = new ArrayList();
    /**
     * Set only by bind(target, editor), and null until that call.
     */
    BooleanValueParameter routeTarget;
    /**
     * Per-property listener lists keyed by the property's name string, such as "cursor" or
     * "flag3815". A key gets its list on first registration and keeps the list, possibly empty,
     * after its last listener is removed.
     */
    private final Map<String, List<ParameterValue>> valueListeners = new HashMap<>();
    /**
     * Same scheme for list listeners, keyed by "selectedItems", "visibleLayers" or
     * "editableLayers". These are kept apart from valueListeners because list listeners receive
     * index ranges instead of a bare change event.
     */
    private final Map<String, List<ActionRef>> listListeners = new HashMap<>();

    /**
     * Appends without a duplicate check. A listener bound twice is called twice per change and
     * needs two unbind calls before it stops being called.
     */
    private void bind(final String key, final ParameterValue listener) {
        valueListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    /**
     * Removes one occurrence, matched by equals. Unbinding a listener or a key that was never
     * bound does nothing.
     */
    private void unbind(final String key, final ParameterValue listener) {
        final List<ParameterValue> list = valueListeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Calls every listener of the key with this tool, not with the old or new value, so a listener
     * reads the current value through the getter. A key with no listeners is a no-op.
     */
    private void changed(final String key) {
        final List<ParameterValue> list = valueListeners.get(key);
        if (list != null) {
            // Iterates over a copy so a listener may bind or unbind during the callback without a
            // ConcurrentModificationException. A listener added that way is first called on the
            // next change, and one removed that way is still called this time.
            for (final ParameterValue listener : new ArrayList<>(list)) {
                listener.eventOccurred(this);
            }
        }
    }

    /**
     * The list-listener counterpart of bind, with the same duplicate rule: registering twice means
     * two calls per event.
     */
    private void addListListener(final String key, final ActionRef listener) {
        listListeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
    }

    /**
     * Removes the first equal occurrence; an unknown key or listener is ignored.
     */
    private void removeListListener(final String key, final ActionRef listener) {
        final List<ActionRef> list = listListeners.get(key);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Returns a fresh copy, empty when the key has none. Callers can loop without a null check,
     * and listeners can add or remove list listeners in the middle of a notification.
     */
    private List<ActionRef> listListenersOf(final String key) {
        final List<ActionRef> list = listListeners.get(key);
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    private void insert(final String key, final List list, final Object item, final int index) {
        // Throws IndexOutOfBoundsException when index is below 0 or above size, before any
        // listener is told anything. An index equal to size appends.
        list.add(index, item);
        // The view wraps the live list, so a listener that reads it already sees the new item at
        // index.
        final IndexedCollection view = new ListView(key, list);
        // Each listener is called after the change, with a count of 1 because exactly one item
        // went in.
        for (final ActionRef listener : listListenersOf(key)) {
            listener.insertedItems(view, index, 1);
        }
    }

    /**
     * Moves the item to the index; an item not in the list is inserted there.
     */
    private void move(final String key, final List list, final Object item, final int index) {
        // Looks the item up by equals and takes its first occurrence, so with duplicates the
        // earliest copy is the one moved.
        final int from = list.indexOf(item);
        // A missing item takes the insert path, so listeners see only an insertion and no removal.
        if (from < 0) {
            insert(key, list, item, index);
            return;
        }
        // The item is already in place, so nothing changes and no event is sent.
        if (from == index) {
            return;
        }
        // Listeners hear of the removal before it happens, so they can still read the item at from
        // through the view. They hear of the insertion once the item sits at its new place.
        final IndexedCollection view = new ListView(key, list);
        for (final ActionRef listener : listListenersOf(key)) {
            listener.aboutToRemoveItems(view, from, 1);
        }
        // index counts positions after the removal. Moving A to 2 in [A, B, C] removes index 0,
        // leaving [B, C], then adds at 2, giving [B, C, A]; moving C to 0 gives [C, A, B]. A valid
        // index is therefore at most the original size minus one.
        list.remove(from);
        list.add(index, item);
        for (final ActionRef listener : listListenersOf(key)) {
            listener.insertedItems(view, index, 1);
        }
    }

    /**
     * Unlike insert and move, clear sends only the before-event, with no event after the items are
     * gone.
     */
    private void clear(final String key, final List list) {
        // An empty list sends no event, so listeners never receive a zero-length range.
        if (list.isEmpty()) {
            return;
        }
        final IndexedCollection view = new ListView(key, list);
        // One event covers the whole range, sent while the items can still be read; a 3-item list
        // gives start 0 and count 3.
        for (final ActionRef listener : listListenersOf(key)) {
            listener.aboutToRemoveItems(view, 0, list.size());
        }
        list.clear();
    }

    /**
     * Puts the tool under its editor and ties it to the document's route target (the primary or
     * the secondary one) it serves.
     */
    public void bind(final BooleanValueParameter target, final AbstractCompingTrack editor) {
        // This public overload is unrelated to the private bind(key, listener) that files value
        // listeners. It stores the route target first, then makes the editor the parent.
        this.routeTarget = target;
        setParent(editor);
    }

    /**
     * The editor that owns this tool.
     */
    @Override
    public AbstractCompingTrack getOwner() {
        // Casts whatever the superclass reports as the owner; a non-null owner that is not an
        // AbstractCompingTrack throws ClassCastException.
        return (AbstractCompingTrack) super.getOwner();
    }

    public boolean isFlag3815() {
        return flag3815;
    }

    public void setFlag3815(final boolean value) {
        // An equal value returns early, so setting the same value again is silent. Every flag
        // setter follows this pattern.
        if (flag3815 != value) {
            flag3815 = value;
            // This key literal must match the one in addFlag3815Observer and
            // removeFlag3815Observer. Each property relies on its methods spelling the name alike,
            // and a mismatch would leave its observers uncalled.
            changed("flag3815");
        }
    }

    /**
     * The observer is called once for each real change made through setFlag3815, and not for a
     * direct write to the field.
     */
    public void addFlag3815Observer(final ParameterValue listener) {
        bind("flag3815", listener);
    }

    public void removeFlag3815Observer(final ParameterValue listener) {
        unbind("flag3815", listener);
    }

    public boolean isFlag3816() {
        return flag3816;
    }

    public void setFlag3816(final boolean value) {
        if (flag3816 != value) {
            flag3816 = value;
            changed("flag3816");
        }
    }

    public void addFlag3816Observer(final ParameterValue listener) {
        bind("flag3816", listener);
    }

    public void removeFlag3816Observer(final ParameterValue listener) {
        unbind("flag3816", listener);
    }

    public boolean isFlag3817() {
        return flag3817;
    }

    public void setFlag3817(final boolean value) {
        if (flag3817 != value) {
            flag3817 = value;
            changed("flag3817");
        }
    }

    public void addFlag3817Observer(final ParameterValue listener) {
        bind("flag3817", listener);
    }

    public void removeFlag3817Observer(final ParameterValue listener) {
        unbind("flag3817", listener);
    }

    public boolean isFlag3818() {
        return flag3818;
    }

    public void setFlag3818(final boolean value) {
        if (flag3818 != value) {
            flag3818 = value;
            changed("flag3818");
        }
    }

    public void addFlag3818Observer(final ParameterValue listener) {
        bind("flag3818", listener);
    }

    public void removeFlag3818Observer(final ParameterValue listener) {
        unbind("flag3818", listener);
    }

    public boolean isFlag3819() {
        return flag3819;
    }

    public void setFlag3819(final boolean value) {
        if (flag3819 != value) {
            flag3819 = value;
            changed("flag3819");
        }
    }

    public void addFlag3819Observer(final ParameterValue listener) {
        bind("flag3819", listener);
    }

    public void removeFlag3819Observer(final ParameterValue listener) {
        unbind("flag3819", listener);
    }

    public boolean isFlag3820() {
        return flag3820;
    }

    public void setFlag3820(final boolean value) {
        if (flag3820 != value) {
            flag3820 = value;
            changed("flag3820");
        }
    }

    public void addFlag3820Observer(final ParameterValue listener) {
        bind("flag3820", listener);
    }

    public void removeFlag3820Observer(final ParameterValue listener) {
        unbind("flag3820", listener);
    }

    public boolean isFlag3821() {
        return flag3821;
    }

    public void setFlag3821(final boolean value) {
        if (flag3821 != value) {
            flag3821 = value;
            changed("flag3821");
        }
    }

    public void addFlag3821Observer(final ParameterValue listener) {
        bind("flag3821", listener);
    }

    public void removeFlag3821Observer(final ParameterValue listener) {
        unbind("flag3821", listener);
    }

    public boolean isFlag3975() {
        return flag3975;
    }

    public void setFlag3975(final boolean value) {
        if (flag3975 != value) {
            flag3975 = value;
            changed("flag3975");
        }
    }

    public void addFlag3975Observer(final ParameterValue listener) {
        bind("flag3975", listener);
    }

    public void removeFlag3975Observer(final ParameterValue listener) {
        unbind("flag3975", listener);
    }

    public boolean isFlag4034() {
        return flag4034;
    }

    public void setFlag4034(final boolean value) {
        if (flag4034 != value) {
            flag4034 = value;
            changed("flag4034");
        }
    }

    public void addFlag4034Observer(final ParameterValue listener) {
        bind("flag4034", listener);
    }

    public void removeFlag4034Observer(final ParameterValue listener) {
        unbind("flag4034", listener);
    }

    public boolean isFlag4144() {
        return flag4144;
    }

    public void setFlag4144(final boolean value) {
        if (flag4144 != value) {
            flag4144 = value;
            changed("flag4144");
        }
    }

    public void addFlag4144Observer(final ParameterValue listener) {
        bind("flag4144", listener);
    }

    public void removeFlag4144Observer(final ParameterValue listener) {
        unbind("flag4144", listener);
    }

    public boolean isFlag4163() {
        return flag4163;
    }

    public void setFlag4163(final boolean value) {
        if (flag4163 != value) {
            flag4163 = value;
            changed("flag4163");
        }
    }

    public void addFlag4163Observer(final ParameterValue listener) {
        bind("flag4163", listener);
    }

    public void removeFlag4163Observer(final ParameterValue listener) {
        unbind("flag4163", listener);
    }

    public boolean isFlag4276() {
        return flag4276;
    }

    public void setFlag4276(final boolean value) {
        if (flag4276 != value) {
            flag4276 = value;
            changed("flag4276");
        }
    }

    public void addFlag4276Observer(final ParameterValue listener) {
        bind("flag4276", listener);
    }

    public void removeFlag4276Observer(final ParameterValue listener) {
        unbind("flag4276", listener);
    }

    public boolean isFlag4383() {
        return flag4383;
    }

    public void setFlag4383(final boolean value) {
        if (flag4383 != value) {
            flag4383 = value;
            changed("flag4383");
        }
    }

    public void addFlag4383Observer(final ParameterValue listener) {
        bind("flag4383", listener);
    }

    public void removeFlag4383Observer(final ParameterValue listener) {
        unbind("flag4383", listener);
    }

    public boolean isFlag4546() {
        return flag4546;
    }

    public void setFlag4546(final boolean value) {
        if (flag4546 != value) {
            flag4546 = value;
            changed("flag4546");
        }
    }

    public void addFlag4546Observer(final ParameterValue listener) {
        bind("flag4546", listener);
    }

    public void removeFlag4546Observer(final ParameterValue listener) {
        unbind("flag4546", listener);
    }

    public boolean isFlag4550() {
        return flag4550;
    }

    public void setFlag4550(final boolean value) {
        if (flag4550 != value) {
            flag4550 = value;
            changed("flag4550");
        }
    }

    public void addFlag4550Observer(final ParameterValue listener) {
        bind("flag4550", listener);
    }

    public void removeFlag4550Observer(final ParameterValue listener) {
        unbind("flag4550", listener);
    }

    public boolean isFlag4590() {
        return flag4590;
    }

    public void setFlag4590(final boolean value) {
        if (flag4590 != value) {
            flag4590 = value;
            changed("flag4590");
        }
    }

    public void addFlag4590Observer(final ParameterValue listener) {
        bind("flag4590", listener);
    }

    public void removeFlag4590Observer(final ParameterValue listener) {
        unbind("flag4590", listener);
    }

    public boolean isFlag4591() {
        return flag4591;
    }

    public void setFlag4591(final boolean value) {
        if (flag4591 != value) {
            flag4591 = value;
            changed("flag4591");
        }
    }

    public void addFlag4591Observer(final ParameterValue listener) {
        bind("flag4591", listener);
    }

    public void removeFlag4591Observer(final ParameterValue listener) {
        unbind("flag4591", listener);
    }

    public boolean isFlag4592() {
        return flag4592;
    }

    public void setFlag4592(final boolean value) {
        if (flag4592 != value) {
            flag4592 = value;
            changed("flag4592");
        }
    }

    public void addFlag4592Observer(final ParameterValue listener) {
        bind("flag4592", listener);
    }

    public void removeFlag4592Observer(final ParameterValue listener) {
        unbind("flag4592", listener);
    }

    public boolean isFlag4593() {
        return flag4593;
    }

    public void setFlag4593(final boolean value) {
        if (flag4593 != value) {
            flag4593 = value;
            changed("flag4593");
        }
    }

    public void addFlag4593Observer(final ParameterValue listener) {
        bind("flag4593", listener);
    }

    public void removeFlag4593Observer(final ParameterValue listener) {
        unbind("flag4593", listener);
    }

    public boolean isFlag4595() {
        return flag4595;
    }

    public void setFlag4595(final boolean value) {
        if (flag4595 != value) {
            flag4595 = value;
            changed("flag4595");
        }
    }

    public void addFlag4595Observer(final ParameterValue listener) {
        bind("flag4595", listener);
    }

    public void removeFlag4595Observer(final ParameterValue listener) {
        unbind("flag4595", listener);
    }

    public boolean isFlag4994() {
        return flag4994;
    }

    public void setFlag4994(final boolean value) {
        if (flag4994 != value) {
            flag4994 = value;
            changed("flag4994");
        }
    }

    public void addFlag4994Observer(final ParameterValue listener) {
        bind("flag4994", listener);
    }

    public void removeFlag4994Observer(final ParameterValue listener) {
        unbind("flag4994", listener);
    }

    public boolean isFlag4995() {
        return flag4995;
    }

    public void setFlag4995(final boolean value) {
        if (flag4995 != value) {
            flag4995 = value;
            changed("flag4995");
        }
    }

    public void addFlag4995Observer(final ParameterValue listener) {
        bind("flag4995", listener);
    }

    public void removeFlag4995Observer(final ParameterValue listener) {
        unbind("flag4995", listener);
    }

    public boolean isFlag5356() {
        return flag5356;
    }

    public void setFlag5356(final boolean value) {
        // As with every flag here, setting flag5356 changes and notifies only that flag; no setter
        // touches another field or another key.
        if (flag5356 != value) {
            flag5356 = value;
            changed("flag5356");
        }
    }

    public void addFlag5356Observer(final ParameterValue listener) {
        bind("flag5356", listener);
    }

    public void removeFlag5356Observer(final ParameterValue listener) {
        unbind("flag5356", listener);
    }

    public boolean isFlag6832() {
        return flag6832;
    }

    public void setFlag6832(final boolean value) {
        if (flag6832 != value) {
            flag6832 = value;
            changed("flag6832");
        }
    }

    public void addFlag6832Observer(final ParameterValue listener) {
        bind("flag6832", listener);
    }

    public void removeFlag6832Observer(final ParameterValue listener) {
        unbind("flag6832", listener);
    }

    public boolean isFlag6833() {
        return flag6833;
    }

    public void setFlag6833(final boolean value) {
        if (flag6833 != value) {
            flag6833 = value;
            changed("flag6833");
        }
    }

    public void addFlag6833Observer(final ParameterValue listener) {
        bind("flag6833", listener);
    }

    public void removeFlag6833Observer(final ParameterValue listener) {
        unbind("flag6833", listener);
    }

    public boolean isFlag6882() {
        return flag6882;
    }

    public void setFlag6882(final boolean value) {
        if (flag6882 != value) {
            flag6882 = value;
            changed("flag6882");
        }
    }

    public void addFlag6882Observer(final ParameterValue listener) {
        bind("flag6882", listener);
    }

    public void removeFlag6882Observer(final ParameterValue listener) {
        unbind("flag6882", listener);
    }

    public boolean isFlag6915() {
        return flag6915;
    }

    public void setFlag6915(final boolean value) {
        if (flag6915 != value) {
            flag6915 = value;
            changed("flag6915");
        }
    }

    public void addFlag6915Observer(final ParameterValue listener) {
        bind("flag6915", listener);
    }

    public void removeFlag6915Observer(final ParameterValue listener) {
        unbind("flag6915", listener);
    }

    public boolean isFlag6929() {
        return flag6929;
    }

    public void setFlag6929(final boolean value) {
        if (flag6929 != value) {
            flag6929 = value;
            changed("flag6929");
        }
    }

    public void addFlag6929Observer(final ParameterValue listener) {
        bind("flag6929", listener);
    }

    public void removeFlag6929Observer(final ParameterValue listener) {
        unbind("flag6929", listener);
    }

    public boolean isFlag6931() {
        return flag6931;
    }

    public void setFlag6931(final boolean value) {
        if (flag6931 != value) {
            flag6931 = value;
            changed("flag6931");
        }
    }

    public void addFlag6931Observer(final ParameterValue listener) {
        bind("flag6931", listener);
    }

    public void removeFlag6931Observer(final ParameterValue listener) {
        unbind("flag6931", listener);
    }

    public boolean isFlag6932() {
        return flag6932;
    }

    public void setFlag6932(final boolean value) {
        if (flag6932 != value) {
            flag6932 = value;
            changed("flag6932");
        }
    }

    public void addFlag6932Observer(final ParameterValue listener) {
        bind("flag6932", listener);
    }

    public void removeFlag6932Observer(final ParameterValue listener) {
        unbind("flag6932", listener);
    }

    public boolean isFlag6933() {
        return flag6933;
    }

    public void setFlag6933(final boolean value) {
        if (flag6933 != value) {
            flag6933 = value;
            changed("flag6933");
        }
    }

    public void addFlag6933Observer(final ParameterValue listener) {
        bind("flag6933", listener);
    }

    public void removeFlag6933Observer(final ParameterValue listener) {
        unbind("flag6933", listener);
    }

    public boolean isFlag6934() {
        return flag6934;
    }

    public void setFlag6934(final boolean value) {
        if (flag6934 != value) {
            flag6934 = value;
            changed("flag6934");
        }
    }

    public void addFlag6934Observer(final ParameterValue listener) {
        bind("flag6934", listener);
    }

    public void removeFlag6934Observer(final ParameterValue listener) {
        unbind("flag6934", listener);
    }

    public boolean isFlag10717() {
        return flag10717;
    }

    public void setFlag10717(final boolean value) {
        if (flag10717 != value) {
            flag10717 = value;
            changed("flag10717");
        }
    }

    public void addFlag10717Observer(final ParameterValue listener) {
        bind("flag10717", listener);
    }

    public void removeFlag10717Observer(final ParameterValue listener) {
        unbind("flag10717", listener);
    }

    public boolean isFlag11404() {
        return flag11404;
    }

    public void setFlag11404(final boolean value) {
        if (flag11404 != value) {
            flag11404 = value;
            changed("flag11404");
        }
    }

    /**
     * Registration does not depend on the flag's value, so an observer can be added before the
     * flag is ever set.
     */
    public void addFlag11404Observer(final ParameterValue listener) {
        bind("flag11404", listener);
    }

    public void removeFlag11404Observer(final ParameterValue listener) {
        unbind("flag11404", listener);
    }

    public boolean isFlag11747() {
        return flag11747;
    }

    public void setFlag11747(final boolean value) {
        if (flag11747 != value) {
            flag11747 = value;
            changed("flag11747");
        }
    }

    public void addFlag11747Observer(final ParameterValue listener) {
        bind("flag11747", listener);
    }

    public void removeFlag11747Observer(final ParameterValue listener) {
        unbind("flag11747", listener);
    }

    public boolean isFlag11748() {
        return flag11748;
    }

    public void setFlag11748(final boolean value) {
        if (flag11748 != value) {
            flag11748 = value;
            changed("flag11748");
        }
    }

    public void addFlag11748Observer(final ParameterValue listener) {
        bind("flag11748", listener);
    }

    public void removeFlag11748Observer(final ParameterValue listener) {
        unbind("flag11748", listener);
    }

    public boolean isFlag11749() {
        return flag11749;
    }

    public void setFlag11749(final boolean value) {
        if (flag11749 != value) {
            flag11749 = value;
            changed("flag11749");
        }
    }

    public void addFlag11749Observer(final ParameterValue listener) {
        bind("flag11749", listener);
    }

    public void removeFlag11749Observer(final ParameterValue listener) {
        unbind("flag11749", listener);
    }

    public boolean isFlag11750() {
        return flag11750;
    }

    public void setFlag11750(final boolean value) {
        if (flag11750 != value) {
            flag11750 = value;
            changed("flag11750");
        }
    }

    public void addFlag11750Observer(final ParameterValue listener) {
        bind("flag11750", listener);
    }

    public void removeFlag11750Observer(final ParameterValue listener) {
        unbind("flag11750", listener);
    }

    public boolean isFlag11818() {
        return flag11818;
    }

    public void setFlag11818(final boolean value) {
        if (flag11818 != value) {
            flag11818 = value;
            changed("flag11818");
        }
    }

    public void addFlag11818Observer(final ParameterValue listener) {
        bind("flag11818", listener);
    }

    public void removeFlag11818Observer(final ParameterValue listener) {
        unbind("flag11818", listener);
    }

    public boolean isFlag12002() {
        return flag12002;
    }

    public void setFlag12002(final boolean value) {
        if (flag12002 != value) {
            flag12002 = value;
            changed("flag12002");
        }
    }

    public void addFlag12002Observer(final ParameterValue listener) {
        bind("flag12002", listener);
    }

    public void removeFlag12002Observer(final ParameterValue listener) {
        unbind("flag12002", listener);
    }

    public boolean isFlag12006() {
        return flag12006;
    }

    public void setFlag12006(final boolean value) {
        if (flag12006 != value) {
            flag12006 = value;
            changed("flag12006");
        }
    }

    public void addFlag12006Observer(final ParameterValue listener) {
        bind("flag12006", listener);
    }

    public void removeFlag12006Observer(final ParameterValue listener) {
        unbind("flag12006", listener);
    }

    public boolean hasVisibleLayers() {
        return hasVisibleLayers;
    }

    public void setHasVisibleLayers(final boolean value) {
        if (hasVisibleLayers != value) {
            hasVisibleLayers = value;
            changed("hasVisibleLayers");
        }
    }

    public void addHasVisibleLayersObserver(final ParameterValue listener) {
        bind("hasVisibleLayers", listener);
    }

    public void removeHasVisibleLayersObserver(final ParameterValue listener) {
        unbind("hasVisibleLayers", listener);
    }

    public ModelObject getCursor() {
        return cursor;
    }

    /**
     * Takes a Res and casts it to ModelObject, so an argument of any other Res type throws
     * ClassCastException and leaves the cursor unchanged. Null passes the cast and clears the
     * cursor.
     */
    public void setCursor(final Res value) {
        updateCursor((ModelObject) value);
    }

    /**
     * The change check and notification live here, so setCursor and callers that already hold a
     * ModelObject share one path.
     */
    public void updateCursor(final ModelObject value) {
        if (cursor != value) {
            cursor = value;
            changed("cursor");
        }
    }

    public void addCursorObserver(final ParameterValue listener) {
        bind("cursor", listener);
    }

    public void removeCursorObserver(final ParameterValue listener) {
        unbind("cursor", listener);
    }

    public PositionValue getPosition2910() {
        return position2910;
    }

    /**
     * Same split as setCursor: this typed entry point defers to updatePosition2910, which does the
     * identity check and the notification.
     */
    public void setPosition2910(final PositionValueImpl value) {
        updatePosition2910((PositionValue) value);
    }

    public void updatePosition2910(final PositionValue value) {
        if (position2910 != value) {
            position2910 = value;
            changed("position2910");
        }
    }

    public void addPosition2910Observer(final ParameterValue listener) {
        bind("position2910", listener);
    }

    public void removePosition2910Observer(final ParameterValue listener) {
        unbind("position2910", listener);
    }

    public ClipTemplate getClipTemplate() {
        return clipTemplate;
    }

    /**
     * The clip template has no set method, so this is its only notifying writer.
     */
    public void updateClipTemplate(final ClipTemplate value) {
        if (clipTemplate != value) {
            clipTemplate = value;
            changed("clipTemplate");
        }
    }

    public void addClipTemplateObserver(final ParameterValue listener) {
        bind("clipTemplate", listener);
    }

    public void removeClipTemplateObserver(final ParameterValue listener) {
        unbind("clipTemplate", listener);
    }

    public NoteClip2 getNoteClip() {
        return noteClip;
    }

    /**
     * Casts to NoteClip2. Any other PathConnector throws ClassCastException before the field
     * changes, so observers are not called.
     */
    public void setNoteClip(final PathConnector value) {
        updateNoteClip((NoteClip2) value);
    }

    public void updateNoteClip(final NoteClip2 value) {
        if (noteClip != value) {
            noteClip = value;
            changed("noteClip");
        }
    }

    public void addNoteClipObserver(final ParameterValue listener) {
        bind("noteClip", listener);
    }

    public void removeNoteClipObserver(final ParameterValue listener) {
        unbind("noteClip", listener);
    }

    public ChannelTrack getChannelTrack() {
        return channelTrack;
    }

    /**
     * Casts to ChannelTrack. If the cast fails, the field and its observers are left untouched.
     */
    public void setChannelTrack(final Cursor2 value) {
        updateChannelTrack((ChannelTrack) value);
    }

    public void updateChannelTrack(final ChannelTrack value) {
        if (channelTrack != value) {
            channelTrack = value;
            changed("channelTrack");
        }
    }

    public void addChannelTrackObserver(final ParameterValue listener) {
        bind("channelTrack", listener);
    }

    public void removeChannelTrackObserver(final ParameterValue listener) {
        unbind("channelTrack", listener);
    }

    public PositionValue getPosition4039() {
        return position4039;
    }

    /**
     * Same path as setPosition2910 but under its own key, so observers of one position are not
     * called when the other changes.
     */
    public void setPosition4039(final PositionValueImpl value) {
        updatePosition4039((PositionValue) value);
    }

    public void updatePosition4039(final PositionValue value) {
        if (position4039 != value) {
            position4039 = value;
            changed("position4039");
        }
    }

    public void addPosition4039Observer(final ParameterValue listener) {
        bind("position4039", listener);
    }

    public void removePosition4039Observer(final ParameterValue listener) {
        unbind("position4039", listener);
    }

    public AbstractCompingTrack getEditorSelection() {
        return editorSelection;
    }

    /**
     * Plain pass-through with no cast; both names end in the same update.
     */
    public void setEditorSelection(final AbstractCompingTrack value) {
        updateEditorSelection(value);
    }

    public void updateEditorSelection(final AbstractCompingTrack value) {
        if (editorSelection != value) {
            editorSelection = value;
            changed("editorSelection");
        }
    }

    public void addEditorSelectionObserver(final ParameterValue listener) {
        bind("editorSelection", listener);
    }

    public void removeEditorSelectionObserver(final ParameterValue listener) {
        unbind("editorSelection", listener);
    }

    public ModelObject getInsertionLayer() {
        return insertionLayer;
    }

    /**
     * A pass-through like setEditorSelection. Null clears the layer and notifies if one was set.
     */
    public void setInsertionLayer(final ModelObject value) {
        updateInsertionLayer(value);
    }

    public void updateInsertionLayer(final ModelObject value) {
        if (insertionLayer != value) {
            insertionLayer = value;
            changed("insertionLayer");
        }
    }

    public void addInsertionLayerObserver(final ParameterValue listener) {
        bind("insertionLayer", listener);
    }

    public void removeInsertionLayerObserver(final ParameterValue listener) {
        unbind("insertionLayer", listener);
    }

    /**
     * Returns the live list. Editing it directly bypasses listeners, so changes meant to be seen
     * must go through insertSelectedItem, moveSelectedItem or clearSelectedItems.
     */
    public List getSelectedItems() {
        return selectedItems;
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to count minus one, and ClassCastException if a
     * non-ModelObject got in through the raw list.
     */
    public ModelObject getSelectedItem(final int index) {
        return (ModelObject) selectedItems.get(index);
    }

    /**
     * Matches by equals. Returns -1 when the item is absent, and the first index when it is
     * present more than once.
     */
    public int indexOfSelectedItem(final Res item) {
        return selectedItems.indexOf(item);
    }

    /**
     * index runs from 0 to the current count inclusive. An item that is already selected is added
     * again rather than moved.
     */
    public void insertSelectedItem(final ModelObject item, final int index) {
        insert("selectedItems", selectedItems, item, index);
    }

    /** Adds the point to the end of the selected items. */
    public void addEvent(final PointBuffer point) {
        // Passing the current size always appends, so the index never throws; with 2 items the
        // point goes in at 2 and listeners get start 2, count 1.
        insertSelectedItem(point, selectedItems.size());
    }

    /**
     * Delegates to move, so an unselected item is inserted instead of moved, and index is taken
     * after removal.
     */
    public void moveSelectedItem(final ModelObject item, final int index) {
        move("selectedItems", selectedItems, item, index);
    }

    /**
     * Sends no event when nothing is selected.
     */
    public void clearSelectedItems() {
        clear("selectedItems", selectedItems);
    }

    /**
     * The listener receives insertedItems and aboutToRemoveItems calls with a ListView over
     * selectedItems.
     */
    public void addSelectedItemsObserver(final ActionRef listener) {
        addListListener("selectedItems", listener);
    }

    public void removeSelectedItemsObserver(final ActionRef listener) {
        removeListListener("selectedItems", listener);
    }

    /**
     * Live list, like getSelectedItems, and unrelated to the hasVisibleLayers flag.
     */
    public List getVisibleLayers() {
        return visibleLayers;
    }

    public int getVisibleLayerCount() {
        return visibleLayers.size();
    }

    public ModelObject getVisibleLayer(final int index) {
        return (ModelObject) visibleLayers.get(index);
    }

    public int indexOfVisibleLayer(final Res item) {
        return visibleLayers.indexOf(item);
    }

    /**
     * Does not update hasVisibleLayers, even when this makes the list non-empty.
     */
    public void insertVisibleLayer(final ModelObject item, final int index) {
        insert("visibleLayers", visibleLayers, item, index);
    }

    public void moveVisibleLayer(final ModelObject item, final int index) {
        move("visibleLayers", visibleLayers, item, index);
    }

    /**
     * Leaves hasVisibleLayers as it was, even though the list ends up empty.
     */
    public void clearVisibleLayers() {
        clear("visibleLayers", visibleLayers);
    }

    public void addVisibleLayersObserver(final ActionRef listener) {
        addListListener("visibleLayers", listener);
    }

    public void removeVisibleLayersObserver(final ActionRef listener) {
        removeListListener("visibleLayers", listener);
    }

    /**
     * Live list with the same rules as the other two. All three share insert, move and clear and
     * differ only in key and backing list.
     */
    public List getEditableLayers() {
        return editableLayers;
    }

    public int getEditableLayerCount() {
        return editableLayers.size();
    }

    public ModelObject getEditableLayer(final int index) {
        return (ModelObject) editableLayers.get(index);
    }

    public int indexOfEditableLayer(final Res item) {
        return editableLayers.indexOf(item);
    }

    public void insertEditableLayer(final ModelObject item, final int index) {
        // Same bounds as insertSelectedItem: 0 to the current count inclusive, with duplicates
        // allowed.
        insert("editableLayers", editableLayers, item, index);
    }

    public void moveEditableLayer(final ModelObject item, final int index) {
        move("editableLayers", editableLayers, item, index);
    }

    public void clearEditableLayers() {
        clear("editableLayers", editableLayers);
    }

    public void addEditableLayersObserver(final ActionRef listener) {
        addListListener("editableLayers", listener);
    }

    public void removeEditableLayersObserver(final ActionRef listener) {
        removeListListener("editableLayers", listener);
    }

    /**
     * The abstract methods below carry the selection behaviour. This class calls none of them
     * except refreshState, from refresh, so nothing here limits when or in what order they may be
     * called.
     */
    public abstract ModelObject getSelection();

    public abstract void rebuildSelection();

    public abstract ModelObject getCurrentItem();

    public abstract boolean accepts(ModelObject modelObject);

    public abstract boolean isPrimary();

    public abstract void setItem(ModelObject modelObject);

    public abstract void setTarget(Object value);

    public abstract int getItemCount();

    public abstract List getItems();

    public abstract ModelObject getFocusedItem();

    public abstract void action604(ModelObject modelObject);

    public abstract void action605(ModelObject modelObject);

    public abstract void action606();

    public abstract void action948(ModelObject modelObject);

    public abstract void action2615();

    public abstract void action2616();

    public abstract void action2617();

    public abstract void action2618();

    public abstract void action2619();

    public abstract void action2903();

    public abstract void action2904();

    public abstract void action2913(PositionValue positionValue);

    public abstract void action3833();

    public abstract boolean action3849(ModelObject modelObject);

    public abstract boolean action4035(boolean flag);

    public abstract boolean action4036(boolean flag);

    public abstract boolean action4037();

    public abstract boolean action4038();

    public abstract void action4040(PositionValue positionValue, PositionValue positionValue2);

    public abstract boolean action4041();

    public abstract boolean action4042();

    public abstract boolean action4043();

    public abstract boolean action4044();

    public abstract void action4164(double value, boolean flag);

    public abstract void action4187();

    public abstract void action4188();

    public abstract void action4189();

    public abstract boolean action4190();

    public abstract boolean action4191();

    public abstract boolean action4302(PositionValue positionValue, PositionValue positionValue2);

    public abstract boolean action4303();

    public abstract void action4389();

    public abstract void unlockAllLayers();

    public abstract void toggleLockingOfCursorLayer();

    public abstract void toggleVisibilityOfCursorLayer();

    public abstract void action4547();

    public abstract void action4551();

    public abstract void action4585();

    public abstract void action4586();

    public abstract void action4587();

    public abstract void action4588();

    public abstract void action4589();

    public abstract void action4673();

    public abstract void action4674();

    public abstract void action4784();

    public abstract void action4788();

    public abstract void action4996();

    public abstract void action4997();

    public abstract void action5357();

    public abstract void action6012();

    public abstract void action6013();

    public abstract void action6321();

    public abstract void action6322();

    public abstract void action6323();

    public abstract void action6324();

    public abstract void action6325();

    public abstract void action6326();

    public abstract void action6327();

    public abstract void action6328();

    public abstract void action6331();

    public abstract void action6332();

    public abstract void action6333();

    public abstract void action6334();

    public abstract void action6817();

    public abstract void action6819();

    public abstract void action6824(boolean flag, boolean flag2);

    public abstract Object action6828(boolean flag, boolean flag2, boolean flag3);

    public abstract void action6847(boolean flag, boolean flag2);

    public abstract void action6884();

    public abstract void action6885();

    public abstract void action6916();

    public abstract void action6930();

    public abstract void action6935();

    public abstract void action6936();

    public abstract void action6937();

    public abstract void action6938();

    public abstract void action10132(double value);

    public abstract void action10133(double value);

    public abstract void action10422();

    public abstract void action10423();

    public abstract void action10424();

    public abstract void action10711();

    public abstract void action11378();

    public abstract void action11396(ActionTarget target);

    public abstract void action11379(double value, double value2, StretchAnchorMode2 stretchAnchorMode2);

    public abstract void action11380(double value, double value2, StretchAnchorMode2 stretchAnchorMode2);

    public abstract void action11751();

    public abstract void action11752();

    public abstract void action11753();

    public abstract void action11754();

    public abstract void action11755();

    public abstract void action11756();

    public abstract void action11819();

    public abstract void action12003();

    public abstract void action12007();

    public abstract void action13982();

    public abstract List getActiveItems();

    public abstract List getAllItems();

    public abstract void refreshState();

    /** Brings the tool's state up to date: refreshState under the name the comping track calls. */
    public void refresh() {
        // Adds nothing around the call, so a subclass's refreshState runs exactly as if it were
        // called directly.
        refreshState();
    }

    /**
     * A list of the tool as an indexed collection; its listeners are the tool's listeners of
     * that list.
     */
    private final class ListView implements IndexedCollection {
        /**
         * The name under which the tool files this list's listeners; the listener methods of the
         * view pass it to the tool's maps.
         */
        private final String key;
        /**
         * The tool's live list, not a copy, so size, get and indexOf reflect the list at the
         * moment of each call, including during a notification.
         */
        private final List list;

        ListView(final String key, final List list) {
            this.key = key;
            this.list = list;
        }

        public int size() {
            return list.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list as it currently stands.
         */
        public Object get(final int index) {
            return list.get(index);
        }

        public int indexOf(final Object item) {
            return list.indexOf(item);
        }

        /**
         * Hands out the live list itself; changes made through it reach no listener.
         */
        public Object getValue() {
            return list;
        }

        /**
         * The length is not fixed, since insert and clear change it.
         */
        public boolean isFixedSize() {
            return false;
        }

        /**
         * Observable because insert, move and clear call the ActionRef listeners filed under key.
         */
        public boolean isObservable() {
            return true;
        }

        public boolean isSettable() {
            return false;
        }

        /**
         * Files a value listener under the list's key in valueListeners. insert, move and clear
         * call only the ActionRef listeners, so list changes reach listeners through addListener2.
         */
        public void addListener(final ParameterValue listener) {
            bind(key, listener);
        }

        public void removeListener(final ParameterValue listener) {
            unbind(key, listener);
        }

        /**
         * The same registration as the tool's add observer methods for this list, and duplicates
         * are kept, as in addListListener.
         */
        public void addListener2(final ActionRef listener) {
            addListListener(key, listener);
        }

        public void removeListener2(final ActionRef listener) {
            removeListListener(key, listener);
        }
    }
}
