package unnamed;

public interface StateOwner {
}
