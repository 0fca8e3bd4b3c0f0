package unnamed;

public class FilterResultEntry {
    // AA-TODO String getDescription()

    // AA-TODO String getTitle()

    // AA-TODO String getIconName()
}
