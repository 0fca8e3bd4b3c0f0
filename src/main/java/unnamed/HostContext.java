package unnamed;

public interface HostContext {
}
