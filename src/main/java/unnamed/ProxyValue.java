package unnamed;

public interface ProxyValue {
}
