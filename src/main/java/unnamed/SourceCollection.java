package unnamed;

import java.util.List;

/**
 * The source collection type that TimelineHeaderWidget2 passes around.
 */
public interface SourceCollection {
    void addSource(List source);

    void removeSource(List source);
}
