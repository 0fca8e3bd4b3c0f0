package unnamed;

public interface ClipEditor {
}
