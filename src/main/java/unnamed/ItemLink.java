package unnamed;

public class ItemLink {
}
