package unnamed;

public class SortedList {
    // NP-TODO void setComparator(Comparator<ModelObject> comparator)
}
