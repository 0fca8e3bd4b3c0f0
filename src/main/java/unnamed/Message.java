package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The files handed to a take lane at once (a drop or an import), one take to make of each.
 */
public class Message {
    private final List<TakeFileInfo> items;

    public Message(final List<TakeFileInfo> items) {
        this.items = new ArrayList<>(items);
    }

    public List<TakeFileInfo> getItems() {
        return items;
    }
}
