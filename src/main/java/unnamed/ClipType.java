package unnamed;

public interface ClipType {
}
