package unnamed;

public interface MenuModel {
    void addSeparator();

    Object getContext();

    void addSubMenu(String text, MenuModel menuModel);
}
