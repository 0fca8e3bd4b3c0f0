package unnamed;

public interface TransportParams {
}
