package unnamed;

import java.util.function.Function;

public interface MenuItems {
    void setMapper(Function mapper);

    void setList(PartList partList);

    /** New items with no mapper and no list yet. */
    static MenuItems create() {
        return new MappedMenuItems();
    }
}
