package unnamed;

public interface ClipInfo {
}
