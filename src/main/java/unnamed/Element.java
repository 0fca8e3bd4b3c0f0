package unnamed;

public interface Element {
    boolean getParent();

    void setParent(ListSetting listSetting, ElementGroup elementGroup);
}
