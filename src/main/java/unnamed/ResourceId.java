package unnamed;

public interface ResourceId {
}
