package unnamed;

public interface TitledCueMarkerNode {
}
