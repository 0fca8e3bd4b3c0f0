package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.geom.Interval;

/**
 * A selected time range, and the clips or launcher slots that a copy takes from it. The entries
 * are held in the order given; tracks are listed in the order of their first entry. Clip bounds
 * are given relative to the selection's start, so a paste adds its target time to them. (The
 * menu kinds of time selections are TimeSelectionKind.)
 */
public class TimeSelection
{
    private final List entries;
    private final Object anchor;
    private double start;
    private double end;
    private TimePosition position;

    /** The entries are launcher clips or clip slots; the anchor is the placement the copy is made from. */
    public TimeSelection(final List entries, final Object anchor, final double start)
    {
        this.entries = new ArrayList(entries);
        this.anchor = anchor;
        this.start = start;
        this.end = start;
    }

    public double getStart()
    {
        return start;
    }

    public double getEnd()
    {
        return end;
    }

    public void setStart(final double start)
    {
        this.start = start;
    }

    public void setEnd(final double end)
    {
        this.end = end;
    }

    public void setRange(final double start, final double end)
    {
        this.start = start;
        this.end = end;
    }

    /** The position the selection's range is placed at while it is edited; null until one is set. */
    public TimePosition getPosition()
    {
        return position;
    }

    public void setPosition(final TimePosition position)
    {
        this.position = position;
    }

    public TimeBounds getTimeBounds()
    {
        return new TimeBounds(start, end);
    }

    /** The project of the first selected slot's track; null when no slot is selected. */
    public Project2 getSourceProject()
    {
        for (final DeviceSlot2 slot : getSlots())
            return slot.getTrack().getProject();
        return null;
    }

    public List<DeviceSlot2> getSlots()
    {
        final List<DeviceSlot2> slots = new ArrayList<DeviceSlot2>();
        for (final Object entry : entries)
            if (entry instanceof DeviceSlot2)
                slots.add((DeviceSlot2) entry);
        return slots;
    }

    public List<DeviceSlot2> getSlots(final ChannelTrack track)
    {
        final List<DeviceSlot2> slots = new ArrayList<DeviceSlot2>();
        for (final DeviceSlot2 slot : getSlots())
            if (slot.getTrack() == track)
                slots.add(slot);
        return slots;
    }

    public List<ChannelTrack> getChannelTracks()
    {
        final List<ChannelTrack> tracks = new ArrayList<ChannelTrack>();
        for (final DeviceSlot2 slot : getSlots())
            if (!tracks.contains(slot.getTrack()))
                tracks.add(slot.getTrack());
        return tracks;
    }

    public NoteClip2 getClip(final DeviceSlot2 slot)
    {
        return slot.getClip();
    }

    /** The bounds of the slot's clip relative to the selection's start; empty when the slot has no clip. */
    public Interval getBounds(final DeviceSlot2 slot)
    {
        final NoteClip2 clip = getClip(slot);
        if (clip == null)
            return new Interval(0.0, 0.0);
        return new Interval(clip.getStart() - start, clip.getEnd() - start);
    }

    /** The bounds of the selection's range from its start; the launcher clips of every scene share them. */
    public Interval getBounds(final int sceneIndex)
    {
        return new Interval(0.0, end - start);
    }

    private List<LauncherClip> getLauncherClips()
    {
        final List<LauncherClip> clips = new ArrayList<LauncherClip>();
        for (final Object entry : entries)
            if (entry instanceof LauncherClip)
                clips.add((LauncherClip) entry);
        return clips;
    }

    public List<LauncherClip> getLauncherClips(final AbstractTrack track)
    {
        final List<LauncherClip> clips = new ArrayList<LauncherClip>();
        for (final LauncherClip clip : getLauncherClips())
            if (clip.getTrack() == track)
                clips.add(clip);
        return clips;
    }

    public List<AbstractTrack> getTracks()
    {
        final List<AbstractTrack> tracks = new ArrayList<AbstractTrack>();
        for (final LauncherClip clip : getLauncherClips())
            if (clip.getTrack() instanceof AbstractTrack && !tracks.contains(clip.getTrack()))
                tracks.add(clip.getTrack());
        return tracks;
    }
}
