package unnamed;

public interface ClipArea {
}
