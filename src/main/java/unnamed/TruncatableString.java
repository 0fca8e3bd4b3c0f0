package unnamed;

public interface TruncatableString {
}
