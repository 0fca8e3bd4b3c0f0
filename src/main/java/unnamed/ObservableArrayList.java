package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable list of model objects, such as the note lanes of a track controller.
 */
public class ObservableArrayList extends ValueList {
    public void remove(Object item)
    {
        final int index = indexOf(item);
        if (index >= 0) {
            remove(index);
        }
    }

    /**
     * A copy of the items, which later changes of the list leave alone.
     */
    public List snapshot()
    {
        return new ArrayList<>((List) getValue());
    }

    public void addListener(ActionRef listener)
    {
        addListener2(listener);
    }

    public void removeListener(ActionRef listener)
    {
        removeListener2(listener);
    }
}
