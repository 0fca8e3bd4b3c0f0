package unnamed;

public interface ResourceOwner {
}
