/*
 * A single shared atom type for timer atoms that is always enabled, not persistent, and adds no
 * entries beyond its parent's base entries.
 */
package unnamed;

import java.util.List;

public class TimerEvent extends AtomType
{
    /**
     * Created with the key timer_atom; the private constructor keeps this the only instance.
     */
    public final static TimerEvent INSTANCE = new TimerEvent();
    
    
    private TimerEvent()
    {
        super("timer_atom", 0x166);
    }
    
    
    @Override
    public void collectDefaults()
    {
        addEntries(AtomType.BASE_ENTRIES);
    }
    
    
    @Override
    protected void addEntries(final List list)
    {
        super.addEntries(list);
    }
    
    
    @Override
    public void refresh()
    {
        super.refresh();
    }
    
    
    @Override
    public Class getResourceClass()
    {
        return TimerAtom.class;
    }
    
    
    /**
     * createValue builds a new TimerAtom on every call, while getEventValue returns the shared
     * default from getEvent.
     */
    protected TimerAtom createEvent()
    {
        return new TimerAtom();
    }
    
    
    @Override
    public boolean isEnabled()
    {
        return true;
    }
    
    
    public TimerAtom getEvent()
    {
        return TimerAtom.getDefault();
    }
    
    
    @Override
    public boolean isPersistent()
    {
        return false;
    }
    
    
    @Override
    public String getTypeName()
    {
        return "event";
    }
    
    
    @Override
    public com.drarovan.ramona.core.ModelObject getEventValue()
    {
        return getEvent();
    }
    
    
    @Override
    protected com.drarovan.ramona.core.ModelObject createValue()
    {
        return createEvent();
    }
}
