/*
 * Keeps an editor's list of clip bindings in step with the clips its host offers, and drives a
 * primary and a secondary selection tool from the host's anchor clip. updateSelection gathers the
 * host's clips, releases the bindings whose clips have gone, refreshes the ones that remain and
 * then syncs both tools. Bindings are kept sorted by the track's position in the sink both tracks
 * share, and then by the subclass's compareOrder. Every insert, remove or clear of the binding
 * list schedules a flush. When the editor is not linked, its view settings (mode, track,
 * parameter, offset, span) are written to and read from a container on the selected clip, under a
 * path derived from this host.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Resource;
import com.drarovan.ramona.core.SinkResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractClipSelectionEditor extends ClipSelectionEditorBase implements SelectionHost, ClipQuantize
{
   /**
    * Shared by every instance; getProviders returns this array itself, and each entry is the
    * instance that action's getInstance returns.
    */
   public static AbstractClipEditAction[] providers =
   {
      NoteTimeSelection.getInstance(),
      ClipNoteTimeSelection.getInstance(),
      CompRegionTimeSelection.getInstance()
   };


   protected AbstractClipSelectionEditor()
   {
   }
   
   /**
    * The base state is cleared first so that rebuildState runs on an emptied state; in the other
    * order the clear would wipe what was just rebuilt.
    */
   protected final void resetState()
   {
      super.clearAll();
      rebuildState();
   }
   
   /**
    * An empty selection is not allowed; applySelection asserts the same and reads the list's first
    * item.
    */
   @Override
   protected boolean isEmptyAllowed()
   {
      return false;
   }
   
   /**
    * Both tools come from the same factory call with this editor as host; syncTool tells them
    * apart through tool.isPrimary.
    */
   @Override
   protected AbstractSelectionTool createPrimaryTool()
   {
      return SelectionToolFactory.create( this);
   }
   
   @Override
   protected AbstractSelectionTool createSecondaryTool()
   {
      return SelectionToolFactory.create( this);
   }
   
   /**
    * Wraps a clip in a new binding owned by this editor; the cast means the resource must be a
    * NoteClip2, or a ClassCastException is thrown.
    */
   protected ResourceBinding toState( Resource res)
   {
      return ResourceBinding.create((NoteClip2) res, this);
   }
   
   @Override
   public KeyHandle getKey()
   {
      return host.getKeyHandle();
   }
   
   /**
    * This method and the overrides below that take a Resource cast it to ResourceBinding, so
    * passing a bare clip throws ClassCastException.
    */
   @Override
   public Resource getTarget( Resource  res)
   {
      ResourceBinding binding = (ResourceBinding) res;
      return binding.getResource();
   }
   
   @Override
   public List filterBindings( Filter filter)
   {
      return ListFilters.filter( getBindings(), filter);
   }

   @Override
   public boolean isEditable( Resource res)
   {
      ResourceBinding state = (ResourceBinding) res;
      return state.isEditable();
   }

   @Override
   public boolean isLocked( Resource res)
   {
      ResourceBinding state = (ResourceBinding) res;
      return state.isLocked();
   }

   @Override
   public ValueSpec getAudioDefault()
   {
      return AudioPan.createDefaultPan();
   }

   @Override
   public ValueSpec getMidiDefault()
   {
      return MidiPan.createDefaultPan();
   }

   /**
    * Returns null when no binding's source is the given clip; toResource and toItem both resolve
    * items through here.
    */
   public ResourceBase bindingOf( Object item)
   {
      return findBinding(( NoteClip2) item);
   }

   /**
    * The binary search needs allBindings already sorted by this same comparator. When the item is
    * not found, binarySearch returns -(insertionPoint) - 1, so -(idx + 1) recovers the slot: idx =
    * -3 gives 2. A match returns its own index.
    */
   @Override
   protected int findInsertionIndex( ModelObject item, List allBindings, Filter filter) 
   {
      assert AssertUtil.check( item != null);
      assert AssertUtil.check( allBindings != null);
      // Orders by the position of the track in the common sink first, then by the clips themselves
      int idx = Collections.binarySearch( allBindings, (ResourceBinding) item, 
         ( ResourceBinding o1, ResourceBinding o2) -> 
         {
            // validateOrder yields the track each binding belongs to.
            TrackBase track1 = o1.validateOrder();
            TrackBase track2 = o2.validateOrder();
            
            // The assertions require a common sink, and both tracks must appear in that sink's
            // track list.
            DeviceEventSink sink = (DeviceEventSink) SinkResolver.findCommon( track1, track2);
            assert AssertUtil.check( sink != null);
            List allTracks = SinkChannels.listFor( sink, AcceptAllFilter2.getInstance());
            
            int idx1 = allTracks.indexOf( track1);
            int idx2 = allTracks.indexOf( track2);
            
            assert AssertUtil.check( idx1 >= 0);
            assert AssertUtil.check( idx2 >= 0);
            
            // On the same track the subclass orders the clips. Otherwise the index difference
            // decides: idx1 = 4 and idx2 = 1 give 3, so o1 sorts after o2. Both indexes are
            // non-negative, so the subtraction cannot overflow.
            if( idx1 == idx2)
            {
               return compareOrder( o1.getResource(), o2.getResource());
            }
            return idx1 - idx2;
         }      
      );
      return idx < 0? - (idx + 1) : idx;
   }
   
   /**
    * Returns negative, zero or positive like a Comparator; it is called only for clips whose
    * tracks hold the same index in their common sink.
    */
   protected abstract int compareOrder( NoteClip2 o1, NoteClip2 o2);
   
   /**
    * The base class changes the list first, and then a flush is scheduled, so every insert, remove
    * or clear queues one.
    */
   @Override
   public void insertBinding( ResourceBinding state, int idx)
   {
      super.insertBinding( state, idx);
      scheduleFlush();
   }
   
   @Override
   protected void removeBinding( ResourceBinding state, int idx)
   {
      super.removeBinding( state, idx);
      scheduleFlush();
   }
   
   @Override
   protected void clearBindings()
   {
      super.clearBindings();
      scheduleFlush();
   }   
   
   /**
    * Shows the clip of the slot in this editor: the clip the slot holds becomes current (a scene,
    * or an empty slot, holds none and changes nothing).
    */
   public void show( SlotOrSceneTarget target)
   {
      if( target instanceof SettingsPageProvider)
      {
         PathConnector clip = ((SettingsPageProvider) target).getClip();
         if( clip != null)
         {
            setCurrent( (Resource) clip);
         }
      }
   }

   public void updateSelection()
   {
      // Drops the current binding if it has lost its clip or the clip has no notes lane, so no
      // stale clip stays current.
      if( currentBinding != null)
      {
         NoteClip2 clip = ((ResourceBinding) currentBinding).getResource();
         if( clip == null  || clip.getNotesLane() == null)
         {
            setCurrent( (Resource) null);
         }
      }
      // Only an anchor that is a NoteClip2 is later synced into the tools; any other anchor leaves
      // both tools cleared.
      LengthedClip current = host.getAnchor();
      Set allClips = new HashSet();
      Set realBindings = new HashSet();
      
      List hostItems = host.getItems();
      for( ModelObject item : (List<ModelObject>) hostItems)
      {
         // A container adds only the inner clips the host accepts. Any other item is cast straight
         // to a clip, so the host must hold only clips and containers. The set drops duplicate
         // clips.
         if( item instanceof ClipContainer)
         {
            List allInnerClips = ((ClipContainer) item).getClips();
            for( NoteClip2 clip : (List<NoteClip2>) allInnerClips)
            {
               if( host.accepts( clip))
               {                  
                  allClips.add( clip);
               }               
            }
         }
         else
         {
            allClips.add( (NoteClip2) item);
         }
      }
      // A new binding is built for every clip. Difference and intersection against the old list
      // then decide which old bindings are released and which are refreshed.
      for( NoteClip2 clip : (Set<NoteClip2>) allClips)
      {
         realBindings.add( toState( (Resource) clip));
      }

      // A snapshot of the bindings, taken before any of them is released.
      List oldBindings = new ArrayList( getBindings());
      Collection removed = ListFilters.difference( oldBindings, realBindings);
      Collection remaining    = ListFilters.intersection( oldBindings, realBindings);
      
      for( ResourceBinding marker : (Collection<ResourceBinding>) removed)
      {
         releaseBinding( marker);
      }
      
      for( ResourceBinding state : (Collection<ResourceBinding>) remaining)
      {
         refreshBinding( state);
      }
      AbstractSelectionTool primaryTool = getPrimaryTool();
      AbstractSelectionTool secondaryTool = getSecondaryTool();
      // The outgoing selection's settings are saved before the tools change, so that clip keeps
      // its view. The old selections are captured after the save so that a change can be detected
      // below.
      applyRemoteSettings();
      ResourceBinding oldSelection = (ResourceBinding) getPrimaryTool().getSelection();

      ResourceBinding oldSecondarySelection = (ResourceBinding) getSecondaryTool().getSelection();

      // An anchor that has no binding in the list yet gets a fresh, refreshed binding, so the
      // tools can still target it.
      ResourceBinding current2 = null;
      if( current instanceof NoteClip2)
      {
         current2 = findBindingFor( (PathConnector) current);
         if( current2 == null)
         {
            current2 = toState( (Resource) current);
            refreshBinding( current2);
         }
      }
      syncTool( current2, primaryTool);
      syncTool( current2, secondaryTool);

      // Settings are loaded only if the active tool's selection changed. For example, with the
      // secondary tool active, a change in the primary tool alone loads nothing.
      if( (oldSelection != primaryTool.getSelection() && !isSecondaryActive()) || 
            (oldSecondarySelection != secondaryTool.getSelection() && isSecondaryActive()))
      {
         loadRemoteSettings();
      }
      // Both tools rebuild their selection before finishUpdate completes the pass.
      primaryTool.rebuildSelection();
      secondaryTool.rebuildSelection();
      finishUpdate();
   }
   
   /**
    * When linked, a tool keeps its current item as long as that item is still allowed and the tool
    * accepts it. Otherwise the item goes to the tool whose role matches its editability: an
    * editable item goes to the primary tool, a non-editable one to the secondary. A tool whose
    * role does not match, and any tool when the item is null, is cleared.
    */
   public void syncTool( ModelObject current, AbstractSelectionTool tool)
   {
      ModelObject t2 = tool.getCurrentItem();
      if( isLinked() && t2 != null && allowedItems.contains( t2) && tool.accepts( t2))
      {  
         return;
      }
      
      if( current == null || (isEditable( current) != tool.isPrimary()))
      {
         tool.setItem( null);
         tool.setTarget( (Resource) null);
         return;
      }
      tool.setItem(  current);
      tool.setTarget( current);
   }
   
   /**
    * Writes this editor's view state into the settings container of the clip selected by the
    * active tool. Nothing is written when the editor is linked, when there is no selection, or
    * when the clip has no envelope. The path comes from this host, so each host keeps its own
    * settings on a shared clip.
    */
   @Override
   public void applyRemoteSettings()
   {
      super.applyRemoteSettings();
      if (!isLinked())
      {
         AbstractSelectionTool primaryTool = getPrimaryTool();
         AbstractSelectionTool secondaryTool = getSecondaryTool();
         ModelObject current = isSecondaryActive() 
               ? secondaryTool.getSelection() : primaryTool.getSelection();
         if( current != null)
         {
            NoteClip2 clip = (NoteClip2) getTarget( current);
            assert AssertUtil.check( clip != null);
            if( clip != null && clip.getEnvelope() != null)
            {
               String path = DisplaySettingsParameter.forHost( this);
               assert AssertUtil.check( path != null);
               ContainerRef settingsContainer = clip.getContainer( path);
               settingsContainer.setTrackBase( getTrackBase());
               settingsContainer.setMode( getMode());
               settingsContainer.getTarget().setParam( getParamOwner());
               settingsContainer.getPosition().setOffset( getOffset());
               settingsContainer.getSpan().setRange( getSpan());
      
            }
         }
      }
   }
   
   /**
    * The reverse of applyRemoteSettings: reads mode, track, parameter, offset and span back from
    * the selected clip's container into this editor.
    */
   @Override
   public void loadRemoteSettings()
   {
      super.loadRemoteSettings();
      
      if (!isLinked())
      {
         AbstractSelectionTool tool = isSecondaryActive() ? getSecondaryTool() : getPrimaryTool();
         ModelObject current = tool.getSelection();
         if( current != null)
         {
            String path = DisplaySettingsParameter.forHost( this);
            assert AssertUtil.check( path != null);
            ContainerRef settingsContainer = 
               ((NoteClip2) getTarget( current)).getContainer( path);
            setMode( settingsContainer.getMode());
            setTrackBase( settingsContainer.getValue());
            getParamOwner().setParam( settingsContainer.getTarget());
            getOffset().setPosition( settingsContainer.getPosition());
            getSpan().setRange( settingsContainer.getSpan());
            
         }
      }
   }
   
   /**
    * For a ClipMarker, any fade-in or fade-out length above zero forces COMPING: fade-in 0 and
    * fade-out 12 give COMPING whatever mode was asked for. Without fades, a requested COMPING
    * becomes NONE. Every other case goes to the base class.
    */
   @Override
   protected EditMode adjustMode( ModelObject item, EditMode mode)
   {
      if( item != null)
      {  
         NoteClip2 clip = (NoteClip2) getTarget( item);
         if( clip instanceof ClipMarker)
         {
            EmptyRegion cr = ((ClipMarker) clip).getClipRange().getRangeState();
            if( cr.getFadeInLength() > 0 || cr.getFadeOutLength() > 0)
            {
               return EditMode.COMPING;
            }
            else if( mode == EditMode.COMPING)
            {
               return EditMode.NONE;
            }
         }
      }
      return super.adjustMode( item, mode);
   }
                
   /**
    * Returns the same default for every resource; the argument is not read.
    */
   @Override
   public ValueSpec getDefaultValue( Resource res)
   {
      return BoolConstant.TRUE;
   }
   
   @Override
   public ValueSpec getSpec( Resource res)
   {
      ResourceBinding state = (ResourceBinding) res;
      return state.getSpec();
   }
   
   @Override
   public List getChildren( Resource res)
   {
      ResourceBinding state = (ResourceBinding) res;
      return state.getChildren();
   }

   /**
    * Copies the caller's list and sorts the copy by index, so the caller's order is left alone.
    * The binding is then emptied and refilled in that sorted order.
    */
   @Override
   public void setChildren( Resource res, List children)
   {
      ResourceBinding state = (ResourceBinding) res;
      state.clearChildren();
      ArrayList copy = new ArrayList( children);
      copy.sort( ChildComparators.BY_INDEX);
      for( ChildItem w : (ArrayList<ChildItem>) copy)
      {
         state.addChild( w);
      }
   }

   @Override
   public void moveBinding( Resource res, int srcIdx, int dstIdx)
   {
      ResourceBinding state = (ResourceBinding) res;
      state.moveTo( srcIdx, dstIdx);
   }

   @Override
   public void setRange( Resource res, int start, int len)
   {
      ResourceBinding state = (ResourceBinding) res;
      state.setRange( start, len);
   }

   @Override
   public TrackBase getTrack( ModelObject item)
   {      
      ResourceBinding sel = (ResourceBinding) item;
      return sel.validateOrder();
   }
   
   /**
    * Runs as a single action; if beginAction refuses, nothing is erased. A null item erases the
    * range in every item, otherwise only in the given one, and endAction then closes the action.
    */
   @Override
   protected void eraseTimeRange( double start, double end, ModelObject item, int minLaneIdx, int laneHeight)
   {
      if( !beginAction( "Erase Time Range", new HashSet()))
      {
         return;
      }
      if( item == null)
      {
         List allItems = getAllItems();
         for( ModelObject child : (List<ModelObject>) allItems)
         {
            eraseSpan( start, end, minLaneIdx, laneHeight, (SortedSpanBase) child);
         }
      }
      else
      {
         eraseSpan( start, end, minLaneIdx, laneHeight, (SortedSpanBase) item);
      }
      endAction();
   }

   /**
    * The range is erased through the lane index of the clip's parent track, with the lane bounds
    * passed on unchanged.
    */
   protected void eraseSpan( double start, double end, int minLaneIdx, int laneHeight, 
      SortedSpanBase span)
   {
      NoteClip2 clip = (NoteClip2) span.getClip();
      NoteTrack track = clip.getParentTrack();
      NoteLaneIndex index = track.getTrackIndex();
      index.eraseRange( start, end, minLaneIdx, laneHeight);
   }
   
   /**
    * Returns the source range of the active tool's selection, or null when that tool has nothing
    * selected.
    */
   @Override
   public DoubleRangeValue getFocusedRange()
   {
      if( isSecondaryActive())
      {
         ResourceBinding selection = (ResourceBinding) getSecondaryTool().getSelection();
         return selection != null? selection.getSource().getRange() : null;
      }
      ResourceBinding selection = (ResourceBinding) getPrimaryTool().getSelection();
      return selection != null? selection.getSource().getRange() : null;
   }

   @Override
   public AbstractClipEditAction[] getProviders()
   {
      return providers;
   }

   /**
    * After the base listeners, adds a selection-change handler to the selection state and a rebind
    * handler for the secondary tool to the tool state.
    */
   @Override
   protected void initListeners()
   {
      super.initListeners();
      getSelectionState().addHandler( new SelectionChangeHandler( this));
      getToolState().addHandler( new ToolRebindHandler( getSecondaryTool()));
   }
   

   protected ToolAccepterImpl createToolAccepter( AbstractSelectionTool tool)
   {
      return new ToolAccepterImpl( tool);
   }
   
   /**
    * Compares each binding's source to the clip by identity and returns the first match, or null.
    */
   @Override
   protected ResourceBinding findBinding( NoteClip2 clip)
   {
      List bindings = getBindings();
      for( ResourceBinding binding : (List<ResourceBinding>) bindings)
      {
         if( binding.getSource() == clip)
         {
            return binding;
         }
      }
      return null;
   }

   /**
    * The first item becomes the primary. The list must not be empty, because get(0) throws on an
    * empty list.
    */
   @Override
   protected void applySelection( List selection)
   {
      assert AssertUtil.check( selection != null);
      assert AssertUtil.check( !selection.isEmpty());
      ResourceBinding state = getSelectionState();
      state.setItems( selection);
      state.setPrimary( (Resource) selection.get( 0));
   }
   
   /**
    * A request for CLIP_FADES is ignored; every other mode goes to the base class.
    */
   @Override
   protected void setEditMode( EditMode mode)
   {
      if( mode != EditMode.CLIP_FADES)
      {
         super.setEditMode( mode);
      }
   }
   
   /**
    * Runs the base checks, then splits the selected items into markers and primary clips and
    * gathers the clips behind each tool's bindings.
    */
   @Override
   public  void validateSelection() throws InvariantFailedException
   {
      super.validateSelection();
      AbstractSelectionTool primaryTool = getPrimaryTool();
      AbstractSelectionTool secondaryTool = getSecondaryTool();

      int primaryCount = primaryTool.getItemCount();
      int secondaryCount = secondaryTool.getItemCount();
      
      List primaryClips = new ArrayList( primaryCount);
      List allMarkers = new ArrayList( secondaryCount);

      List primaryBindings = new ArrayList( primaryCount);
      List secondaryBindings = new ArrayList( secondaryCount);
      
      List allSelected = getSelectionState().getItems();
      for( ModelObject item : (List<ModelObject>) allSelected)
      {
         if( item instanceof ClipMarker)
         {
            allMarkers.add( (NoteClip2) item);
         }
         else if( item instanceof PrimaryClip)
         {
            primaryClips.add( (NoteClip2) item);
         }               
      }

      List primaryItems = primaryTool.getItems();
      for( ResourceBinding tag : (List<ResourceBinding>) primaryItems)
      {
         primaryBindings.add( tag.getResource());
      }

      List secondaryItems = secondaryTool.getItems();
      for( ResourceBinding tag : (List<ResourceBinding>) secondaryItems)
      {
         secondaryBindings.add( tag.getResource());
      }
   }

   /**
    * Both conversions resolve the item to its binding through bindingOf, so each returns null when
    * the clip has no binding.
    */
   @Override
   public Resource toResource( Object item)
   {
      return (Resource) bindingOf( item);
   }

   @Override
   protected ToolAccepter createAccepter( AbstractSelectionTool tool)
   {
      return createToolAccepter( tool);
   }

   @Override
   public ModelObject toItem( Object res)
   {
      return (ModelObject) bindingOf( res);
   }
}
