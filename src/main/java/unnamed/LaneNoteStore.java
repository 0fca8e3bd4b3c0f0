/*
 * Holds a clip's notes in NoteLane objects keyed by MIDI channel and key, which getLane makes on
 * demand. Range queries scan every lane and sort the notes by start. Moves retime notes and shift
 * them into another key's lane, and addNode merges incoming lanes or notes into this keying.
 */
package unnamed;

import com.drarovan.ramona.core.HierarchyNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A clip's note store: its notes held in note lanes, one lane for each MIDI channel and key.
 */
public class LaneNoteStore implements NoteStore {
    /**
     * Insertion order means notes with equal starts leave the stable sort in lane creation order.
     */
    private final Map<Long, NoteLane> lanes = new LinkedHashMap<>();

    private static long laneId(final int channel, final int key) {
        // Channel fills the high 32 bits and key the low 32, so channel 1 with key 60 gives
        // 0x10000003C; the mask keeps a negative key out of the high bits.
        return ((long) channel << 32) | (key & 0xffffffffL);
    }

    @Override
    public NoteLane getLane(final int channel, final int key, final boolean create) {
        NoteLane lane = lanes.get(laneId(channel, key));
        if (lane == null && create) {
            lane = new NoteLane();
            lane.setChannel(channel);
            lane.setKeyValue(key);
            lanes.put(laneId(channel, key), lane);
        }
        return lane;
    }

    @Override
    public List getNotesBetween(final double start, final double end) {
        final List<RangeSelector> result = new ArrayList<>();
        for (final NoteLane lane : lanes.values()) {
            for (final RangeSelector note : lane.getNotes()) {
                // Half-open on start only: a note starting exactly at end, or before start, is
                // left out.
                if (note.getStart() >= start && note.getStart() < end) {
                    result.add(note);
                }
            }
        }
        result.sort(Comparator.comparingDouble(RangeSelector::getStart));
        return result;
    }

    @Override
    public void moveNotes(final List notes, final int keyDelta, final double timeDelta) {
        for (final Object item : notes) {
            final RangeSelector note = (RangeSelector) item;
            final NoteLane from = laneOf(note);
            if (from == null) {
                continue;
            }
            // Retiming happens in the old lane, before any key change moves the note.
            from.setNoteTiming(note, note.getStart() + timeDelta, note.getDuration());
            if (keyDelta != 0) {
                from.remove(note);
                // Key 60 with keyDelta 2 lands in the key-62 lane, made if missing; the emptied
                // lane stays in the map.
                getLane(from.getChannel(), from.getKey() + keyDelta, true).add(note);
            }
        }
    }

    /** The lane that holds the note, or null when none does. */
    private NoteLane laneOf(final RangeSelector note) {
        for (final NoteLane lane : lanes.values()) {
            if (lane.getNotes().contains(note)) {
                return lane;
            }
        }
        return null;
    }

    @Override
    public Events getEvents() {
        // Infinite bounds take every note, rebuilt each time the events are read.
        return () -> getNotesBetween(Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
    }

    @Override
    public void addNode(final HierarchyNode node) {
        if (node instanceof NoteLane) {
            final NoteLane source = (NoteLane) node;
            final NoteLane lane = lanes.get(laneId(source.getChannel(), source.getKey()));
            if (lane == null) {
                // A new channel and key pair keeps the incoming lane object itself.
                lanes.put(laneId(source.getChannel(), source.getKey()), source);
            } else {
                // Otherwise only its notes join the existing lane.
                for (final RangeSelector note : source.getNotes()) {
                    lane.add(note);
                }
            }
        } else if (node instanceof RangeSelector) {
            final RangeSelector note = (RangeSelector) node;
            getLane(note.getChannel(), note.getKey(), true).add(note);
        }
    }

    @Override
    public void clear() {
        lanes.clear();
    }
}
