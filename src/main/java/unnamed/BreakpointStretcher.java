/*
 * Stretches the notes of clips on timelines between a start and an end time. perform collects the
 * affected timelines as keys. On each timeline it acts only when exactly one clip lies in the
 * range and both range ends fall in the same timing segment of that clip; it then maps the range
 * into clip time, passes every note to processItem, and calls applyAll. finish must follow
 * perform: it ends changes on each timeline and each cached lane, then clears both.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Applies a stretch to clip notes between the
 * two breakpoints endpoints.
 */
public class BreakpointStretcher extends AbstractItemProcessor {

    public BreakpointStretcher(
        final Collection breakpoints,
        final double start, final double end,
        final double min, final double max,
        final StretchAnchorMode2 mode,
        final ActionContext ctx,
        final AbstractClipEditAction action) {
        super(breakpoints, start, end, min, max, mode, ctx, action);
    }

    @Override
    public void perform() {
        // perform and finish work as a pair: items must be null on entry here, and finish sets it
        // back to null.
        assert AssertUtil.check(items == null);
        items = computeKeys(startTime, endTime);

        for (final AbstractTimeline2 section : (Set<AbstractTimeline2>)items) {
            final List<NoteClip2> clips = section.getClipsInRange(startTime, endTime);
            if (clips.size() == 1) {
                final NoteClip2 clip = clips.get(0);
                final EngineEvents notes = clip.getTiming().getTimeMap();
                // Times become clip-relative by subtracting the clip start, e.g. a range 10..14 on
                // a clip starting at 8 is checked as 2..6; clips whose range spans two segments
                // are skipped.
                if (notes.segmentIndexAt(startTime - clip.getStart(), true)
                    == notes.segmentIndexAt(endTime - clip.getStart(), false)) {
                    // min is mapped the same way as the range bounds and is passed to processItem
                    // as the clip start value.
                    final double clipStart = notes.mapTime(min - clip.getStart(), true);
                    final double rangeStart = notes.mapTime(startTime - clip.getStart(), true);
                    // The range end is mapped through the same timing segment as its start.
                    final double rangeEnd = notes.mapTime(endTime - clip.getStart(), false);
                    for (final AbstractNoteHolder note : (List<AbstractNoteHolder>)clip.getNoteContainer().getNotes()) {
                        processItem(note, rangeStart, rangeEnd, this.offset, clipStart, mode);
                    }
                }
            }
        }

        applyAll();
    }

    @Override
    public void finish() {
        assert AssertUtil.check(items != null);

        // The keys are the timelines that computeKeys returned in perform, and each one gets
        // endChange.
        for (final EditTarget key : (Collection<EditTarget>)items) {
            ((AbstractTimeline2)key).endChange();
        }

        final Iterator iterator = cache.getKeys().iterator();
        while (iterator.hasNext()) {
            finishItem((AbstractEventLane)iterator.next());
        }

        items = null;
        cache.clear();
    }

    @Override
    protected Breakpoint3 transformNote(
        final Breakpoint3 timeline, final AbstractEventLane holder, final double start, final double end, final double min,
        final double max) {
        return applyStretchToSegment((AbstractPlayableClip)timeline, (AbstractNoteHolder)holder, start, end, min, max);
    }

    protected AbstractPlayableClip applyStretchToSegment(
        final AbstractPlayableClip clip, final AbstractNoteHolder note,
        final double start, final double end,
        final double min, final double max) {
        // Works on a copy: the part inside the section becomes temp, and any overhang before start
        // or after end is added to the holder as a separate copy.
        final AbstractPlayableClip temp = clip.copy();
        final double noteStart = temp.getStart();
        final double noteEnd = temp.getEnd();

        if (!(noteStart < start) && !(noteEnd > end)) {
            // Note lies completely within the stretch section
            temp.copyFrom((ModelSource)clip);
        } else {
            if (noteStart < start) {
                // split off the part before the section
                double clipEnd = MathUtil.remap(start, min, max);
                if (noteStart < clipEnd) {
                    final AbstractPlayableClip outSection = clip.copy();
                    outSection.setEnd(clipEnd);
                    note.add(outSection);
                }
                temp.trimStart(start, true, note.getParentTimeline(), noteStart, 0);
            }
            if (noteEnd > end) {
                // split off the part after the section
                double clipStart = MathUtil.remap(end, min, max);
                if (noteEnd > clipStart) {
                    final AbstractPlayableClip outSection = clip.copy();
                    // The trailing piece never starts before end, e.g. end 10 with a remapped
                    // point of 8 starts it at 10.
                    clipStart = Math.max(end, clipStart);
                    outSection.trimStart(clipStart, true, note.getParentTimeline(), noteStart, 0);
                    note.add(outSection);
                }
                temp.setEnd(end);
            }
        }
        // temp is added in every branch, after any split-off pieces.
        note.add(temp);
        return temp;
    }

    @Override
    protected void finishItem(final AbstractEventLane timeline) {
        releaseSegment((AbstractNoteHolder)timeline);
    }

    /**
     * Pending changes are applied before the change on the holder is ended.
     */
    protected void releaseSegment(final AbstractNoteHolder transformer) {
        transformer.applyChanges();
        transformer.endChange();
    }

}
