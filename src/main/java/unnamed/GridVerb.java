package unnamed;

public class GridVerb {
}
