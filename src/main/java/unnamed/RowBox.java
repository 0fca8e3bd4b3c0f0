package unnamed;

public interface RowBox {
    void add(DropDown dropDown);

    void addSpace(long value);
}
