package unnamed;

public interface TakeGroupSource {
    void setIndex(int index);

    void setTrackItem(Object value);

    void setFactory(Object value);

    void setList(FilteredList filteredList);
}
