package unnamed;

public class ItemLocation {
}
