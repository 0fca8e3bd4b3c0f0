package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;
import com.drarovan.ramona.core.Transaction;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The open edit of a drag that shifts comp regions in time. The regions' positions are kept as
 * they were when the drag began, so each step applies the whole delta again to those values.
 */
public class ShiftTracksOperation extends PendingAction implements Transaction {
    protected final Project2 project;
    protected final Collection<AbstractTakeLane> tracks;
    private final Map<AbstractTakeLane, Double> initialPositions = new LinkedHashMap<>();

    public ShiftTracksOperation(final Project2 project, final Collection<AbstractTakeLane> tracks, final double delta) {
        this.project = project;
        this.tracks = tracks;
        for (final AbstractTakeLane track : tracks) {
            initialPositions.put(track, track.getPosition());
        }
        update(delta);
    }

    public Collection<AbstractTakeLane> getTracks() {
        return tracks;
    }

    /**
     * Applies the delta, counted from the drag's start, to the regions' positions.
     */
    public void update(final double delta) {
        for (final Map.Entry<AbstractTakeLane, Double> entry : initialPositions.entrySet()) {
            entry.getKey().setPosition(entry.getValue() + delta);
        }
    }

    @Override
    public boolean start(final Object target, final String label) {
        return begin(target, label);
    }

    @Override
    protected void visitItems(final MoveValidator visitor) {
        for (final Object item : tracks) {
            visitor.add(item);
        }
    }
}
