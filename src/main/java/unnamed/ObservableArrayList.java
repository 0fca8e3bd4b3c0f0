package unnamed;

public class ObservableArrayList implements IndexedCollection {
    // AA-TODO void clear()

    // AA-TODO void add(int index, NoteLane noteLane)

    // AA-TODO void remove(Object value)

    // AA-TODO List snapshot()


    // AA-TODO void addListener(ActionRef actionRef)

    // AA-TODO void removeListener(ActionRef actionRef)

    // AA-TODO boolean isEmpty()

    // AA-TODO Object get(int index)
}
