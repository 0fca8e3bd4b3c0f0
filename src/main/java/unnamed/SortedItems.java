package unnamed;

public class SortedItems {
}
