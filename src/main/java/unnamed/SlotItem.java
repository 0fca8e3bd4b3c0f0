package unnamed;

public interface SlotItem {

    boolean getAncestor(Class<?> type);
}
