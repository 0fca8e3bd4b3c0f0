package unnamed;

public interface ParamView {
    void setRange(double value, double value2);

    Object getMinimum();

    Object getMaximum();

    int size();

    boolean isLooped();

    boolean isFrozen();

    Object get(int index);
}
