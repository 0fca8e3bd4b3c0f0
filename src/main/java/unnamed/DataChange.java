package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One change of document data and the objects whose data it changed.
 */
public final class DataChange {

    private final List<DataChangeSource> sources = new ArrayList<>();

    private DataChange() {
    }

    public static DataChange newChange() {
        return new DataChange();
    }

    public void addSource(DataChangeSource source) {
        if (!sources.contains(source)) {
            sources.add(source);
        }
    }

    public List<DataChangeSource> getSources() {
        return Collections.unmodifiableList(sources);
    }
}
