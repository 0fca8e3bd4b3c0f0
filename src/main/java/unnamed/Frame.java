package unnamed;

public interface Frame {
}
