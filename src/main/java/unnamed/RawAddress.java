package unnamed;

public interface RawAddress {
}
