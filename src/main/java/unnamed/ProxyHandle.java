package unnamed;

public interface ProxyHandle {
}
