package unnamed;

/**
 * The last few boolean results, newest first: get(0) is the value added last.
 */
public interface BooleanHistory {

    void add(boolean value);

    boolean get(int age);

    void clear();
}
