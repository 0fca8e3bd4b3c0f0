package unnamed;

public class SelectionKind {
}
