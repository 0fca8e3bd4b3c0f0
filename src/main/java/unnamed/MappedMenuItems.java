package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The menu items {@link MenuItems#create()} makes: the entries of a part list, each made by the
 * mapper from one of the list's items, in the list's order.
 */
public class MappedMenuItems implements MenuItems {
    private Function mapper;
    private PartList list;

    @Override
    public void setMapper(final Function mapper) {
        this.mapper = mapper;
    }

    @Override
    public void setList(final PartList partList) {
        this.list = partList;
    }

    /** The entries the mapper makes from the list's items; none while either is unset. */
    public List getEntries() {
        final List entries = new ArrayList();
        if (mapper != null && list != null) {
            for (final Object item : list.getItems()) {
                entries.add(mapper.apply(item));
            }
        }
        return entries;
    }
}
