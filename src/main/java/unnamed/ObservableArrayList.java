package unnamed;

public class ObservableArrayList implements IndexedCollection {
    // AA-TODO void addListener(ActionRef actionRef)

    // AA-TODO void removeListener(ActionRef actionRef)

    // AA-TODO boolean isEmpty()

    // AA-TODO void clear()

    // AA-TODO void add(int index, Object value)

    // AA-TODO Object get(int index)

    // AA-TODO void remove(Object value)

    // AA-TODO List snapshot()
}
