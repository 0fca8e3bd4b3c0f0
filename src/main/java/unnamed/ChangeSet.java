package unnamed;

public interface ChangeSet {
}
