package unnamed;

public interface CurvedPoint {
}
