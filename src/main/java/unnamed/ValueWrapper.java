package unnamed;

public class ValueWrapper {
    // NP-TODO void set(PassThroughValue passThroughValue)

    // NP-TODO Object get()
}
