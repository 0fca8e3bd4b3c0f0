package unnamed;

public class ListTypeSpec {
}
