package unnamed;

public interface ClipEditRecord {
}
