package unnamed;

public class SortedList {
}
