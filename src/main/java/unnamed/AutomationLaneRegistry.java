package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The automatable parameters of a track that have automation lanes, in the project the registry is
 * attached to: a parameter is registered while it is attached to the track, and a change of the
 * track (its name) refreshes the lanes of the track's parameters.
 */
public class AutomationLaneRegistry {
    private Project2 project;
    private final List<AutomatableParameter> parameters = new ArrayList<>();

    /** Attaches the registry to the project its track belongs to. */
    public void attach(final Project2 project) {
        this.project = project;
    }

    public void register(final AutomatableParameter parameter) {
        if (!parameters.contains(parameter)) {
            parameters.add(parameter);
        }
    }

    public void unregister(final AutomatableParameter parameter) {
        parameters.remove(parameter);
    }

    /** Refreshes the lane of each registered parameter of the track; the registry follows the track's project. */
    public void updateTrack(final Project2 owner, final ChannelTrack track) {
        if (owner != project) {
            attach(owner);
        }
        for (final AutomatableParameter parameter : new ArrayList<>(parameters)) {
            if (parameter.getTrack() == track) {
                parameter.refreshLane();
            }
        }
    }
}
