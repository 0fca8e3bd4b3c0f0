/*
 * Holds a list of device entries and answers which associations apply to a given control surface
 * item. build walks every device's parameters once and fills a cache that maps each parameter's
 * control to a sorted list of matches. findMatches builds on demand and then reads that cache.
 * reset empties the cache so the next lookup rebuilds it. updateParameter renames parameters in
 * place across all devices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Handles associations.
 */
public class AutomationMapper extends AbstractDeviceList implements DeviceAssociationSource
{
    /**
     * The steps run in this order: construct, run the list initialization and then this class's
     * own, call completeCreation, then check consistency when assertions are on.
     */
    public static AutomationMapper create()
    {
        final AutomationMapper host = new AutomationMapper();
        host.initialize2();
        host.completeCreation();
        assert Checks.verify(host.isConsistent());
        return host;
    }
    
    
    public DeviceEntry wrap(final DeviceDescriptor desc)
    {
        return DeviceEntry.create(desc);
    }
    
    
    @Override
    protected void reset()
    {
        super.reset();
        built = false;
        cache.clear();
    }
    
    
    /**
     * Update parameter.
     * 
     * @param item_uuid
     * @param n_idx,
     *            if name is empty
     * @param oldName
     * @param newName
     * @return
     */
    public boolean updateParameter(final UUID item_uuid, final int n_idx, final String oldName,
        final String newName)
    {
        // There are two match modes, and only parameters whose device id equals item_uuid are
        // considered. With a non-empty oldName, parameters named oldName are renamed, and if
        // newName is empty they also get n_idx as their index. With an empty oldName, parameters
        // are matched by index instead. For example, an oldName of "" with n_idx 3 renames every
        // such parameter at index 3. Returns true if any parameter matched.
        boolean changed = false;
        if(!oldName.isEmpty())
        {
            for(final DeviceEntry dev : (List<DeviceEntry>)getAll())
            {
                for(final ParameterEntry par : (List<ParameterEntry>)dev.getParameters())
                {
                    if(par.getDeviceId().equals(item_uuid) && par.getName().equals(oldName))
                    {
                        par.setName(newName);
                        if(newName.isEmpty())
                        {
                            par.setIndex(n_idx);
                        }
                        changed = true;
                    }
                }
            }
        }
        else
        {
            for(final DeviceEntry dev : (List<DeviceEntry>)getAll())
            {
                for(final ParameterEntry par : (List<ParameterEntry>)dev.getParameters())
                {
                    if(par.getDeviceId().equals(item_uuid) && par.getIndex() == n_idx)
                    {
                        par.setName(newName);
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }
    
    
    public List findMatches(final ControlSurfaceItem subject, final List result)
    {
        assert Checks.verify(subject != null);
        build();
        return AssociationMatch.collect((List)cache.get(subject), false, result);
    }
    
    
    /**
     * Runs only while built is false; reset clears that flag. Each match list stays sorted because
     * every new match is inserted at its binary search position. A miss of -3 becomes insertion
     * point 2. A hit inserts at the found index, in front of the equal entry.
     */
    public void build()
    {
        if(!built)
        {
            for(final DeviceEntry instance : (List<DeviceEntry>)getAll())
            {
                final DeviceDescriptor desc = instance.getDescriptor();
                assert Checks.verify(desc != null);
                for(final ParameterEntry entry : (List<ParameterEntry>)instance.getParameters())
                {
                    final ControlSurfaceItem item = entry.getControl();
                    assert Checks.verify(item != null);
                    List list = (List)cache.get(item);
                    if(list == null)
                    {
                        list = new ArrayList(4);
                        cache.put(item, list);
                    }
                    final Association[] associations = entry.getAssociations();
                    assert Checks.verify(ListFilters.isSorted(list));
                    final AssociationMatch hit = new AssociationMatch(desc, associations);
                    int index = Collections.binarySearch(list, hit);
                    if(index < 0)
                    {
                        index = -index - 1;
                    }
                    list.add(index, hit);
                    assert Checks.verify(ListFilters.isSorted(list));
                }
            }
            built = true;
        }
    }
    
    protected AutomationMapper()
    {
    }
    
    
    protected final void initialize2()
    {
        super.initializeDeviceList();
        initialize();
    }
    
    /**
     * Maps each control surface item to its sorted list of AssociationMatch entries. It is filled
     * by build and emptied by reset.
     */
    private final Map cache = new HashMap();
    private boolean built;
    
    
    @Override
    public DeviceListEntry resolve(final DeviceDescriptor desc)
    {
        return wrap(desc);
    }
}
