package unnamed;

public interface MarkerModel {
}
