package unnamed;

public interface HostDispatcher {
}
