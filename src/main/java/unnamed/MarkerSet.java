package unnamed;

public interface MarkerSet {
}
