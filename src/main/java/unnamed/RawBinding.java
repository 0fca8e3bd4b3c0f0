package unnamed;

public interface RawBinding {
}
