package unnamed;

public class ResourceHandle3 {
}
