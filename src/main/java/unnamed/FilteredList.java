package unnamed;

public class FilteredList {
}
