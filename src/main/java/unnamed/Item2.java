package unnamed;

public interface Item2 {
    boolean isPending();
}
