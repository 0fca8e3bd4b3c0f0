package unnamed;

import java.util.List;

public class QuantizeOperator {
    protected NoteClip2 noteClip2;

    public QuantizeOperator(NoteClip2 noteClip2)
    {
        this.noteClip2 = noteClip2;
    }

    /**
     * Moves each note (a TimedEvent) toward the nearest line of the grid, the lines lying at offset
     * plus whole grid steps with every other one delayed by swing grid steps: its start by the
     * settings' start amount and its end by their end amount (0 leaves it, 1 puts it on the line).
     * A grid of zero or less leaves the notes; the clip is updated once they have moved.
     */
    public void quantize(List notes, double grid, double offset, double swing, QuantizeSettingsData settings)
    {
        if (grid <= 0.0)
        {
            return;
        }
        for (Object o : notes)
        {
            TimedEvent note = (TimedEvent) o;
            double start = note.getTime();
            double end = note.getEnd();
            double newStart = start + (nearestLine(start, grid, offset, swing) - start) * settings.getStartAmount();
            double newEnd = end + (nearestLine(end, grid, offset, swing) - end) * settings.getEndAmount();
            note.setTime(newStart);
            // An end moved onto or before the new start keeps the note's length instead.
            note.setEnd(newEnd > newStart ? newEnd : newStart + (end - start));
        }
        noteClip2.getHost().requestUpdate();
    }

    private static double nearestLine(double time, double grid, double offset, double swing)
    {
        double before = offset + Math.floor((time - offset) / grid) * grid;
        double best = before;
        for (int i = 0; i <= 1; i++)
        {
            double line = before + i * grid;
            long step = Math.round((line - offset) / grid);
            double swung = (step % 2 != 0) ? line + swing * grid : line;
            if (i == 0 || Math.abs(swung - time) < Math.abs(best - time))
            {
                best = swung;
            }
        }
        return best;
    }
}
