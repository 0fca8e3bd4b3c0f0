package unnamed;

public class ResourceTextKey {
}
