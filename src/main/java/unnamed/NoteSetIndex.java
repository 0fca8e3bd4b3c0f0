/*
 * Indexes a non-empty set of note points once, at construction, so later queries need no rescan.
 * The constructor walks every item and records the earliest item and each clip's start and end.
 * For each channel track and each note clip it also records the items, clips and note holders
 * involved. It then sorts the track list by project order and each list by time. Clip bounds,
 * weights and lengths are copied as values at that moment, and the getters only read the maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoteSetIndex
{
    /**
     * Items must be PointBuffers and the collection must not be empty. The scope comes from the
     * Project2 ancestor of the first item's clip. With assertions off, an empty collection fails
     * at iterator().next() with NoSuchElementException.
     */
    public NoteSetIndex(final Collection items)
    {
        assert AssertionChecks.verifyArgument(!items.isEmpty());
        this.scope = ((PointBuffer)items.iterator().next()).getClip().findAncestor(Project2.class);
        this.items = new ArrayList(items);
        this.uniform = true;
        
        for(final PointBuffer item : (Collection<PointBuffer>)items)
        {
            if(this.uniform && first != null && item.getOwner() != first.getOwner())
            {
                this.uniform = false;
            }
            // The earliest time wins, and a tie keeps the item seen first because the comparison
            // is strict. For example, times 5.0, 2.0, 2.0 leave the second item as first.
            if(first == null || item.getTime() < first.getTime())
            {
                first = item;
            }
            final AbstractPlayableClip clip = item.getClip();
            final NoteClip2 noteClip = item.getNoteClip();
            final AbstractNoteHolder holder = clip.getNoteHolder();
            final ChannelTrack channel = noteClip.getChannelTrack();
            // Both bounds come from clip start values, with the minimum starting at 127 and the
            // maximum at 0. Starts of 40 and 60 give 40 and 60. A start of 130 leaves the minimum
            // at 127 and raises the maximum to 130.
            final int start = clip.getStartValue();
            final int end = clip.getEndValue();
            this.minValue = Math.min(this.minValue, start);
            this.maxValue = Math.max(this.maxValue, start);
            // Only the first item seen in a clip records its start and end; later items in the
            // same clip reuse them.
            if(!this.starts.containsKey(clip))
            {
                this.starts.put(clip, Integer.valueOf(start));
            }
            if(!this.ends.containsKey(clip))
            {
                this.ends.put(clip, Integer.valueOf(end));
            }
            if(!this.orderedTracks.contains(channel))
            {
                this.orderedTracks.add(channel);
            }
            // For each channel track, the distinct note clips that have items on it, in first-seen
            // order until the sort below.
            List groupClips = (List)this.byGroup.get(channel);
            if(groupClips == null)
            {
                groupClips = new ArrayList();
                this.byGroup.put(channel, groupClips);
                groupClips.add(noteClip);
            }
            else if(!groupClips.contains(noteClip))
            {
                groupClips.add(noteClip);
            }
            // For each note clip, the distinct note holders of its items' clips, which getRecords
            // and getKeysFor turn into ranges and keys.
            List holders = (List)this.recordsByTarget.get(noteClip);
            if(holders == null)
            {
                holders = new ArrayList();
                this.recordsByTarget.put(noteClip, holders);
            }
            if(!holders.contains(holder))
            {
                holders.add(holder);
            }
            // These lists, kept per note clip here and per channel track below, get every item
            // appended with no deduplication, so they hold one entry per item.
            List targetItems = (List)this.byTarget.get(noteClip);
            if(targetItems == null)
            {
                targetItems = new ArrayList();
                this.byTarget.put(noteClip, targetItems);
            }
            targetItems.add(item);
            List targetSources = (List)this.sourcesByTarget.get(noteClip);
            if(targetSources == null)
            {
                targetSources = new ArrayList();
                this.sourcesByTarget.put(noteClip, targetSources);
            }
            targetSources.add(clip);
            List keyItems = (List)this.byKey.get(channel);
            if(keyItems == null)
            {
                keyItems = new ArrayList();
                this.byKey.put(channel, keyItems);
            }
            keyItems.add(item);
            List sourceItems = (List)this.itemsBySource.get(clip);
            if(sourceItems == null)
            {
                sourceItems = new ArrayList();
                this.itemsBySource.put(clip, sourceItems);
            }
            sourceItems.add(item);
            List indexItems = (List)this.itemsByIndex.get(start);
            if(indexItems == null)
            {
                indexItems = new ArrayList();
                this.itemsByIndex.put(start, indexItems);
            }
            indexItems.add(item);
            this.maxCount = Math.max(this.maxCount, keyItems.size());
            // Weight and length are copied now, so getWeight and getLengthOf report values from
            // construction time.
            this.weights.put(item, item.getWeight());
            this.lengths.put(item, clip.getDuration());
            final TimelineTrack2 timelineTrack = channel.getTrack().getTimelineTrack();
            // A timeline track goes into the passive set, the active set, or both if it holds
            // items of each kind.
            if(item.isPassive())
            {
                this.passiveSet.add(timelineTrack);
            }
            else
            {
                this.activeSet.add(timelineTrack);
            }
        }
        // Tracks sort by their position in the project's channel track list. A track missing from
        // that list gets index -1 and sorts first.
        final Comparator trackWeight = Comparator.comparingInt(
            this.scope.getTrackGroup().getChannelTracks()::indexOf);
        Collections.sort(this.orderedTracks, trackWeight);
        final Comparator byTimes = Comparator.comparingDouble(PointBuffer::getTime);
        // Clip lists are sorted with DoubleTimeComparator and item lists by each item's time. Each
        // list is sorted once here, so the getters can return it as is.
        for(final Map.Entry entry : (Set<Map.Entry>)this.byGroup.entrySet())
        {
            Collections.sort((List)entry.getValue(), DoubleTimeComparator.getInstance());
        }
        for(final Map.Entry entry : (Set<Map.Entry>)this.byKey.entrySet())
        {
            Collections.sort((List)entry.getValue(), byTimes);
        }
        for(final Map.Entry entry : (Set<Map.Entry>)this.byTarget.entrySet())
        {
            Collections.sort((List)entry.getValue(), byTimes);
        }
        for(final Map.Entry entry : (Set<Map.Entry>)this.sourcesByTarget.entrySet())
        {
            Collections.sort((List)entry.getValue(), DoubleTimeComparator.getInstance());
        }
        for(final Map.Entry entry : (Set<Map.Entry>)this.itemsByIndex.entrySet())
        {
            Collections.sort((List)entry.getValue(), byTimes);
        }
        for(final Map.Entry entry : (Set<Map.Entry>)this.itemsBySource.entrySet())
        {
            Collections.sort((List)entry.getValue(), byTimes);
        }
        Collections.sort(this.items, byTimes);
    }
    
    
    public Project2 getScope()
    {
        return this.scope;
    }
    
    
    /** The project the items belong to: the scope, under the name the note operations read. */
    public Project2 getProject()
    {
        return this.scope;
    }
    
    
    public List getTracks()
    {
        return this.orderedTracks;
    }
    
    
    /**
     * Returns the internal time-sorted list itself, so any change a caller makes alters the index.
     * A track with no items gets the shared immutable empty list.
     */
    public List getItemsByKey(final ChannelTrack ch)
    {
        final List result = (List)this.byKey.get(ch);
        if(result == null)
        {
            return Collections.EMPTY_LIST;
        }
        return result;
    }
    
    
    /**
     * Like getItemsByKey, this returns the internal time-sorted list, or the immutable empty list
     * for a clip with no indexed items.
     */
    public List getItemsByTarget(final NoteClip2 result)
    {
        final List targetItems = (List)this.byTarget.get(result);
        if(targetItems == null)
        {
            return Collections.EMPTY_LIST;
        }
        return targetItems;
    }
    
    
    public List getGroups(final ChannelTrack result)
    {
        final List groupClips = (List)this.byGroup.get(result);
        if(groupClips == null)
        {
            return Collections.EMPTY_LIST;
        }
        return groupClips;
    }
    
    
    public PointBuffer getFirst()
    {
        return this.first;
    }
    
    
    /**
     * Builds a new list of the holders' ranges on every call, sorted by RangeOrder. An unknown
     * clip gives an empty list.
     */
    public List getRecords(final NoteClip2 result)
    {
        final List holders = (List)this.recordsByTarget.get(result);
        if(holders != null)
        {
            final ArrayList ranges = new ArrayList(holders.size());
            for(final AbstractNoteHolder holder : (List<AbstractNoteHolder>)holders)
            {
                ranges.add(holder.getRange());
            }
            Collections.sort(ranges, RangeOrder.COMPARATOR);
            return ranges;
        }
        return Collections.emptyList();
    }
    
    
    /**
     * Unboxing a missing entry throws NullPointerException, so the clip must belong to one of the
     * indexed items. getEnd, getRange and getPitchFor follow the same rule.
     */
    public int getStart(final AbstractPlayableClip cl)
    {
        final Integer result = (Integer)this.starts.get(cl);
        return result.intValue();
    }
    
    
    public int getEnd(final AbstractPlayableClip cl)
    {
        final Integer result = (Integer)this.ends.get(cl);
        return result.intValue();
    }
    
    
    /**
     * The start is passed first and the end second.
     */
    public IntSpan getRange(final AbstractPlayableClip cl)
    {
        return IntSpan.of(this.getStart(cl), this.getEnd(cl));
    }
    
    
    public int getMinValue()
    {
        return this.minValue;
    }
    
    
    public int getMaxValue()
    {
        return this.maxValue;
    }
    
    
    /**
     * Throws NullPointerException for an item that was not indexed.
     */
    public double getWeight(final PointBuffer result)
    {
        final Double weight = (Double)this.weights.get(result);
        return weight.doubleValue();
    }
    
    
    /** The pitch of the clip: its start value, the value the pitch bounds are taken from. */
    public int getPitchFor(final AbstractPlayableClip cl)
    {
        return this.getStart(cl);
    }
    
    
    /** The key of the lane holding the clip: that lane's channel and pitch. */
    public NoteKey getNoteKey(final AbstractPlayableClip cl)
    {
        final AbstractNoteHolder holder = cl.getNoteHolder();
        return NoteKey.of(holder.getChannel(), holder.getPitch());
    }
    
    
    /**
     * The distinct keys of the lanes that hold the indexed items of the clip, in KeyOrder; empty
     * for a clip that was not among the items.
     */
    public List getKeysFor(final NoteClip2 result)
    {
        final List holders = (List)this.recordsByTarget.get(result);
        if(holders == null)
        {
            return Collections.EMPTY_LIST;
        }
        final ArrayList keys = new ArrayList(holders.size());
        for(final AbstractNoteHolder holder : (List<AbstractNoteHolder>)holders)
        {
            final NoteKey key = NoteKey.of(holder.getChannel(), holder.getPitch());
            if(!keys.contains(key))
            {
                keys.add(key);
            }
        }
        Collections.sort(keys, KeyOrder.ORDER);
        return keys;
    }
    
    
    /**
     * The length of the item's note as it was when the index was built. Throws
     * NullPointerException for an item that is not indexed.
     */
    public double getLengthOf(final PointBuffer result)
    {
        final Double length = (Double)this.lengths.get(result);
        return length.doubleValue();
    }
    
    
    /**
     * A track counts as active if at least one indexed item on it was not passive.
     */
    public boolean containsActive(final TimelineTrack2 t)
    {
        return this.activeSet.contains(t);
    }
    
    
    public boolean containsPassive(final TimelineTrack2 t)
    {
        return this.passiveSet.contains(t);
    }
    
    private final Project2 scope;
    private final ArrayList items;
    /**
     * Channel tracks, each listed once and sorted into project order; getTracks returns this list
     * directly.
     */
    private final List orderedTracks = new ArrayList();
    private final Map byGroup = new HashMap();
    private final Map byKey = new HashMap();
    private final Map byTarget = new HashMap();
    private final Map sourcesByTarget = new HashMap();
    private final Map recordsByTarget = new HashMap();
    private final Map itemsBySource = new HashMap();
    private final Map itemsByIndex = new HashMap();
    private final Map weights = new HashMap();
    private final Map lengths = new HashMap();
    private final Map starts = new HashMap();
    private final Map ends = new HashMap();
    private int maxCount;
    /**
     * The earliest item by time, set during the constructor's loop.
     */
    private PointBuffer first;
    private boolean uniform = true;
    private int minValue = 127;
    private int maxValue = 0;
    private Set activeSet = new HashSet();
    private Set passiveSet = new HashSet();
}
