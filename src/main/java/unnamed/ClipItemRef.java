package unnamed;

public class ClipItemRef {
}
