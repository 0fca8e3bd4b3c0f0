package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AssociationMatch {
    protected DeviceDescriptor deviceDescriptor;

    protected Association[] associations;

    public AssociationMatch(DeviceDescriptor deviceDescriptor, Association[] associations)
    {
        this.deviceDescriptor = deviceDescriptor;
        this.associations = associations;
    }

    /**
     * Adds the matches to the result (a new list when it is null) and returns it. With replace
     * set, the result is emptied first. Null matches (a subject with no entries) add nothing.
     */
    public static List collect(final List matches, final boolean replace, final List result)
    {
        final List list = result != null ? result : new ArrayList();
        if(replace)
        {
            list.clear();
        }
        if(matches != null)
        {
            list.addAll(matches);
        }
        return list;
    }
}
