package unnamed;

import java.util.List;

/**
 * The points of a transpose envelope.
 */
public interface TransposeEnvelope {

    List getPoints();
    int size();
}
