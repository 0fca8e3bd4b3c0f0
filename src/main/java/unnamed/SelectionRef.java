package unnamed;

public class SelectionRef {
}
