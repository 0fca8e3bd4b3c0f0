package unnamed;

public class ObjectHashMap {
}
