package unnamed;

public interface MarkerList {
}
