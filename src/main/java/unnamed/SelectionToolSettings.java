package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;

/**
 * The tool settings an editor starts with (ToolSettingsFactory.create): its selection mode, the
 * index of the chosen tool, and a flag per tool saying whether the tool is offered.
 */
public class SelectionToolSettings extends EnumValueNode implements ToolSelection
{
    public static SelectionToolSettings create(final SelectionMode mode)
    {
        final SelectionToolSettings result = new SelectionToolSettings();
        result.initialize();
        result.initDefaults();
        result.setValueProtected(mode);
        result.setupDefaults();
        return result;
    }

    protected SelectionToolSettings()
    {
        rebuild();
    }

    /** Every tool is offered again, none pans or writes directly, and no tool is chosen. */
    @Override
    protected void rebuild()
    {
        index = unassignedIndex();
        accepting = true;
        moveAllowed = true;
        copyAllowed = true;
        linkAllowed = true;
        removalAllowed = true;
        pan = false;
        directWrite = false;
    }

    /** The held mode, set from a value of the mode type. */
    @Override
    public void setValue(final Object newValue)
    {
        setValue((SelectionMode) newValue);
    }

    @Override
    public void bind(final Relationship relationship, final ModelObject modelObject)
    {
        this.relationship = relationship;
        this.boundObject = modelObject;
    }

    /** The binding moves on to its next binder, back to the first after the last. */
    @Override
    protected void selectNext(final ButtonBinding source)
    {
        final java.util.List binders = source.getBinders();
        final int next = source.getBinder() == null ? 0 : (binders.indexOf(source.getBinder()) + 1) % binders.size();
        source.setBinder((ButtonBinder) binders.get(next));
    }

    @Override
    public int getIndex()
    {
        return index;
    }

    @Override
    public void setIndex(final int index)
    {
        this.index = index;
    }

    /** The tools' indices, in the order the tool icons name them: pointer, time selection, pencil, eraser, knife. */
    @Override
    public int firstIndex()
    {
        return 0;
    }

    @Override
    public int secondIndex()
    {
        return 1;
    }

    @Override
    public int thirdIndex()
    {
        return 2;
    }

    @Override
    public int fourthIndex()
    {
        return 3;
    }

    @Override
    public int fifthIndex()
    {
        return 4;
    }

    /** The handle of the held mode. */
    @Override
    public PassThroughValue getTarget()
    {
        return getValueHandle();
    }

    @Override
    public boolean accepts(final TimePosition obj)
    {
        return accepting;
    }

    @Override
    public boolean allowsMove(final TimePosition timePos)
    {
        return moveAllowed;
    }

    @Override
    public boolean allowsCopy(final TimePosition timePos)
    {
        return copyAllowed;
    }

    @Override
    public boolean allowsLink(final TimePosition timePos)
    {
        return linkAllowed;
    }

    @Override
    public boolean allowsRemoval(final TimePosition timePos)
    {
        return removalAllowed;
    }

    @Override
    public boolean isPan()
    {
        return pan;
    }

    @Override
    public boolean isDirectWrite()
    {
        return directWrite;
    }

    public void setAccepting(final boolean accepting)
    {
        this.accepting = accepting;
    }

    public void setMoveAllowed(final boolean moveAllowed)
    {
        this.moveAllowed = moveAllowed;
    }

    public void setCopyAllowed(final boolean copyAllowed)
    {
        this.copyAllowed = copyAllowed;
    }

    public void setLinkAllowed(final boolean linkAllowed)
    {
        this.linkAllowed = linkAllowed;
    }

    public void setRemovalAllowed(final boolean removalAllowed)
    {
        this.removalAllowed = removalAllowed;
    }

    public void setPan(final boolean pan)
    {
        this.pan = pan;
    }

    public void setDirectWrite(final boolean directWrite)
    {
        this.directWrite = directWrite;
    }

    private int index;
    private boolean accepting;
    private boolean moveAllowed;
    private boolean copyAllowed;
    private boolean linkAllowed;
    private boolean removalAllowed;
    private boolean pan;
    private boolean directWrite;
    private Relationship relationship;
    private ModelObject boundObject;
}
