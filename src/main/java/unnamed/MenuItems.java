package unnamed;

import java.util.function.Function;

public interface MenuItems {
    void setMapper(Function mapper);

    void setList(PartList partList);
}
