package unnamed;

public class EventDescriptor extends ItemFactory {
    protected String text;

    protected int index;

    protected SelectionDefinition selectionDefinition;

    protected VoidType voidType;

    protected EventArgumentDescriptor[] eventArgumentDescriptors;

    protected boolean flag;

    protected BoolType boolType;

    public EventDescriptor(String text, int index, SelectionDefinition selectionDefinition, VoidType voidType, EventArgumentDescriptor[] eventArgumentDescriptors, boolean flag)
    {
        this.text = text;
        this.index = index;
        this.selectionDefinition = selectionDefinition;
        this.voidType = voidType;
        this.eventArgumentDescriptors = eventArgumentDescriptors;
        this.flag = flag;
    }

    public EventDescriptor(String text, int index, SelectionDefinition selectionDefinition, BoolType boolType, EventArgumentDescriptor[] eventArgumentDescriptors, boolean flag)
    {
        this.text = text;
        this.index = index;
        this.selectionDefinition = selectionDefinition;
        this.boolType = boolType;
        this.eventArgumentDescriptors = eventArgumentDescriptors;
        this.flag = flag;
    }

    // NP-TODO void setAttribute(String text, Boolean booleanValue)
}
