package unnamed;

public interface FloatList {
}
