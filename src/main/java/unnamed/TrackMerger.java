/*
 * Merges selected tracks into a target track or group in two phases. A static planner (the private
 * merge, mergeMain or mergeEffectsTo) decides, mostly by matching track UUIDs, which source
 * channel tracks map onto existing target tracks and which tracks must be copied. apply then
 * carries out that plan. Mappings go into one source-to-target map, and copies wait in per-group
 * queues for main slots and effect slots. apply copies the queued tracks through one DeviceCopier,
 * inserts the copies, and adds each original-to-copy pair to the same map, which callers receive
 * as a MergeResult or TrackMapping. The static entry points that apply a merger build a fresh one
 * per call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarovan.flt.document.core.iface.MainSlotItem;
import com.drarovan.flt.document.core.master.device.NoteSettings;
import com.drarovan.ramona.core.TrackInitializer;
import com.drarovan.ramona.core.VisitPolicy;

class TrackMerger
{
   private static boolean canMerge(final TrackFilter filter)
   {
      final ChannelTrack track = filter.getTrack();
      assert AssertUtil.check(track != null);
      return track != null && (filter.includes(track.getTextProperty()) || filter.includes(track.getInputSettings()));
   }

   /**
    * Sentinel returned by the private merge when a selected track is the target, or an ancestor or
    * descendant of it. It has no project and no map, so both callers test for it by identity
    * before applying anything.
    */
   private static final TrackMerger EMPTY = new TrackMerger();

   /**
    * Project that receives the merge, taken from the target track or target group. apply uses its
    * root group when no target group is set, and its default fade for copies.
    */
   private final Project2 source;

   /**
    * Group the merger was built for by mergeMain or mergeEffectsTo. It is null for track-to-track
    * merges, in which case apply roots the copying at the project's root group.
    */
   private final DeviceEventSink target;

   /**
    * Slots in target for the next main copy and the next effect copy. A value of -1 means append,
    * and nextMainIndex and nextEffectIndex advance a set slot after each use.
    */
   private int mainIndex, effectIndex;

   /**
    * Maps each source channel track to its target channel track, kept one-to-one by putMapping.
    * findMain and findEffect skip tracks that are already values here, so no target is claimed
    * twice.
    */
   private final Map mapping;

   /**
    * Copies to make, keyed by the group that will receive them. pendingMain holds channel tracks
    * and child groups for main slots, and pendingEffect holds channel tracks for effect slots,
    * each list in queueing order.
    */
   private final Map pendingMain = new HashMap(), pendingEffect = new HashMap();

   /**
    * Leaves project, group and map null and both slots at -1, which is the state of EMPTY.
    */
   TrackMerger()
   {
      source = null;
      mapping = null;
      target = null;
      mainIndex = -1;
      effectIndex = -1;

   }

   /**
    * Merger for inserting into a group. The project comes from the group, and an index argument of
    * -1 makes that kind of copy append.
    */
   private TrackMerger(final DeviceEventSink group, final int mainIndex, final int effectIndex)
   {
      source = group.getProject();
      mapping = new HashMap();
      target = group;
      this.mainIndex = mainIndex;
      this.effectIndex = effectIndex;
   }

   /**
    * Merger for a track-to-track merge. It has no target group, so copies are rooted at the
    * project's root group and appended to whichever group receives them.
    */
   private TrackMerger(final Project2 source)
   {
      this.source = source;
      mapping = new HashMap();
      target = null;
      mainIndex = -1;
      effectIndex = -1;
   }

   /**
    * Same plan as mapTracks onto a target track, but applied with the caller's policy and task. A
    * related selection raises MergeException instead of mapping nothing, and the list of added
    * tracks is not handed back.
    */
   public static MergeResult mergeWith(final AbstractIndex selection,
      final AbstractTrack source, final AbstractTrack target,
      final CloningPolicy cloningPolicy,
      final CompositeTask repo)
      throws MergeException
   {

      final TrackMerger m = merge(selection, source, target);
      if (m == EMPTY)
      {
         throw new MergeException();
      }
      return m.apply(cloningPolicy, repo,
         new ArrayList());
   }

   /**
    * Copies or maps the selection into container, with main copies starting at slot index.
    * mergeMain throws when a selected group is the container or one of its ancestors, and apply
    * throws when the plan is empty.
    */
   public static MergeResult merge(final AbstractIndex selection,
      final DeviceEventSink container, final int index,
      final CloningPolicy cloningPolicy, final List addedTracks, CompositeTask repo)
      throws MergeException
   {
      return mergeMain(
         selection, container, index).apply(cloningPolicy, repo, addedTracks);
   }

   /**
    * As merge with a container, but passing no list, so added tracks are not collected.
    */
   public static MergeResult mergeMainTrack(
      final AbstractIndex selection, final DeviceEventSink container, final int index,
      final CloningPolicy cloningPolicy, final CompositeTask repo) throws MergeException
   {
      return merge(selection, container, index, cloningPolicy, null, repo);
   }


   /**
    * Queues every selected channel track as an effect copy into container, starting at effect slot
    * index. No main copies are made here.
    */
   public static MergeResult mergeEffects(
      final AbstractIndex selection, final DeviceEventSink container, final int index,
      final CloningPolicy cloningPolicy, final List addedTracks, CompositeTask repo) throws MergeException
   {
      return mergeEffectsTo(
         selection, container, index).apply(cloningPolicy, repo, addedTracks);
   }

   /**
    * Dispatches on kind. Any kind other than main track or effect track is refused with
    * MergeException.
    */
   public static MergeResult mergeByKind(
      final AbstractIndex selection, final DeviceEventSink container, final TrackKind kind,
      final int index, final CloningPolicy cloningPolicy, final List addedTracks, CompositeTask repo)
      throws MergeException
   {
      if (kind == TrackKind.MAIN_TRACK)
      {
         return merge(selection, container, index, cloningPolicy, addedTracks, repo);
      }
      else if (kind == TrackKind.EFFECT_TRACK)
      {
         return mergeEffects(selection, container, index, cloningPolicy, addedTracks,
            repo);
      }

      throw new MergeException();
   }

   /**
    * The mapping clips copied from the selected tracks onto the target track follow: the merge of
    * the selection into the target is applied (the target takes over the sources' settings unless
    * the mode restores what was there) and each source track maps to the track the merge gave it.
    * The tracks the merge creates are recorded on the placement, when it is a clip placement.
    */
   public static TrackMapping mapTracks(final AbstractIndex selection, final AbstractTrack source,
      final AbstractTrack target, final MergeMode mode, final Object placement)
   {
      return merge(selection, source, target).toMapping(mode, placement);
   }

   /**
    * As {@link #mapTracks(AbstractIndex, AbstractTrack, AbstractTrack, MergeMode, Object)},
    * with the selected tracks inserted into the group from the index.
    */
   public static TrackMapping mapTracks(final AbstractIndex selection, final DeviceEventSink group,
      final int index, final MergeMode mode, final Object placement)
   {
      try
      {
         return mergeMain(selection, group, index).toMapping(mode, placement);
      }
      catch (final MergeException e)
      {
         // A selected group that is the target or holds it: nothing is mapped.
         return TrackMapping.UNCHANGED;
      }
   }

   /**
    * New tracks for the selected tracks in the group from the index (their copies), and the
    * mapping of each selected track to its new track.
    */
   public static TrackMapping createTracks(final AbstractIndex selection, final DeviceEventSink group,
      final int index, final MergeMode mode, final Object placement)
   {
      return mapTracks(selection, group, index, mode, placement);
   }

   /**
    * The tracks of the automation slots (each slot's track, once), mapped onto the target track
    * with the policy's mode; a region being placed records the tracks the merge creates.
    */
   public static TrackMapping merge(final List slots, final ChannelTrack source,
      final ChannelTrack target, final MergePolicy policy, final WarpedRegion region)
   {
      // Collects each slot's track once in first-seen order, skipping slots that have no track.
      final List tracks = new ArrayList();
      for (final Object slot : slots)
      {
         final ChannelTrack track = ((ClipSlot2) slot).getTrack();
         if (track != null && !tracks.contains(track))
         {
            tracks.add(track);
         }
      }
      // Only the tracks are read from this selection, not its range.
      return mapTracks(new ClipSelection(tracks, 0, 0).getSelection(), source, target, policy.getMode(), region);
   }

   /**
    * The tracks of a time selection, mapped onto the target track.
    */
   public static TrackMapping mapTracks(final TimeSelection selection, final Object source,
      final AbstractTrack target, final MergeMode mode, final Object placement)
   {
      // source is cast to AbstractTrack, so callers must pass a track here.
      return mapTracks(indexOf(selection), (AbstractTrack) source, target, mode, placement);
   }

   /**
    * The tracks of a time selection, inserted into the group from the index.
    */
   public static TrackMapping mapTracks(final TimeSelection selection, final DeviceEventSink group,
      final int index, final MergeMode mode, final Object placement)
   {
      return mapTracks(indexOf(selection), group, index, mode, placement);
   }

   /** The selection of the time selection's tracks over its range. */
   private static AbstractIndex indexOf(final TimeSelection selection)
   {
      // Unlike the slot-based merge, this selection carries the time selection's start and end as
      // well as its tracks.
      return new ClipSelection(selection.getTracks(), selection.getStart(), selection.getEnd()).getSelection();
   }

   /**
    * Applies the merge and returns the source-to-target mappings it recorded; a merge with nothing
    * to map leaves every track where it is.
    */
   private TrackMapping toMapping(final MergeMode mode, final Object placement)
   {
      // EMPTY has no project or map, so it is answered before apply is reached.
      if (this == EMPTY)
      {
         return TrackMapping.UNCHANGED;
      }
      // Only the MERGE mode changes this policy. Because no task is passed to apply, every copy is
      // inserted at once and effect copies are kept.
      final CloningPolicy policy = new CloningPolicy(mode == MergeMode.MERGE, false, VisitPolicy.DEFAULT);
      try
      {
         // Only a ClipPlacement supplies a list for the tracks the copies add. Any other placement
         // passes null, so nothing is recorded.
         apply(policy, null, placement instanceof ClipPlacement ? ((ClipPlacement) placement).getPlacedTracks() : null);
      }
      catch (final MergeException e)
      {
         return TrackMapping.UNCHANGED;
      }
      // The map now holds the matches found while planning and, when apply made copies, each
      // original paired with its copy.
      return new TrackMapping(mapping);
   }

   /**
    * Plans a merge of selection onto target without applying it, using one of three strategies. A
    * selection from another project is matched by UUID, a single selected track that is source
    * itself is merged directly, and several tracks of the same project are shifted by an offset.
    */
   private static TrackMerger merge(final AbstractIndex selection,
      final AbstractTrack source, final AbstractTrack target)
   {
      assert AssertUtil.check(selection != null);
      assert AssertUtil.check(target != null);
      final Project2 n = selection.getProject();
      final Project2 t = target.getProject();

      // Project sanity check
      assert AssertUtil.check(n != null);
      assert AssertUtil.check(t != null);
      assert AssertUtil.check(target.isDescendantOf(t));

      assert AssertUtil.check(source != null);

      // Nothing to merge if a selected track is the target or related to it
      final List<AbstractTrack> tracks = selection.getTracks();

      // Example: selecting a group that contains target, or a track inside a target group, makes
      // the whole merge EMPTY.
      for (AbstractTrack tr : tracks)
      {
         if (!((tr == target || target.isDescendantOf(tr) || tr.isDescendantOf(target))))
         {
            continue;
         }
         return EMPTY;
      }

      final TrackMerger m = new TrackMerger(target.getProject());

      // Projects are compared by identity. For a selection from another project, mergeInto relates
      // its tracks to the target's by UUID.
      if (n != t)
      {
         m.mergeInto(selection, target);
      }
      else if (selection.getTrackCount() == 1) // track itself
      {
         assert AssertUtil.check(source == selection.getTracks().get(0));

         // A single group merges into target when target is a group, and otherwise into target's
         // parent group.
         if (source instanceof DeviceEventSink)
         {
            final DeviceEventSink se = (DeviceEventSink) source;
            final DeviceEventSink te = (target instanceof DeviceEventSink) ? (DeviceEventSink) target
               :
               target.getParentGroup();
            m.mergeTracks(se, te);
         }
         else
         {
            // Map main track to target
            final ChannelTrack tf = (ChannelTrack) source;
            // A channel target takes the mapping directly, whatever its kind. A group target goes
            // through mapTrack, which picks a main, effect or master slot by the source's kind.
            if (target instanceof ChannelTrack)
            // Map main to main
            {
               m.putMapping(tf, (ChannelTrack) target);
            }
            else
            {
               final DeviceEventSink group = (DeviceEventSink) target;
               m.mapTrack(tf, group);
            }
         }
      }
      else
      {
         // Several tracks from the same project are shifted together by the distance between
         // source and target.
         m.mergeEffectPair(selection, source, target);
      }

      return m;
   }

   /**
    * Starts from orig's group (a channel track's parent, or orig itself when it is a group) and
    * walks up through its ancestors. It returns the first group whose UUID equals tr's, or null
    * once the root is passed.
    */
   private DeviceEventSink findEquivalent(final DeviceEventSink tr,
      final AbstractTrack orig)
   {
      DeviceEventSink f = (orig instanceof ChannelTrack) ? orig.getParentGroup()
         :
         (DeviceEventSink) orig;

      for (; f != null; f = f.getParentGroup())
      {
         // Only match if the id is equal
         if (f.getUuid().equals(tr.getUuid()))
         {
            return f;
         }
      }
      return null;
   }

   /**
    * Matches a selection from another project onto target by UUID in stages, and each stage runs
    * only if the earlier ones found nothing. The stages try a selected group against target's
    * group and its ancestors, then a selected channel track against target itself, then every
    * selected track against the mains and effects of the group around target. After any match, the
    * leftovers are also looked up from the project's root group. What is still left is then merged
    * directly, if it is a lone track, or queued as copies.
    */
   private void mergeInto(final AbstractIndex selection,
      final AbstractTrack target)
   {
      // Works on a copy, so matched tracks can be removed without touching the selection. Whatever
      // remains at the end is what gets copied.
      final List list = new ArrayList(selection.getTracks());
      Iterator i = list.iterator();

      // Check targets container or itself for equivalent device
      boolean merge = false;

      while (i.hasNext())
      {
         final Object tr = i.next();
         if (!(tr instanceof DeviceEventSink))
         {
            continue;
         }
         final DeviceEventSink group = (DeviceEventSink) tr;
         // Only the first selected group that has an equivalent is merged, because the loop stops
         // there.
         final DeviceEventSink found = findEquivalent(group, target);
         if (found != null)
         {
            i.remove();
            merge = true;
            mergeTracks(group, found);
            break;
         }
      }

      // Check target for equivalent track
      if (!merge)
      {
         if (target instanceof ChannelTrack)
         {
            final ChannelTrack tf = (ChannelTrack) target;

            i = list.iterator();

            while (i.hasNext())
            {
               final Object item = i.next();
               if (!(item instanceof ChannelTrack))
               {
                  continue;
               }
               final ChannelTrack tr = (ChannelTrack) item;
               // Only the first selected channel track with target's UUID is mapped.
               if (tr.getUuid().equals(tf.getUuid()))
               {
                  i.remove();
                  merge = true;
                  putMapping(tr, tf);
                  break;
               }
            }
         }
      }

      // Check targets container for equivalent track or effect
      if (!merge)
      {
         if ((target instanceof DeviceEventSink) || (target.isInGroup()))
         {
            // When target is in a group, its parent is searched even if target is a group itself.
            // A top-level group target is searched directly.
            final DeviceEventSink group = (target.isInGroup()) ? target.getParentGroup()
               :
               (DeviceEventSink) target;

            i = list.iterator();

            while (i.hasNext())
            {
               final AbstractTrack tr = (AbstractTrack) i.next();

               if (tr.isMain())
               {
                  final AbstractTrack tf = findMain(group, tr.getUuid());
                  if (tf != null)
                  {
                     // A main is taken only when it has the same class, so channel tracks pair
                     // with channel tracks and groups with groups of the same class.
                     if (tf.getClass() == tr.getClass())
                     {
                        i.remove();
                        merge = true;
                        if (tr instanceof ChannelTrack)
                        {
                           putMapping((ChannelTrack) tr, (ChannelTrack) tf);
                        }
                        else
                        {
                           mergeTracks((DeviceEventSink) tr,
                              (DeviceEventSink) tf);
                        }
                     }
                  }
               }
               else if (tr.isEffect())
               {
                  // Effects are matched by UUID alone, and unlike the first two stages this one
                  // keeps going after a match.
                  final ChannelTrack tf = findEffect(group, tr.getUuid());
                  if (tf != null)
                  {
                     i.remove();
                     merge = true;
                     putMapping((ChannelTrack) tr, tf);
                  }
               }
            }
         }
      }

      // Once something has matched, every leftover is also tried by UUID against the receiving
      // project's root group, with the same class rule for mains.
      if (merge)
      {
         // Check source itself for equivalent track or effect
         i = list.iterator();

         while (i.hasNext())
         {
            final AbstractTrack tr = (AbstractTrack) i.next();
            if (tr.isMain())
            {
               final AbstractTrack tf = findMain(source.getRootGroup(),
                  tr.getUuid());
               if (tf != null)
               {
                  if (tf.getClass() == tr.getClass())
                  {
                     i.remove();
                     if (tr instanceof ChannelTrack)
                     {
                        putMapping((ChannelTrack) tr, (ChannelTrack) tf);
                     }
                     else
                     {
                        mergeTracks((DeviceEventSink) tr, (DeviceEventSink) tf);
                     }
                  }
               }
            }
            else if (tr.isEffect())
            {
               final ChannelTrack tf = findEffect(source.getRootGroup(),
                  tr.getUuid());
               if (tf != null)
               {
                  // Effects matched here leave the list, so they are not queued as copies below.
                  i.remove();
                  putMapping((ChannelTrack) tr, tf);
               }
            }
         }
      }

      // With no UUID match at all, one remaining track means the selection held exactly one track.
      // It is merged as in the single-track case of merge rather than copied.
      if (!merge && list.size() == 1)
      {
         // Merge with the single remaining track
         final AbstractTrack tr = (AbstractTrack) list.get(0);

         if (tr instanceof DeviceEventSink)
         {
            final DeviceEventSink se = (DeviceEventSink) tr;
            final DeviceEventSink te = (target instanceof DeviceEventSink) ?
               (DeviceEventSink) target
               :
               target.getParentGroup();
            mergeTracks(se, te);
         }
         else
         {
            final ChannelTrack tf = (ChannelTrack) tr;

            if (target instanceof DeviceEventSink)
            {
               final DeviceEventSink group = (DeviceEventSink) target;
               mapTrack(tf, group);
            }
            else
            {
               final ChannelTrack tg = (ChannelTrack) target;
               putMapping(tf, tg);
            }
         }
      }
      else if (!list.isEmpty())
      // Push the remaining tracks to target
      {
         // Leftovers are queued under target when it is a group, and otherwise under its parent.
         // Tracks that are neither main nor effect are neither copied nor mapped.
         final DeviceEventSink group = (target instanceof DeviceEventSink) ?
            (DeviceEventSink) target :
            target.getParentGroup();
         i = list.iterator();

         while (i.hasNext())
         {
            final AbstractTrack tr = (AbstractTrack) i.next();

            if (tr.isMain())
            {
               if (tr instanceof ChannelTrack)
               {
                  final ChannelTrack tf = (ChannelTrack) tr;
                  addMainClip(group, tf);
               }
               else
               // Track
               {
                  addChildTrack(group, (DeviceEventSink) tr);
               }
            }
            else if (tr.isEffect())
            {
               addEffectClip(group, (ChannelTrack) tr);
            }
         }
      }
   }

   /**
    * Looks up a main of tr by UUID. It returns null when there is none, or when that main's
    * channel track is already a mapping value, which keeps matches one-to-one.
    */
   private AbstractTrack findMain(
      final DeviceEventSink tr, final UUID uid)
   {
      final AbstractTrack c = tr.getMainById(uid);
      if (c != null)
      {
         if (!mapping.containsValue(c.getChannelTrack()))
         {
            return c;
         }
      }
      return null;
   }

   /**
    * Effect counterpart of findMain. It returns null when tr has no effect with that UUID or that
    * effect already receives a mapping.
    */
   private final ChannelTrack findEffect(
      final DeviceEventSink tr, final UUID uid)
   {
      final ChannelTrack c = tr.getEffectById(uid);
      if (c != null)
      {
         if (!mapping.containsValue(c))
         {
            return c;
         }
      }
      return null;
   }

   /**
    * Merges group source into group target item by item. Mains and effects found by UUID in target
    * are mapped (child groups recursively), the rest are queued as copies under target, and the
    * two master tracks are mapped last. If source is target or lies inside it, every channel track
    * of target is mapped to itself instead.
    */
   private final void mergeTracks(
      final DeviceEventSink source, final DeviceEventSink target)
   {
      assert AssertUtil.check(!target.isDescendantOf(source));

      // Check if targets container is same
      if ((source == target) || (source.isDescendantOf(target)))
      {
         // Map all channel tracks of the target to themselves
         for (ChannelTrack tr : target.getAllChannelTracks())
         {
            putMapping(tr, tr);
         }
         return;
      }

      // Itemwise merge
      for (int j = 0; j < source.getMainCount(); ++j)
      {
         // Example: source mains [a, G], where target has a main with a's UUID and none with G's.
         // a is mapped onto that main, and G is queued as a child copy of target.
         final AbstractTrack tr = source.getMain(j);
         AbstractTrack ta = findMain(target, tr.getUuid());
         if (ta != null)
         {
            if (tr instanceof DeviceEventSink)
            {
               final DeviceEventSink se = (DeviceEventSink) tr;
               if (ta instanceof DeviceEventSink)
               {
                  final DeviceEventSink te = (DeviceEventSink) ta;
                  mergeTracks(se, te);
               }
               else
               {
                  // A group cannot merge into a channel track, so clearing ta sends it on to be
                  // copied.
                  ta = null;
               }
            }
            else
            {
               final ChannelTrack cf = (ChannelTrack) tr;
               if (ta instanceof ChannelTrack)
               // Map main to main
               {
                  final ChannelTrack tt = (ChannelTrack) ta;
                  putMapping(cf, tt);
               }
               else
               {
                  // A channel track whose UUID names a group in target is handed to mapTrack,
                  // which places it inside that group by its kind.
                  final DeviceEventSink group = (DeviceEventSink) ta;
                  mapTrack(cf, group);
               }
            }
         }

         if (ta == null)
         {
            if (tr instanceof DeviceEventSink)
            // Map to target
            {
               final DeviceEventSink se = (DeviceEventSink) tr;
               addChildTrack(target, se);
            }
            else
            {
               final ChannelTrack cf = (ChannelTrack) tr;
               addMainClip(target, cf);
            }
         }
      }

      // Itemwise merge
      for (int j = 0; j < source.getEffectCount(); ++j)
      {
         // Effects are matched by UUID only, without the class check used for mains.
         final ChannelTrack cf = source.getEffect(j);
         final ChannelTrack ct = findEffect(target, cf.getUuid());
         if (ct == null)
         {
            addEffectClip(target, cf);
         }
         else
         // Map effect to effect
         {
            putMapping(cf, ct);
         }
      }

      // Map containers as well
      final ChannelTrack cs = source.getMasterTrack(),
         ct = target.getMasterTrack();
      // The master tracks pair up without any UUID check.
      putMapping(cs, ct);
   }

   /**
    * Shifts a multi-track selection so that source lands on target. Each selected track of
    * target's kind maps onto the track offset slots away in their common group, and those that
    * would fall past the end are copied. It gives up and leaves the plan empty, so apply throws,
    * when there is no common group, target is a group or lies elsewhere, the kinds differ, either
    * track is missing from the track list, or a shifted slot is unusable.
    */
   private final void mergeEffectPair(
      final AbstractIndex selection, final AbstractTrack source, final AbstractTrack target)
   {
      assert AssertUtil.check(selection.getProject() == target.getProject());
      assert AssertUtil.check(selection.getChannelTracks().contains(source));
      assert AssertUtil.check(selection.getChannelTracks().contains(source));
      assert AssertUtil.check(!selection.getChannelTracks().contains(target));
      assert AssertUtil.check(selection.getChannelTracks().size() > 1);

      // The shift works only inside one group that holds every selected track.
      final DeviceEventSink group = selection.getCommonParent();
      if (group == null)
      {
         return;
      }

      // Check for same container
      if ((target instanceof DeviceEventSink) || (target.getParentGroup() != group))
      {
         return;
      }

      // Check for matching kind
      if (source.getKind() != target.getKind())
      {
         return;
      }

      // Now we have to lookup the order in the overall track list.
      final List sorted = selection.getProject().getTrackList(false);

      if (target.isMain())
      // Main
      {
         final int b = sorted.indexOf(target);
         final int a = sorted.indexOf(source);
         if (b == -1 || a == -1)
         {
            return;
         }

         // The offset is measured between positions in the project's track list but added to
         // positions inside the group. Example: source at 3 and target at 5 give offset 2, so a
         // selected main at group slot 1 maps onto slot 3.
         final int offset = b - a;

         // Check if we actually can shift and can add clips to device
         for (ChannelTrack tr : (List<ChannelTrack>) selection.getMainTracks())
         {
            // Every shifted slot is checked before anything is mapped, so a rejected shift leaves
            // the plan untouched.
            final int mainIndex = group.indexOf((MainSlotItem) tr) + offset;
            if (mainIndex < 0) // Too high
            {
               return;
            }
            if (mainIndex < group.getMainCount())
            {
               // Only channel tracks can receive a mapping, so a shift onto a child group aborts.
               if (group.getMain(mainIndex) instanceof DeviceEventSink)
               {
                  // Slot is occupied by a track
                  return;
               }
            }
         }

         // Absorb
         for (ChannelTrack tr : (List<ChannelTrack>) selection.getMainTracks())
         {
            final int mainIndex = group.indexOf((MainSlotItem) tr) + offset;
            // Example: with 5 mains and offset 2, a main at slot 4 lands on 6, past the end, and
            // is queued as an appended copy.
            if (mainIndex >= group.getMainCount())
            {
               // Append clip to device
               addMainClip(group, tr);
            }
            else if (mainIndex >= 0)
            {
               final ChannelTrack tt = (ChannelTrack) group.getMain(mainIndex);
               // Map main to main
               putMapping(tr, tt);
            }
         }

         // Tracks of the other kind, and the masters below, stay where they are by mapping to
         // themselves.
         for (ChannelTrack tr : (List<ChannelTrack>) selection.getEffectTracks())
         {
            putMapping(tr, tr);
         }

         // Finally map container
         for (ChannelTrack tr : (List<ChannelTrack>) selection.getMasterTracks())
         {
            putMapping(tr, tr);
         }
      }
      else
      {
         assert AssertUtil.check(target.isEffect());

         final int b = sorted.indexOf(target);
         final int a = sorted.indexOf(source);
         if (b == -1 || a == -1)
         {
            return;
         }

         final int offset = b - a;

         // Check if we actually can shift and can add clips to device
         for (ChannelTrack tr : (List<ChannelTrack>) selection.getEffectTracks())
         {
            // Effect slots are read as channel tracks, so only a negative slot needs rejecting
            // here.
            final int effectsIndex = group.indexOf((EffectSlotItem) tr) + offset;
            if (effectsIndex < 0) // Too high
            {
               return;
            }
         }

         // Absorb
         for (ChannelTrack tr : (List<ChannelTrack>) selection.getEffectTracks())
         {
            final int effectsIndex = group.indexOf((EffectSlotItem) tr) + offset;
            // Example: with 3 effects and offset 1, the effect at slot 2 lands on 3 and is
            // appended as a copy, while the one at slot 0 maps onto slot 1.
            if (effectsIndex >= group.getEffectCount())
            {
               // Append clip to device
               addEffectClip(group, tr);
            }
            else
            {
               final ChannelTrack tt = group.getEffect(effectsIndex);
               // Map effect to effect
               putMapping(tr, tt);
            }
         }

         for (ChannelTrack tr : (List<ChannelTrack>) selection.getMainTracks())
         {
            putMapping(tr, tr);
         }

         // Finally map container
         for (ChannelTrack tr : (List<ChannelTrack>) selection.getMasterTracks())
         {
            putMapping(tr, tr);
         }
      }
   }

   /**
    * Plans copying the selection into group tr, with main copies starting at slot index and
    * effects appended. Mains and child groups are queued as copies. A selected effect or other
    * channel track already in tr becomes a main copy when the selection has no mains; otherwise
    * the effect maps to itself and the other track to tr's master. Effects from elsewhere reuse
    * tr's effect with the same UUID or are copied, and other tracks from elsewhere map to tr's
    * master.
    */
   public static TrackMerger mergeMain(
      final AbstractIndex selection, final DeviceEventSink tr,
      final int index)
      throws MergeException
   {
      final TrackMerger m = new TrackMerger(tr, index, -1);
      for (AbstractTrack track : selection.getTracks())
      {
         if (track instanceof DeviceEventSink)
         {
            final DeviceEventSink tf = (DeviceEventSink) track;
            // Copying a group into itself or into one of its own descendants is refused. The
            // exception discards the merger along with anything already queued.
            if (tf == tr || tr.isDescendantOf(tf))
            {
               throw new MergeException();
            }

            m.addChildTrack(tr, tf);
         }
         else
         {
            final ChannelTrack t = (ChannelTrack) track;
            final boolean main = t.isMain(),
               fx = t.isEffect();
            final UUID uid = track.getUuid();

            if (main)
            {
               m.addMainClip(tr, t);
            }
            else if (fx)
            {
               // An effect already in tr is copied as a main only when the selection has no mains.
               // With mains selected, it keeps its place.
               if (t.getParentGroup() == tr)
               // Realize as item
               {
                  if (selection.getMainTracks().isEmpty())
                  {
                     m.addMainClip(tr, t);
                  }
                  else
                  {
                     // Map to itself
                     m.putMapping(t, t);
                  }
               }
               else
               {
                  // Absorb
                  final ChannelTrack ct = m.findEffect(tr, uid);
                  if (ct == null)
                  {
                     m.addEffectClip(tr, t);
                  }
                  else
                  {
                     m.putMapping(t, ct);
                  }
               }
            }
            else
            {
               if (t.getParentGroup() == tr)
               {
                  if (selection.getMainTracks().isEmpty())
                  {
                     // Realize as item
                     m.addMainClip(tr, t);
                  }
                  else
                  {
                     // Remap to container
                     m.putMapping(t, tr.getMasterTrack());
                  }
               }
               else
               {
                  // Flat/Absorb
                  m.putMapping(t, tr.getMasterTrack());
               }
            }
         }
      }
      return m;
   }

   public static TrackMerger mergeEffectsTo(
      final AbstractIndex selection, final DeviceEventSink tr,
      final int index)
   {
      // Effect copies start at index in tr, while the main slot stays -1.
      final TrackMerger m = new TrackMerger(tr, -1, index);
      for (ChannelTrack track : selection.getChannelTracks())
      {
         m.addEffectClip(tr, track);
      }
      return m;
   }

   private final void mapTrack(final ChannelTrack tf, final DeviceEventSink group)
   {
      // Example: an effect whose UUID matches an unclaimed effect of group maps onto it. A main
      // whose UUID names a child group is copied instead, since a channel track cannot map onto a
      // group.
      if (tf.getKind() == TrackKind.MAIN_TRACK) // Main
      {
         // Find existing main track
         final AbstractTrack f = findMain(group, tf.getUuid());
         if (f != null) // Merge
         {
            if (f instanceof ChannelTrack)
            // Map main to main
            {
               putMapping(tf, (ChannelTrack) f);
            }
            else
            // Child track
            {
               addMainClip(group, tf);
            }
         }
         else
            // Append
         {
            addMainClip(group, tf);
         }
      }
      else if (tf.getKind() == TrackKind.EFFECT_TRACK)
      {
         // Find or create effect track
         final ChannelTrack cf = findEffect(group, tf.getUuid());
         if (cf == null)
         {
            addEffectClip(group, tf);
         }
         else
            // Map effect to effect
         {
            putMapping(tf, cf);
         }
      }
      else
      // Map to the container
      {
         putMapping(tf, group.getMasterTrack());
      }
   }

   /**
    * Records one source-to-target pair. The assertions demand that neither the source nor the
    * target has been used before, which findMain and findEffect help keep.
    */
   private final void putMapping(ChannelTrack from, ChannelTrack to)
   {
      assert AssertUtil.check(from != null);
      assert AssertUtil.check(to != null);
      assert AssertUtil.check(!mapping.containsKey(from));
      assert AssertUtil.check(!mapping.containsValue(to));

      final ChannelTrack isEffect = from;
      final ChannelTrack thEffect = to;
      mapping.put(isEffect, thEffect);
   }

   /**
    * Example: a merger built with index 2 inserts its first three main copies into target at slots
    * 2, 3 and 4. Any other group, or index -1, appends at the current end.
    */
   private int nextMainIndex(DeviceEventSink t)
   {
      if (t == target && mainIndex != -1)
      {
         return mainIndex++;
      }
      return t.getMainCount();
   }

   private int nextEffectIndex(DeviceEventSink t)
   {
      if (t == target && effectIndex != -1)
      {
         return effectIndex++;
      }
      return t.getEffectCount();
   }

   /**
    * Child groups share pendingMain with channel tracks, so a group's main copies are inserted in
    * the order they were queued, whatever their type.
    */
   private void addChildTrack(final DeviceEventSink pt, final DeviceEventSink c)
   {
      List l = (List) pendingMain.get(pt);
      if (l == null)
      {
         l = new ArrayList();
         pendingMain.put(pt, l);
      }
      l.add(c);
   }

   private void addMainClip(DeviceEventSink pt, final ChannelTrack c)
   {
      List l = (List) pendingMain.get(pt);
      if (l == null)
      {
         l = new ArrayList();
         pendingMain.put(pt, l);
      }
      l.add(c);
   }

   /**
    * Effect copies queue separately because apply inserts them after all main copies and never
    * defers them to a task.
    */
   private void addEffectClip(DeviceEventSink pt, final ChannelTrack c)
   {
      List l = (List) pendingEffect.get(pt);
      if (l == null)
      {
         l = new ArrayList();
         pendingEffect.put(pt, l);
      }
      l.add(c);
   }

   /**
    * Carries out the plan. It can first transfer settings along existing mappings, then copies
    * every queued track in one DeviceCopier pass. Each copy is inserted into its group, with main
    * copies deferred to repo when the group is not materialized, and then orphaned pad settings
    * are repaired and each original is mapped to its copy. Throws MergeException when nothing is
    * queued and nothing was mapped. addedTrack, when not null, receives the channel track of each
    * copy.
    */
   protected MergeResult apply(final CloningPolicy cloningPolicy, CompositeTask repo,
      final List addedTrack)

      throws MergeException
   {
      assert AssertUtil.check(source != null);
      // A locked project accepts only an immediate apply with no task.
      assert AssertUtil.check(source.isLocked() ? repo == null : true);
      assert AssertUtil.check((repo != null) ? pendingEffect.isEmpty() : true);

      // Settings are transferred only for immediate merges with no task.
      if (repo == null)
      {
         if (cloningPolicy.transferSettings)
         {

            // Copy settings from each mapped source track to its target
            Iterator i = mapping.keySet().iterator();
            while (i.hasNext())
            {
               final ChannelTrack tr = (ChannelTrack) i.next();
               final ChannelTrack tt = (ChannelTrack) mapping.get(tr);

               // Example: a source with text and a target with empty text copies the text, and the
               // target's note settings are filled from the source only when it has zero notes. A
               // target that already has text is left alone, as is a track mapped to itself.
               if ((tr != tt) && (tt.getTextProperty().getLength() == 0))
               {
                  final NoteSettings notes = tr.getInputSettings().getNoteSettings();
                  final NoteSettings in = tt.getInputSettings().getNoteSettings();
                  if (in.getCount() == 0)
                  {
                     in.copyFrom(notes);
                  }

                  if (tr.getTextProperty().getLength() > 0)
                  {
                     tt.getTextProperty().setValue(tr.getTextProperty().getValue(), 0, true, null);
                  }
               }
            }
         }
      }

      // Nothing to add
      if (pendingMain.isEmpty() && pendingEffect.isEmpty())
      {
         // A plan with mappings but no copies still succeeds, returning just the mappings.
         if (mapping.isEmpty())
         {
            throw new MergeException();
         }

         return new MappingResult(mapping);
      }

      // Effect additions are dropped when a task is passed
      if (repo != null)
      {
         pendingEffect.clear();
      }

      // Gathers all originals in one list, mains before effects, so a single copier pass clones
      // them together. The same list drives remapItem at the end.
      List l = new ArrayList();

      Iterator i = pendingMain.values().iterator();
      while (i.hasNext())
      {
         final List v = (List) i.next();
         l.addAll(v);
      }

      i = pendingEffect.values().iterator();
      while (i.hasNext())
      {
         final List v = (List) i.next();
         l.addAll(v);
      }

      assert AssertUtil.check(!l.isEmpty());

      // Copies are made relative to the target group, or to the project's root group for
      // track-to-track merges.
      final DeviceEventSink tr = (target != null) ? target
         :
         source.getRootGroup();
      assert AssertUtil.check(tr != null);

      if (cloningPolicy.prepareSources)
      {
         MergePreparation.prepare(l, tr, repo);
      }

      // Every copy gets this depth, read from the receiving group before anything is inserted.
      final int size = tr.getChildDepth();

      // One copier handles all queued tracks, so getCopy can later translate any of them, and
      // their children in remapItem.
      final DeviceCopier copier = new DeviceCopier(
         tr, l, cloningPolicy.getCopyOptions());

      final Project2 n = copier.getRootProject();
      assert AssertUtil.check(n != null);

      // Copies are marked moved with automatic monitoring when either the receiving project or the
      // copier's root project is a sandbox.
      final boolean sameProject =
         source != null && source.isSandbox(),
         relocated = n != null && n.isSandbox();

      final List cloned = copier.getCopiedDevices();
      i = cloned.iterator();
      while (i.hasNext())
      {
         final AbstractTrack tv = (AbstractTrack) i.next();

         // Copies start unselected, both header and channel track.
         tv.getHeader().setSelected(false);
         tv.getChannelTrack().setSelected(false);

         if (sameProject || relocated)
         {
            tv.setMoved(true);
            tv.getChannelTrack().setMonitorMode(MonitorMode2.AUTO);
         }

         // A default fade is filled in only when the copier's root project is a sandbox whose
         // document is an unlinked ClipDocument.
         if (relocated)
         {
            final Object f = n.getDocument();
            if (!(f instanceof ClipDocument) || ((ClipDocument) f).isLinked())
            {
            }
            else
            {
               ensureFade(tv);
            }
         }

         tv.setDepth(size);
      }

      // Main copies go in before effect copies, and each pending list is walked in queueing order.
      i = pendingMain.entrySet().iterator();
      while (i.hasNext())
      {
         final Map.Entry no = (Map.Entry) i.next();
         final DeviceEventSink t = (DeviceEventSink) no.getKey();
         final List targets = (List) no.getValue();

         final Iterator j = targets.iterator();
         while (j.hasNext())
         {
            final AbstractTrack va = (AbstractTrack) j.next();
            final AbstractTrack vb = (AbstractTrack) copier.getCopy(va);
            // A copy keeps its UUID unless findMain reports a main with that UUID in its
            // destination, in which case it gets a random one.
            if (findMain(t, vb.getUuid()) != null)
            // Prevent conflict
            {
               vb.setId(UUID.randomUUID());
            }

            // Initialization happens before insertion, for immediate and deferred copies alike.
            TrackInitializer.initialize(vb);

            // Without a task, or when the group is materialized, the copy is inserted at its slot
            // now. Otherwise it is queued on the group and the group is registered with repo;
            // nextMainIndex is not consulted then, so target's slot does not advance.
            if (repo == null || t.isMaterialized())
            {
               t.insert(vb, nextMainIndex(t));
            }
            else
            {
               t.enqueue(vb);
               repo.register(t);
            }

            // Deferred copies are reported too, by their channel track.
            if (addedTrack != null)
            {
               addedTrack.add(vb.getChannelTrack());
            }
         }
      }

      i = pendingEffect.entrySet().iterator();
      while (i.hasNext())
      {
         final Map.Entry no = (Map.Entry) i.next();
         final DeviceEventSink t = (DeviceEventSink) no.getKey();
         final List targets = (List) no.getValue();

         final Iterator j = targets.iterator();
         while (j.hasNext())
         {
            final ChannelTrack va = (ChannelTrack) j.next();
            final ChannelTrack vb = (ChannelTrack) copier.getCopy(va);
            if (findEffect(t, vb.getUuid()) != null)
            // Prevent conflict
            {
               vb.setId(UUID.randomUUID());
            }

            TrackInitializer.initialize(vb);
            // Effect copies are always inserted immediately.
            t.insert(vb, nextEffectIndex(t));

            if (addedTrack != null)
            {
               addedTrack.add(vb);
            }
         }
      }

      copier.finish(repo != null);

      // Fix orphans
      final Iterator k = cloned.iterator();

      while (k.hasNext())
      {
         final AbstractTrack trk = (AbstractTrack) k.next();

         final ChannelTrack cf = trk.getChannelTrack();
         final PadSettings bv = cf.getPadSettings();
         // Ownerless pad settings are handed to the master track of the copy's parent group, so
         // this check must follow insertion.
         if (bv.getOwner() == null)
         // Orphan
         {
            final DeviceEventSink te = cf.getParentGroup();
            assert AssertUtil.check(te != null);
            if (te != null)
            {
               // Attach to the master track of the parent group
               te.getMasterTrack().getPadSettingsList().add(bv);
            }
         }
      }

      // Mapping originals to copies comes last, once every copy exists, and remapItem walks groups
      // recursively.
      i = l.iterator();
      while (i.hasNext())
      {
         final AbstractTrack tr1 = (AbstractTrack) i.next();
         remapItem(tr1, copier);
      }

      return new MappingResult(mapping);
   }

   /**
    * Gives a copy the receiving project's default fade when it has none or an unset one. A fade
    * that is already set is kept.
    */
   private void ensureFade(final AbstractTrack t)
   {
      final FadeShape f = t.getFade();
      if (f == null || f.isUnset())
      {
         final FadeShape defaultFade = source.getDefaultFade();
         assert AssertUtil.check(defaultFade != null);
         assert AssertUtil.check(!defaultFade.isUnset());
         t.setFade(defaultFade);
      }
   }

   /**
    * Maps an original's channel track to its copy's and, for a group, recurses through its mains
    * and effects. Example: group G holding main c and child group H with main d maps G, c, H and d
    * to their copies' channel tracks.
    */
   private void remapItem(final AbstractTrack tf, final DeviceCopier copier)
   {
      final AbstractTrack tg = (AbstractTrack) copier.getCopy(tf);

      final ChannelTrack cf = tf.getChannelTrack(),
         ct = tg.getChannelTrack();
      putMapping(cf, ct);

      if (tf instanceof DeviceEventSink)
      {
         final DeviceEventSink se = (DeviceEventSink) tf;
         Iterator i = se.getMainItems().iterator();
         while (i.hasNext())
         {
            final AbstractTrack tr1 = (AbstractTrack) i.next();
            remapItem(tr1, copier);
         }

         i = se.getEffectItems().iterator();
         while (i.hasNext())
         {
            final ChannelTrack ch = (ChannelTrack) i.next();
            remapItem(ch, copier);
         }
      }
   }
}
