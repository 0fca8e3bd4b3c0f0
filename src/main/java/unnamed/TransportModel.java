package unnamed;

public interface TransportModel {
}
