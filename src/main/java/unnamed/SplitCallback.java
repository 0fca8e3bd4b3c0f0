package unnamed;

public interface SplitCallback {
    void commit(double[] doubles);
}
