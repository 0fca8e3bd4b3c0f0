package unnamed;

public interface ListenerOwner {
}
