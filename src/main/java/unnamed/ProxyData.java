package unnamed;

public interface ProxyData {
}
