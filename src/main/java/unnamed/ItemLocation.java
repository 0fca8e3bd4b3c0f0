package unnamed;

public class ItemLocation {
    // AA-TODO Object getItem()
}
