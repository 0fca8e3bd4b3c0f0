package unnamed;

/**
 * An ObjectHolder whose value can be replaced.
 */
public interface MutableObjectHolder extends ObjectHolder {

    void setValue(Object value);
}
