package unnamed;

import java.util.List;

/**
 * What holds a widget's drawing layers: the list they are added to and removed from.
 */
public interface LayerHost {
    List getLayers();
}
