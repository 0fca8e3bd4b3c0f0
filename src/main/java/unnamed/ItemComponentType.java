package unnamed;

public interface ItemComponentType {
}
