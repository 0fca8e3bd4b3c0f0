package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Copies the notes of one clip into another: {@link #process(double, EventOrder)} takes the notes
 * of the source that lie in the given length from the source start and adds a copy of each to the
 * destination, in the holder of the note's own channel and pitch, moved from the source start to
 * the destination offset. A note that begins before the source start but reaches past it is copied
 * only when the builder includes overlapping notes. Without kept timing each copy's start is
 * snapped to the time grid.
 */
public class NoteEventBuilder {
    private final Clip3 source;
    private final double sourceStart;
    private final Clip3 destination;
    private final boolean includeOverlapping;
    private final TimeBase timeBase;
    private final double offset;
    private final DuplicateOptions options;

    public NoteEventBuilder(final Clip3 source, final double sourceStart, final Clip3 destination,
                            final boolean includeOverlapping, final TimeBase timeBase, final double offset,
                            final DuplicateOptions options) {
        this.source = source;
        this.sourceStart = sourceStart;
        this.destination = destination;
        this.includeOverlapping = includeOverlapping;
        this.timeBase = timeBase;
        this.offset = offset;
        this.options = options;
    }

    /** The time base the source start, the offset and the lengths are given in. */
    public TimeBase getTimeBase() {
        return timeBase;
    }

    public DuplicateOptions getOptions() {
        return options;
    }

    /**
     * Copies the source's notes from the source start up to the given length, handing them to the
     * destination in the given order: by start time over all holders, holder by holder, or holder
     * by holder with the latest notes first.
     */
    public void process(final double length, final EventOrder order) {
        final double end = sourceStart + length;
        final List<AbstractPlayableClip> copies = new ArrayList<>();
        final List<AbstractNoteHolder> holders = new ArrayList<>();
        for (final Object h : source.getParamContext().getNoteHolders()) {
            final AbstractNoteHolder holder = (AbstractNoteHolder) h;
            final List<AbstractPlayableClip> holderCopies = new ArrayList<>();
            for (final Object n : holder.getNotes()) {
                final AbstractPlayableClip note = (AbstractPlayableClip) n;
                if (note.getStart() >= end || note.getEnd() <= sourceStart
                    || (note.getStart() < sourceStart && !includeOverlapping)) {
                    continue;
                }
                final AbstractPlayableClip copy = note.copy();
                final double start = note.getStart() - sourceStart + offset;
                copy.setStart(options.isKeepTiming() ? start : MathUtil.snapTime(start));
                holderCopies.add(copy);
            }
            if (order == EventOrder.BY_LANES_REVERSE_TIME) {
                holderCopies.sort(Comparator.comparingDouble(AbstractPlayableClip::getStart).reversed());
            }
            for (final AbstractPlayableClip copy : holderCopies) {
                copies.add(copy);
                holders.add(holder);
            }
        }
        final List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < copies.size(); i++) {
            indices.add(i);
        }
        if (order == EventOrder.BY_START_TIME) {
            indices.sort(Comparator.comparingDouble(i -> copies.get(i).getStart()));
        }
        final EventTarget target = destination.getParamContext();
        for (final int i : indices) {
            final AbstractNoteHolder holder = holders.get(i);
            final AbstractNoteHolder targetHolder = target.getHolder(holder.getChannel(), holder.getPitch(), true);
            final AbstractPlayableClip copy = copies.get(i);
            if (targetHolder.findNoteAt(copy.getStart()) != null) {
                copy.resolveOverlap(targetHolder);
            }
            targetHolder.addNote(copy);
        }
    }
}
