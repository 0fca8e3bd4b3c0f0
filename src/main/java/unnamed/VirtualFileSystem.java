package unnamed;

public interface VirtualFileSystem {
}
