package unnamed;

import java.util.List;

/**
 * A controller running in a project, as the project lists it: it holds the observers its script
 * registered to hear of tracks that change or go away.
 */
public interface ControllerHost {
    List getTrackObservers();
}
