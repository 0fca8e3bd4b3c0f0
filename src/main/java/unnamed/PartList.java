package unnamed;

public class PartList {
    // NP-TODO void setFilter(java.util.function.Consumer consumer)

    // NP-TODO void setComparator(Comparator<PartEntry> comparator)
}
