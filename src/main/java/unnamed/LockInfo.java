package unnamed;

public interface LockInfo {
}
