package unnamed;

import java.util.function.Consumer;

public interface MenuItems {
    void setMapper(java.util.function.Consumer consumer);

    void setList(PartList partList);
}
