package unnamed;

public interface ListItem {
    String getName();

    Object copy();

    void setSource(ListItem listItem);
}
