package unnamed;

public interface ValueAttribute {
}
