package unnamed;

import java.util.List;

/**
 * The takes of a comping track's lanes by time: the take at a time and the spans of all takes.
 */
public interface TakeIndex {
    Object takeAt(double time);

    List getTakeSpans();
}
