/*
 * Moves a set of timed objects gathered from a clip template to a new tick as one multi-object
 * operation. create runs setUp and then begin. onBegin caches, per distinct event, the end
 * position converted through that event's timeline, and applyPositionTo hands that cached value to
 * the container's moveObject for each object. The cache is dropped on end or cancel, and as a
 * position source the operation reports each object's own position.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import java.util.Iterator;
import java.util.List;

public class SpectrumTrackAnalyzer extends MultiObjectOperation
                               implements PositionSource
{
    
    public static SpectrumTrackAnalyzer create(ClipTemplate clipTemplate)
    {
        SpectrumTrackAnalyzer tmc = new SpectrumTrackAnalyzer();
        tmc.setUp(clipTemplate);
        tmc.begin();
        
        assert AssertUtil.isValid(tmc.getResult());
        
        return tmc;
    }
    
    
    protected SpectrumTrackAnalyzer()
    {
        
    }
    
    
    protected final void setUp(ClipTemplate clipTemplate)
    {
        super.initialize(clipTemplate, Resolution.MAXIMUM);
        collectObjects();
        
        kind = OperationKind.DEFAULT;
        nameId = 0xC48;
    }
    
    @Override
    protected void onBegin(boolean bAttach)
    {
        super.onBegin(bAttach);
        
        List spectrumMarkers = getObjects();
        // Sized to the object count, which bounds the entries because markers sharing an event add
        // only one entry; for example, three markers on two events give two entries.
        eventTimes = new EventTimeHashMap(spectrumMarkers.size());
        
        // Cache each event's converted end position once, NaN for detached events
        for (Iterator spectrumMarkerIter = spectrumMarkers.iterator(); spectrumMarkerIter.hasNext();)
        {
            TimedObject spectrumMarker = (TimedObject) spectrumMarkerIter.next();
            TimelineEvent event = spectrumMarker.getEvent();
            
            if (!eventTimes.containsKey(event))
            {
                if (!event.isDetached())
                {
                    // Example: start 100 and length 50 give convert(150), the event end in the
                    // timeline's converted units.
                    double position = event.getTimeline().convert(event.getStart() + event.getLength());
                    eventTimes.putTime(event, position);
                }
                else
                {
                    eventTimes.putTime(event, Double.NaN);
                }
            }
        }
    }
    
    @Override
    protected void onEnd(boolean bDetach)
    {
        super.onEnd(bDetach);
        // applyPositionTo reads this cache, so moves belong between onBegin and onEnd or onCancel.
        eventTimes = null;
    }
    
    @Override
    protected void onCancel()
    {
        super.onCancel();
        eventTimes = null;
    }
    
    
    @Override
    public double getPosition(Res res)
    {
        TimedObject marker = (TimedObject) res;
        return marker.getPosition();
    }
    
    @Override
    protected void applyPosition(double tick)
    {
        for (Iterator spectrumMarkerIter = getObjects().iterator(); spectrumMarkerIter.hasNext();)
        {
            ModelObject spectrumMarker = (ModelObject) spectrumMarkerIter.next();
            applyPositionTo(spectrumMarker, tick);
        }
    }
    
    @Override
    protected void applyPositionTo(ModelObject object, double tick)
    {
        // Moves the object within its container to tick, passing false and the cached end of its
        // event, which is NaN when the event was detached at begin.
        TimedObject spectrumMarker = (TimedObject) object;
        ((TimedContainer) spectrumMarker.getContainer()).moveObject(spectrumMarker, tick, false, eventTimes.getTime(spectrumMarker.getEvent()));
    }
    
    private EventTimeMap eventTimes;
    
}
