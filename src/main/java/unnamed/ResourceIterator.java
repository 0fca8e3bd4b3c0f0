package unnamed;

public class ResourceIterator {
}
