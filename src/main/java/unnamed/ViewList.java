package unnamed;

public class ViewList implements IndexedCollection {
    // AA-TODO void clear()

    // AA-TODO List asList()

    // AA-TODO void add(int index, AbstractTrackController abstractTrackController)

    // AA-TODO void remove(AbstractTrackController abstractTrackController)

    // AA-TODO int size()
}
