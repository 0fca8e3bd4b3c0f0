package unnamed;

public interface OwnedKeyProvider {
}
