package unnamed;

public interface SwitchBox {
    void add(DropDown dropDown);

    KeyHandle getSelectedIndexTarget();
}
