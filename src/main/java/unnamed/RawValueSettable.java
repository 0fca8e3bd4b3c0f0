package unnamed;

public interface RawValueSettable {
}
