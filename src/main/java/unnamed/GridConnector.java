package unnamed;

public interface GridConnector {
}
