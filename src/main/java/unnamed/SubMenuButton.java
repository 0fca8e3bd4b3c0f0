package unnamed;

import com.drarovan.ramona.core.MenuBuilder;

public interface SubMenuButton {
    void setMenuBuilder(MenuBuilder menuBuilder);

    void setIcon(String text);

    Object getRoot();
}
