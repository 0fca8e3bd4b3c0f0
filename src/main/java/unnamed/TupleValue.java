package unnamed;

public interface TupleValue {
    int size();

    Object get(int index);
}
