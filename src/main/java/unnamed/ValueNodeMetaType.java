package unnamed;

public interface ValueNodeMetaType {
}
