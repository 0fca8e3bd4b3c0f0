package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Runs a transform over the events of each lane found for the source items, caching the results
 * per lane until undo.
 */
public abstract class AbstractItemProcessor extends ParameterGroupBase {
   protected Collection items;
   protected final Collection sourceItems;
   protected double rate;
   protected double offset;
   protected final AbstractClipEditAction lookup;

   public AbstractItemProcessor(Collection sourceItems, double startTime, double endTime, double offset, double rate, StretchAnchorMode2 mode, ActionContext context, AbstractClipEditAction lookup) {
      super((Project2)context.get(Project2.class));
      // Requires a non-null context, a non-null lookup and a non-empty collection of source items.
      assert AssertUtil.require(context != null);

      assert AssertUtil.require(lookup != null);

      assert AssertUtil.require(sourceItems != null);

      assert AssertUtil.require(!sourceItems.isEmpty());

      this.context = context;
      this.lookup = lookup;
      this.sourceItems = sourceItems;
      this.rate = rate;
      this.mode = mode;
      this.offset = offset;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   /**
    * Returns the transformed event, or null to drop the event from the results. Unless a
    * subclass gives this form, the event goes through the edit-item form of the hook, the lane
    * being the edit context it is made in.
    */
   protected Breakpoint3 transformNote(Breakpoint3 event, AbstractEventLane lane, double start, double end, double offset, double rate) {
      return (Breakpoint3) this.transformNote((EditItem) event, (EditContext) lane, start, end, offset, rate);
   }

   /** Ends the work on a lane; unless a subclass gives this form, the edit-context form ends it. */
   protected void finishItem(AbstractEventLane lane) {
      this.finishItem((EditContext) lane);
   }

   @Override
   public void apply() {
      // apply must not run twice without an undo in between; items is null exactly when nothing is
      // applied.
      assert AssertUtil.require(this.items == null);

      this.items = this.computeKeys(this.startTime, this.endTime);

      assert AssertUtil.require(this.items != null);

      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         AbstractEventLane lane = (AbstractEventLane)iterator.next();
         this.processItem(lane, this.startTime, this.endTime, this.offset, this.rate, this.mode);
      }

      // Stretching runs only after every lane has its results in the cache.
      this.applyAll();
   }

   protected Set computeKeys(double start, double end) {
      return this.lookup.getTracksSet(this.sourceItems);
   }

   protected void processItem(AbstractEventLane lane, double start, double end, double offset, double rate, StretchAnchorMode2 mode) {
      // The list is only used to size the results ahead of time. collectResults queries the range
      // again.
      List events = lane.getEventsInRange(start, end);
      ArrayList results = new ArrayList(events.size());
      this.collectResults(results, lane, start, end, offset, rate, mode);
      this.cache.put(lane, results);
   }

   protected void collectResults(List results, AbstractEventLane lane, double start, double end, double offset, double rate, StretchAnchorMode2 mode) {
      Iterator iterator = lane.getEventsInRange(start, end).iterator();

      while(iterator.hasNext()) {
         Breakpoint3 event = (Breakpoint3)iterator.next();
         Breakpoint3 transformed = this.transformNote(event, lane, start, end, offset, rate);
         if(transformed != null) {
            results.add(transformed);
         }
      }

   }

   @Override
   public void undo() {
      assert AssertUtil.require(this.items != null);

      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         AbstractEventLane lane = (AbstractEventLane)iterator.next();
         this.finishItem(lane);
      }

      this.items = null;
      this.cache.clear();
   }

   /**
    * Reapplies with a new offset and rate. apply must already have run, because undo requires
    * items to be set.
    */
   public void setRange(double offset, double rate) {
      this.offset = offset;
      this.rate = rate;
      this.undo();
      this.apply();
   }

   /**
    * A later stretch of the same operation: the new beat counts are the values the lanes are
    * stretched by (held as offset and rate), reapplied as {@link #setRange} does.
    */
   public void updateStretch(double beatCount, double originBeatCount) {
      this.setRange(beatCount, originBeatCount);
   }

   protected void applyAll() {
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         AbstractEventLane lane = (AbstractEventLane)iterator.next();
         Collection results = (Collection)this.cache.get(lane);
         this.lookup.stretchClip(lane, this.startTime, this.endTime, this.offset, this.rate, this.mode, this.context, this);
      }

   }

   public List getResults(AbstractEventLane lane) {
      return (List)this.cache.get(lane);
   }

   /** The events the operation made for the lane (its results), as the note stretch places them. */
   public List eventsFor(AbstractEventLane lane) {
      return this.getResults(lane);
   }

   public double getStartTime() {
      return this.startTime;
   }

   public double getEndTime() {
      return this.endTime;
   }

   protected final EventMap cache = new HashEventMap();
   protected final ActionContext context;
   protected final double startTime;
   protected final double endTime;
   protected final StretchAnchorMode2 mode;
}
