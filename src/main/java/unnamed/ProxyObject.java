package unnamed;

public interface ProxyObject {
}
