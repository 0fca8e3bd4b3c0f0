package unnamed;

public interface ItemCopy {
}
