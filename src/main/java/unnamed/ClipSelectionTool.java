/*
 * A selection tool tied to one clip selection editor and a fixed primary flag. It accepts any
 * object that is not a Resource, and a Resource only when the editor's editability for it equals
 * that flag. The flag in turn decides which selected items survive rebuildSelection and which
 * items getActiveItems reports. Each numbered action method packs its arguments into an array and
 * runs the command registered under its own id through perform. Commands must be registered with
 * setCommand before actions are dispatched, or the actions do nothing. Layer toggles rebuild the
 * editable or visible layer lists in place.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The selection tool of a clip selection editor (SelectionToolFactory.create): it holds the
 * binding it is set to, the target and the editor's lists, and is offered the bindings whose
 * editability matches its primary flag. The commands its descriptor dispatches by id run the
 * command the editor registered under that id, with the dispatched arguments.
 */
public class ClipSelectionTool extends AbstractSelectionTool
{
    /**
     * The primary flag is fixed for the tool's life. The editor both supplies the bindings for
     * getAllItems and answers the editability test in accepts.
     */
    public ClipSelectionTool(final AbstractClipSelectionEditor editor, final boolean primary)
    {
        this.editor = editor;
        this.primary = primary;
    }

    /** Registers the command the id runs. */
    public void setCommand(final int id, final Function<Object[], Object> command)
    {
        // HashMap.put replaces any command already registered under the same id, so each id runs
        // at most one command.
        commands.put(id, command);
    }

    /** Runs the command registered under the id; null when none is. */
    protected Object perform(final int id, final Object... args)
    {
        // The varargs array is passed to the command as is. Arguments appear in the order the
        // action method gives them, with primitives boxed, e.g. action4164(0.5, true) passes
        // {Double 0.5, Boolean true}.
        final Function<Object[], Object> command = commands.get(id);
        // With no command for the id, the arguments are ignored and null comes back; the boolean
        // actions then answer false.
        return command != null ? command.apply(args) : null;
    }

    @Override
    public ModelObject getSelection()
    {
        // Returns the object last given to setItem, not the selected items; it is null until
        // setItem runs.
        return item;
    }

    /** Selected items the tool no longer accepts are dropped. */
    @Override
    public void rebuildSelection()
    {
        // getActiveItems only filters the selected items, so an equal size means nothing was
        // dropped and the list can be left untouched.
        final List kept = getActiveItems();
        if (kept.size() == getSelectedItemCount())
        {
            return;
        }
        // Example: three selected items where the middle one is no longer accepted give two kept
        // items. They are reinserted at 0 and 1 in their old order.
        clearSelectedItems();
        for (int i = 0; i < kept.size(); i++)
        {
            insertSelectedItem((ModelObject) kept.get(i), i);
        }
    }

    @Override
    public ModelObject getCurrentItem()
    {
        // The current item is the tool's cursor, which is separate from the item set by setItem.
        return getCursor();
    }

    /** A binding is accepted when its editability equals the tool's primary flag. */
    @Override
    public boolean accepts(final ModelObject modelObject)
    {
        // Non-Resources always pass. For a Resource, e.g. the editor reporting not editable while
        // primary is false, false == false passes; the same Resource fails on a primary tool.
        return !(modelObject instanceof Resource) || editor.isEditable((Resource) modelObject) == primary;
    }

    @Override
    public boolean isPrimary()
    {
        return primary;
    }

    @Override
    public void setItem(final ModelObject modelObject)
    {
        // This item is also what getFocusedItem falls back to when nothing is selected.
        this.item = modelObject;
    }

    @Override
    public void setTarget(final Object value)
    {
        // The target is only stored here and read back through getTarget.
        this.target = value;
    }

    public Object getTarget()
    {
        return target;
    }

    @Override
    public int getItemCount()
    {
        // Counts the selected items, not the bindings of getAllItems.
        return getSelectedItemCount();
    }

    @Override
    public List getItems()
    {
        return getSelectedItems();
    }

    /** The last selected item; the binding the tool is set to while none is selected. */
    @Override
    public ModelObject getFocusedItem()
    {
        // Example: three selected items give the one at index 2. With none selected the set item
        // is returned, which may be null.
        final int count = getSelectedItemCount();
        return count > 0 ? getSelectedItem(count - 1) : item;
    }

    /** Every visible layer becomes editable. */
    @Override
    public void unlockAllLayers()
    {
        // The count is read on each pass, and only visible layers not already editable are
        // appended at the end. Editable layers that are not visible stay editable.
        for (int i = 0; i < getVisibleLayerCount(); i++)
        {
            final ModelObject layer = getVisibleLayer(i);
            if (!getEditableLayers().contains(layer))
            {
                insertEditableLayer(layer, getEditableLayerCount());
            }
        }
    }

    /** The insertion layer is taken out of the editable layers, or put back in. */
    @Override
    public void toggleLockingOfCursorLayer()
    {
        // Without an insertion layer neither list changes.
        final ModelObject layer = getInsertionLayer();
        if (layer == null)
        {
            return;
        }
        // A layer that is not yet editable is appended at the end and the method stops there.
        if (!getEditableLayers().contains(layer))
        {
            insertEditableLayer(layer, getEditableLayerCount());
            return;
        }
        // The rest is copied before the clear and reinserted at 0, 1, and so on, so the other
        // layers keep their order. List.remove drops only the first equal entry.
        final List rest = new ArrayList(getEditableLayers());
        rest.remove(layer);
        clearEditableLayers();
        for (int i = 0; i < rest.size(); i++)
        {
            insertEditableLayer((ModelObject) rest.get(i), i);
        }
    }

    /** The insertion layer is taken out of the visible layers, or put back in. */
    @Override
    public void toggleVisibilityOfCursorLayer()
    {
        // As with locking, nothing happens without an insertion layer.
        final ModelObject layer = getInsertionLayer();
        if (layer == null)
        {
            return;
        }
        // A hidden insertion layer is appended after the visible ones.
        if (!getVisibleLayers().contains(layer))
        {
            insertVisibleLayer(layer, getVisibleLayerCount());
        }
        else
        {
            // Same copy, clear and reinsert as for editable layers, keeping the order of the
            // remaining visible layers.
            final List rest = new ArrayList(getVisibleLayers());
            rest.remove(layer);
            clearVisibleLayers();
            for (int i = 0; i < rest.size(); i++)
            {
                insertVisibleLayer((ModelObject) rest.get(i), i);
            }
        }
        // Runs after either branch. Example: hiding the only visible layer leaves a count of 0, so
        // the flag turns false.
        setHasVisibleLayers(getVisibleLayerCount() > 0);
    }

    /** The selected items the tool accepts. */
    @Override
    public List getActiveItems()
    {
        // Selection order is kept. Each item is cast to ModelObject, so any other kind of object
        // in the selection throws ClassCastException.
        final List result = new ArrayList();
        for (final Object selected : getSelectedItems())
        {
            if (accepts((ModelObject) selected))
            {
                result.add(selected);
            }
        }
        return result;
    }

    /** The bindings of every clip the editor edits. */
    @Override
    public List getAllItems()
    {
        // Returns the editor's bindings list as the editor gives it, whatever the primary flag is.
        return editor.getBindings();
    }

    @Override
    public void refreshState()
    {
        // The selection is pruned before the layer flag is set, so a refresh leaves both matching
        // the tool's current state.
        rebuildSelection();
        setHasVisibleLayers(getVisibleLayerCount() > 0);
    }

    @Override
    public void action604(final ModelObject modelObject)
    {
        // The object is passed as the only argument of command 604.
        perform(604, modelObject);
    }

    @Override
    public void action605(final ModelObject modelObject)
    {
        perform(605, modelObject);
    }

    @Override
    public void action606()
    {
        perform(606);
    }

    @Override
    public void action948(final ModelObject modelObject)
    {
        perform(948, modelObject);
    }

    @Override
    public void action2615()
    {
        perform(2615);
    }

    @Override
    public void action2616()
    {
        perform(2616);
    }

    @Override
    public void action2617()
    {
        perform(2617);
    }

    @Override
    public void action2618()
    {
        perform(2618);
    }

    @Override
    public void action2619()
    {
        perform(2619);
    }

    @Override
    public void action2903()
    {
        perform(2903);
    }

    @Override
    public void action2904()
    {
        perform(2904);
    }

    @Override
    public void action2913(final PositionValue positionValue)
    {
        perform(2913, positionValue);
    }

    @Override
    public void action3833()
    {
        perform(3833);
    }

    @Override
    public boolean action3849(final ModelObject modelObject)
    {
        // Boolean.TRUE.equals makes a missing command, a null result or any non-Boolean result
        // count as false.
        return Boolean.TRUE.equals(perform(3849, modelObject));
    }

    @Override
    public boolean action4035(final boolean flag)
    {
        // The flag is boxed into the argument array; the answer is true only for a Boolean true
        // result.
        return Boolean.TRUE.equals(perform(4035, flag));
    }

    @Override
    public boolean action4036(final boolean flag)
    {
        return Boolean.TRUE.equals(perform(4036, flag));
    }

    @Override
    public boolean action4037()
    {
        return Boolean.TRUE.equals(perform(4037));
    }

    @Override
    public boolean action4038()
    {
        return Boolean.TRUE.equals(perform(4038));
    }

    @Override
    public void action4040(final PositionValue positionValue, final PositionValue positionValue2)
    {
        // Both positions are passed in the order given.
        perform(4040, positionValue, positionValue2);
    }

    @Override
    public boolean action4041()
    {
        return Boolean.TRUE.equals(perform(4041));
    }

    @Override
    public boolean action4042()
    {
        return Boolean.TRUE.equals(perform(4042));
    }

    @Override
    public boolean action4043()
    {
        return Boolean.TRUE.equals(perform(4043));
    }

    @Override
    public boolean action4044()
    {
        return Boolean.TRUE.equals(perform(4044));
    }

    @Override
    public void action4164(final double value, final boolean flag)
    {
        // The double and the flag reach the command as a Double and a Boolean, in that order.
        perform(4164, value, flag);
    }

    @Override
    public void action4187()
    {
        perform(4187);
    }

    @Override
    public void action4188()
    {
        perform(4188);
    }

    @Override
    public void action4189()
    {
        perform(4189);
    }

    @Override
    public boolean action4190()
    {
        return Boolean.TRUE.equals(perform(4190));
    }

    @Override
    public boolean action4191()
    {
        return Boolean.TRUE.equals(perform(4191));
    }

    @Override
    public boolean action4302(final PositionValue positionValue, final PositionValue positionValue2)
    {
        // Like the other boolean actions, this is false unless command 4302 returns Boolean true.
        return Boolean.TRUE.equals(perform(4302, positionValue, positionValue2));
    }

    @Override
    public boolean action4303()
    {
        return Boolean.TRUE.equals(perform(4303));
    }

    @Override
    public void action4389()
    {
        perform(4389);
    }

    @Override
    public void action4547()
    {
        perform(4547);
    }

    @Override
    public void action4551()
    {
        perform(4551);
    }

    @Override
    public void action4585()
    {
        perform(4585);
    }

    @Override
    public void action4586()
    {
        perform(4586);
    }

    @Override
    public void action4587()
    {
        perform(4587);
    }

    @Override
    public void action4588()
    {
        perform(4588);
    }

    @Override
    public void action4589()
    {
        perform(4589);
    }

    @Override
    public void action4673()
    {
        perform(4673);
    }

    @Override
    public void action4674()
    {
        perform(4674);
    }

    @Override
    public void action4784()
    {
        perform(4784);
    }

    @Override
    public void action4788()
    {
        perform(4788);
    }

    @Override
    public void action4996()
    {
        perform(4996);
    }

    @Override
    public void action4997()
    {
        perform(4997);
    }

    @Override
    public void action5357()
    {
        perform(5357);
    }

    @Override
    public void action6012()
    {
        perform(6012);
    }

    @Override
    public void action6013()
    {
        perform(6013);
    }

    @Override
    public void action6321()
    {
        perform(6321);
    }

    @Override
    public void action6322()
    {
        perform(6322);
    }

    @Override
    public void action6323()
    {
        perform(6323);
    }

    @Override
    public void action6324()
    {
        perform(6324);
    }

    @Override
    public void action6325()
    {
        perform(6325);
    }

    @Override
    public void action6326()
    {
        perform(6326);
    }

    @Override
    public void action6327()
    {
        perform(6327);
    }

    @Override
    public void action6328()
    {
        perform(6328);
    }

    @Override
    public void action6331()
    {
        perform(6331);
    }

    @Override
    public void action6332()
    {
        perform(6332);
    }

    @Override
    public void action6333()
    {
        perform(6333);
    }

    @Override
    public void action6334()
    {
        perform(6334);
    }

    @Override
    public void action6817()
    {
        perform(6817);
    }

    @Override
    public void action6819()
    {
        perform(6819);
    }

    @Override
    public void action6824(final boolean flag, final boolean flag2)
    {
        perform(6824, flag, flag2);
    }

    @Override
    public Object action6828(final boolean flag, final boolean flag2, final boolean flag3)
    {
        // Unlike the boolean actions, the command's result is returned raw, so this is null when
        // no command is registered for 6828.
        return perform(6828, flag, flag2, flag3);
    }

    @Override
    public void action6847(final boolean flag, final boolean flag2)
    {
        perform(6847, flag, flag2);
    }

    @Override
    public void action6884()
    {
        perform(6884);
    }

    @Override
    public void action6885()
    {
        perform(6885);
    }

    @Override
    public void action6916()
    {
        perform(6916);
    }

    @Override
    public void action6930()
    {
        perform(6930);
    }

    @Override
    public void action6935()
    {
        perform(6935);
    }

    @Override
    public void action6936()
    {
        perform(6936);
    }

    @Override
    public void action6937()
    {
        perform(6937);
    }

    @Override
    public void action6938()
    {
        perform(6938);
    }

    @Override
    public void action10132(final double value)
    {
        // The value is boxed into a Double as the only argument.
        perform(10132, value);
    }

    @Override
    public void action10133(final double value)
    {
        perform(10133, value);
    }

    @Override
    public void action10422()
    {
        perform(10422);
    }

    @Override
    public void action10423()
    {
        perform(10423);
    }

    @Override
    public void action10424()
    {
        perform(10424);
    }

    @Override
    public void action10711()
    {
        perform(10711);
    }

    @Override
    public void action11378()
    {
        perform(11378);
    }

    @Override
    public void action11396(final ActionTarget target)
    {
        // The target object is passed through unchanged.
        perform(11396, target);
    }

    @Override
    public void action11379(final double value, final double value2, final StretchAnchorMode2 stretchAnchorMode2)
    {
        // The command receives the two doubles, then the anchor mode.
        perform(11379, value, value2, stretchAnchorMode2);
    }

    @Override
    public void action11380(final double value, final double value2, final StretchAnchorMode2 stretchAnchorMode2)
    {
        // Same argument order as action11379, under id 11380.
        perform(11380, value, value2, stretchAnchorMode2);
    }

    @Override
    public void action11751()
    {
        perform(11751);
    }

    @Override
    public void action11752()
    {
        perform(11752);
    }

    @Override
    public void action11753()
    {
        perform(11753);
    }

    @Override
    public void action11754()
    {
        perform(11754);
    }

    @Override
    public void action11755()
    {
        perform(11755);
    }

    @Override
    public void action11756()
    {
        perform(11756);
    }

    @Override
    public void action11819()
    {
        perform(11819);
    }

    @Override
    public void action12003()
    {
        perform(12003);
    }

    @Override
    public void action12007()
    {
        perform(12007);
    }

    @Override
    public void action13982()
    {
        // Like every no-argument action, this runs its command with an empty array, or does
        // nothing if no command is registered.
        perform(13982);
    }

    /**
     * Consulted by accepts for editability and by getAllItems for the bindings.
     */
    private final AbstractClipSelectionEditor editor;
    /**
     * Splits the bindings between tools: a primary tool takes editable ones, a non-primary tool
     * the rest.
     */
    private final boolean primary;
    /**
     * Filled only through setCommand and read only by perform.
     */
    private final Map<Integer, Function<Object[], Object>> commands = new HashMap<>();
    /**
     * Null until setItem. It serves both getSelection and the empty-selection case of
     * getFocusedItem.
     */
    private ModelObject item;
    private Object target;
}
