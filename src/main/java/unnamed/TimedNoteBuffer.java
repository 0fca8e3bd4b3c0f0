/*
 * Applies a note edit to a timeline track as a point edit operation. It passes the stored value
 * and the operation's points, selection and marquee to the track.
 */
package unnamed;

import java.util.List;

public class TimedNoteBuffer extends PointEditOperation
{
    public TimedNoteBuffer(final double n_value, final double lastX, final double beat,
        final double[] points, final int[] origSel, final int[] marquee,
        final TimelineTrack2 track)
    {
        super(lastX, beat, points, origSel, marquee, track.getEditContext());
        context = track;
        value = n_value;
    }
    
    
    @Override
    public void run()
    {
        dispatch();
    }
    
    
    protected void dispatch()
    {
        context.applyNoteEvents(value, getLastX(), getBeat(), getPoints(), getOriginalSelection(), getMarquee(),
            null, this);
    }
    
    
    @Override
    public void release()
    {
        context.resetPreview();
        for(final NoteClip2 clip : context.getNoteClips())
        {
            clip.getParamContext().invalidate();
        }
    }
    
    
    /**
     * The steps run in this order: store the new value and points, then release, which resets the
     * track preview and invalidates each note clip's parameter context, and only then apply the
     * edit again. This way the preview shows only the new state.
     */
    public void update(final double n_value, final double lastX, final double n_y,
        final double[] points, final int[] orig, final int[] marquee)
    {
        value = n_value;
        setPoints(lastX, n_y, points, orig, marquee);
        release();
        dispatch();
    }
    
    
    private final TimelineTrack2 context;
    private double value;
}
