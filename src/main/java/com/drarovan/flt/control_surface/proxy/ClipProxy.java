/*
 * Presents one note clip to a controller script as a fixed grid of steps. Column x covers beat
 * time (base step + x) × step size, and row y is MIDI key base key + y. Public methods check their
 * arguments on the control-surface thread and pass a lambda to exec; the matching do* methods
 * assert the document thread and read or edit the clip's note store. Scrolling, step-size changes,
 * clip event changes and target changes can each lead to updateGrid. updateGrid rebuilds a map of
 * NoteStep objects keyed by channel and cell and queues a diff that notifies step observers of
 * changed and vanished cells. connectToTarget binds the value proxies and listeners to the clip,
 * its channel, transport and track, and disconnectFromTarget releases them.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.base.sound.MidiUtil;
import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.callback.NoteStepChangedCallback;
import com.drarovan.extension.callback.StepDataChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.Clip;
import com.drarovan.extension.controller.api.ClipLauncherSlot;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.NoteOccurrence;
import com.drarovan.extension.controller.api.SettableBeatTimeValue;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.extension.controller.api.SettableRangedValue;
import com.drarovan.extension.controller.api.Track;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.values.AbsBeatTimeProxy;
import com.drarovan.flt.control_surface.values.BeatTimeProxy;
import com.drarovan.flt.control_surface.values.ComputedBooleanValue;
import com.drarovan.flt.control_surface.values.ComputedIntegerValue;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.control_surface.values.RelativeBeatTimeProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableColorValueProxy;
import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;
import java.util.function.Consumer;

import unnamed.ClipboardOperation;
import unnamed.ClipTransport;
import unnamed.Cursor2;
import unnamed.CurveRef;
import unnamed.CursorControl;
import unnamed.EditorPanel;
import unnamed.EvaluatorMarkerF;
import unnamed.InstrumentClip;
import unnamed.LaunchMode;
import unnamed.LaunchOptions;
import unnamed.ListChangeAdapter;
import unnamed.MathUtil;
import unnamed.MuteableItem;
import unnamed.NoteEditorClipLayer;
import unnamed.AbstractPlayableClip;
import unnamed.AbstractNoteHolder;
import unnamed.NoteLane;
import unnamed.NoteSelection;
import unnamed.NoteStore;
import unnamed.PanHandle;
import unnamed.PathConnector;
import unnamed.PressureType;
import unnamed.Channel2;
import unnamed.Quantization;
import unnamed.SettingsPageProvider;
import unnamed.StepGrid;
import unnamed.StepGridImpl;
import unnamed.TransposeHandle;
import unnamed.BankStateException;
import unnamed.UpdateMode;
import unnamed.VolumeHandle;
import unnamed.WindowGroupItem;
import unnamed.AbstractNoteExpressionBank;
import unnamed.EventListUtils;

/**
 * The grid window state (mBaseKey, mBaseStep, mStepSize) is read and written by the do* methods on
 * the document thread. mNoteSteps is replaced inside the queued callback that notifies observers,
 * and getStep reads it from the control-surface side.
 */
public class ClipProxy
   extends ControlSurfaceDocumentObjectProxy<NoteEditorClipLayer>
   implements Clip
{

   private static final boolean ENABLE_EARLY_LOCAL_CACHE_UPDATE = false;

   /**
    * Registered on the target's selection change notifier in connectToTarget and removed in
    * disconnectFromTarget, so the same instance must be kept for removal.
    */
   final private ListChangeAdapter mSelectionChangeListener = new ClipProxyClosure( this );
   /**
    * Set by updateGrid to true while the base key is below 128 minus the grid height.
    */
   private final ComputedBooleanValue mCanScrollKeysUp;
   /**
    * Set by updateGrid to true while the base key is above zero.
    */
   private final ComputedBooleanValue mCanScrollKeysDown;
   private final ComputedBooleanValue mCanScrollStepsBackwards;
   private final ComputedBooleanValue mCanScrollStepsForwards;
   private final TrackProxy mTrackProxy;
   /**
    * Number of key rows; fixed at construction. validY bounds y by it, and updateGrid drops notes
    * whose key falls outside base key .. base key + height - 1.
    */
   private final int mGridHeight;
   /**
    * Number of step columns; fixed at construction. It bounds x in validX, sets the page size for
    * step scrolling and is the row stride in computeStepInfoIndex.
    */
   private final int mGridWidth;
   /**
    * Holds NoteStepChangedCallback instances added by addNoteStepObserver.
    * notifyNoteStepToObservers calls every one of them for each changed cell.
    */
   private final List mNoteDataChangedCallback;
   private final SettableColorValueProxy mColor;
   private final BeatTimeProxy mPlayStart;
   private final BeatTimeProxy mPlayStop;
   private final SettableBooleanValueProxy mIsLoopEnabled;
   private final BeatTimeProxy mLoopStart;
   private final BeatTimeProxy mLoopLength;
   private final SettableBooleanValueProxy mLegatoMode;
   private final SettableEnumAttributeProxy mLaunchMode;
   /**
    * Bound to invalidateGrid in the constructor and added to the clip channel's events-changed
    * listeners. This same object must be passed to removeEventsChangedListener on disconnect.
    */
   private final Runnable mClipEventsChanged;
   private final SettableEnumAttributeProxy mLaunchQuantization;
   private final SettableBooleanValueProxy mUseLoopStartAsQuantizationReference;
   private final ClipLauncherSlotProxy mClipLauncherSlot;
   /**
    * Last step map handed to observers, keyed by computeStepInfoIndex. It is replaced as a whole
    * in doSendNoteStateToObservers and is the baseline for the next diff and for getStep.
    */
   private HashMap mNoteSteps;
   /**
    * MIDI key shown in row 0. The key-scrolling paths keep it within 0..127 by refusing moves that
    * would leave that range.
    */
   private int mBaseKey;
   /**
    * Step index shown in column 0. Column x starts at beat time (mBaseStep + x) × mStepSize.
    */
   private int mBaseStep;
   private final RangedValueProxy mAccent;
   private final SettableBooleanValueProxy mShuffle;
   /**
    * Last value pushed to mPlayingStep; -1 stands for no playing step. setPlayingStep compares
    * against it so that repeated values are not re-published.
    */
   private int mLastPlaybackStep;
   /**
    * Beat-time length of one column, 0.25 by default. Changing it rescales every column's time and
    * replaces mStepGrid.
    */
   private double mStepSize;
   private final List mStepDataChangedCallbacks;
   /**
    * True while a grid rebuild is already pending, either at the end of the current event or on
    * the step-size timer. Further invalidations are dropped until that rebuild clears the flag.
    */
   private boolean mHasInvalidatedGrid;
   /**
    * Quantization grid passed to quantizeEvents. It is rebuilt whenever mStepSize changes so that
    * quantizing follows the current step length.
    */
   private StepGrid mStepGrid;
   /**
    * Created in connectToTarget only when the clip is an InstrumentClip. disconnectFromTarget
    * disposes of it and resets it to null, which connectToTarget asserts before creating the next
    * one.
    */
   private ClipProxy$InstrumentClipListener mInstrumentClipListener;
   private final ComputedIntegerValue mPlayingStep;
   /**
    * Pending delayed rebuild scheduled by doSetStepSize. It is cancelled before a new one is
    * scheduled and cleared by updateGridFromTimer once it has run.
    */
   private TimerTask mUpdateTimerTask;

   /**
    * The name becomes this proxy's key via setKey. width and height fix the grid size for the life
    * of the object. Field setup order matters only where one field is built from another, such as
    * mStepGrid from mStepSize.
    */
   public ClipProxy(final ControlSurfaceObject controlSurfaceObject, final String name, int width, int height)
   {
      super( controlSurfaceObject );
      mNoteSteps = new HashMap();
      mBaseKey = 0;
      mLastPlaybackStep = -1;
      mStepSize = 0.25d;
      mStepDataChangedCallbacks = new ArrayList();
      mNoteDataChangedCallback = new ArrayList();
      mHasInvalidatedGrid = false;
      mUpdateTimerTask = null;
      mLaunchQuantization = new LaunchQuantizationProxy( this, true );
      mUseLoopStartAsQuantizationReference = new SettableBooleanValueProxy( this );
      mClipEventsChanged = this::invalidateGrid;
      mLaunchMode = new SettableEnumAttributeProxy( this, LaunchMode.FROM_START );
      setKey( name );
      mGridHeight = height;
      mGridWidth = width;
      // Built after mStepSize has been set to 0.25, so the initial quantize grid matches the
      // initial step length.
      mStepGrid = new StepGridImpl( mStepSize );
      mShuffle = new SettableBooleanValueProxy( this );
      mAccent = new RangedValueProxy( this );
      mIsLoopEnabled = new SettableBooleanValueProxy( this );
      mPlayStart = new AbsBeatTimeProxy( this );
      mPlayStop = new AbsBeatTimeProxy( this );
      mLoopStart = new AbsBeatTimeProxy( this );
      mLoopLength = new RelativeBeatTimeProxy( this );
      mColor = new SettableColorValueProxy( this );
      // This track proxy is pointed at the clip's owner track in connectToTarget and cleared in
      // disconnectFromTarget.
      mTrackProxy = new TrackProxy( this, "ClipParentTrack", -1, 0, 1 );
      mCanScrollKeysDown = new ComputedBooleanValue( this, false );
      mCanScrollKeysUp = new ComputedBooleanValue( this, false );
      mCanScrollStepsBackwards = new ComputedBooleanValue( this, false );
      mCanScrollStepsForwards = new ComputedBooleanValue( this, false );
      // Starts at -1, the same value setPlayingStep uses when no step is playing.
      mPlayingStep = new ComputedIntegerValue( this, -1 );
      mClipLauncherSlot = new ClipLauncherSlotProxy( this );
      mLegatoMode = new SettableBooleanValueProxy( this );
   }

   public int getGridWidth()
   {
      return mGridWidth;
   }

   public int getGridHeight()
   {
      return mGridHeight;
   }

   public Class getTargetType()
   {
      return NoteEditorClipLayer.class;
   }

   @Override
   protected TimelineEditor getDocumentFromTarget( final NoteEditorClipLayer target )
   {
      return target.getDocument();
   }

   public BooleanValue canScrollKeysUp()
   {
      newSince( 2 );
      return mCanScrollKeysUp;
   }

   public void addCanScrollKeysUpObserver( final BooleanValueChangedCallback callback )
   {
      deprecated( 1, 2, "Use canScrollKeysUp() instead" );
      mCanScrollKeysUp.addValueObserver( callback );
   }

   public BooleanValue canScrollKeysDown()
   {
      newSince( 2 );
      return mCanScrollKeysDown;
   }

   public void addCanScrollKeysDownObserver(
      final BooleanValueChangedCallback callback )
   {
      deprecated( 1, 2, "Use canScrollKeysDown() instead" );
      mCanScrollKeysDown.addValueObserver( callback );
   }

   public BooleanValue canScrollStepsBackwards()
   {
      newSince( 2 );
      return mCanScrollStepsBackwards;
   }

   public void addCanScrollStepsBackwardsObserver(
      final BooleanValueChangedCallback callback )
   {
      deprecated( 1, 2, "Use canScrollStepsBackwards() instead" );
      mCanScrollStepsBackwards.addValueObserver( callback );
   }

   public BooleanValue canScrollStepsForwards()
   {
      newSince( 2 );
      return mCanScrollStepsForwards;
   }

   public void addCanScrollStepsForwardObserver(
      final BooleanValueChangedCallback callback )
   {
      deprecated( 1, 2, "Use canScrollStepsForwards() instead" );
      mCanScrollStepsForwards.addValueObserver( callback );
   }

   public void scrollKeysPageUp()
   {
      assert check( isControlSurfaceThread() );
      // Moves by a whole page of key rows. If the page would carry the base key past 127, nothing
      // happens rather than a partial move (base 124 on an 8-row grid gives 132, so the request is
      // ignored).
      exec( () -> doScrollKeysBy( mGridHeight ) );
   }

   public void scrollKeysPageDown()
   {
      assert check( isControlSurfaceThread() );
      exec( () -> doScrollKeysBy( -mGridHeight ) );
   }

   /**
    * Rejects the whole move when the new base key would leave 0..127 instead of clamping it. For
    * example, base 3 with delta -8 gives -5, so the base stays at 3.
    */
   private void doScrollKeysBy( final int deltaKeys )
   {
      assert check( isDocumentThread() );
      final int newBaseKey = mBaseKey + deltaKeys;

      if ( newBaseKey < 0 || newBaseKey > 127 )
      {
         return;
      }

      doScrollToKey( newBaseKey );

   }

   public void scrollKeysStepUp()
   {
      assert check( isControlSurfaceThread() );
      exec( () -> doScrollKeysBy( 1 ) );
   }

   public void scrollKeysStepDown()
   {
      assert check( isControlSurfaceThread() );
      exec( () -> doScrollKeysBy( -1 ) );
   }

   public void scrollToKey( final int key )
   {
      assert check( isControlSurfaceThread() );

      // The key is validated before queuing, so an out-of-range key is reported on the caller's
      // thread and never reaches doScrollToKey.
      validKey( key );

      exec( () -> doScrollToKey( key ) );
   }

   /**
    * Returns early when the key is unchanged, to avoid a needless rebuild. The base key is stored
    * even without a target, and only the rebuild is skipped in that case.
    */
   private void doScrollToKey( final int newBaseKey )
   {
      assert check( isDocumentThread() );
      assert check( newBaseKey >= 0 && newBaseKey <= 127 );

      if ( newBaseKey == mBaseKey )
      {
         return;
      }

      mBaseKey = newBaseKey;

      final NoteEditorClipLayer target = getTarget();

      if ( target != null )
      {
         updateGrid();
      }
   }

   public void scrollToStep( final int step )
   {
      assert check( isControlSurfaceThread() );
      exec( () -> doScrollToStep( step ) );
   }

   /**
    * Unlike doScrollToKey, the new base step is discarded when there is no target, so step
    * scrolling while disconnected has no lasting effect.
    */
   private void doScrollToStep( final int newBaseStep )
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer target = getTarget();

      if ( target == null || mBaseStep == newBaseStep )
      {
         return;
      }

      mBaseStep = newBaseStep;

      updateGrid();
   }

   public void setName( final String name )
   {
      assert check( isControlSurfaceThread() );
      notNull( name, "name" );
      // The null check runs on the caller's thread so a missing name fails before anything is
      // queued.
      exec( () -> doSetName( name ) );
   }

   /**
    * Renames the clip object returned by getQuantizer. It quietly does nothing when there is no
    * target or no such clip.
    */
   private void doSetName( final String name )
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer target = getTarget();
      if ( target == null )
      {
         return;
      }

      final PathConnector clip = target.getQuantizer();
      if ( clip == null )
      {
         return;
      }
      clip.setName( name );
   }

   public void scrollStepsPageForward()
   {
      // Pages by the grid width, for example from base step 0 to 16 on a 16-column grid.
      exec( () -> doScrollStepsBy( mGridWidth ) );
   }

   public void scrollStepsPageBackwards()
   {
      exec( () -> doScrollStepsBy( -mGridWidth ) );
   }

   public void scrollStepsStepForward()
   {
      exec( () -> doScrollStepsBy( 1 ) );
   }

   public void scrollStepsStepBackwards()
   {
      exec( () -> doScrollStepsBy( -1 ) );
   }

   /**
    * Scrolling by steps has no range check, so the base step can move to any int value and columns
    * then map to whatever times that yields.
    */
   private void doScrollStepsBy( final int deltaSteps )
   {
      assert check( isDocumentThread() );
      doScrollToStep( mBaseStep + deltaSteps );
   }

   /**
    * Plain form that always uses MIDI channel 0.
    */
   public void toggleStep( final int x, final int y, final int velocity )
   {
      assert check( isControlSurfaceThread() );

      final int channel = 0;
      toggleStepCommon( channel, x, y, velocity );
   }

   @Override
   public void toggleStep( final int channel, final int x, final int y, final int velocity )
   {
      newSince( 10 );

      toggleStepCommon( channel, x, y, velocity );
   }

   /**
    * Checks the cell and a velocity of 0..127 before queuing, so invalid input throws on the
    * caller's thread.
    */
   private void toggleStepCommon( final int channel, final int x, final int y, final int velocity )
   {
      validPosition( x, y );
      inRange( velocity, 0, 127, "insertVelocity" );

      exec( () -> doToggleStep( channel, x, y, velocity ) );
   }

   /**
    * Toggles one cell. If the lane for this channel and key holds notes starting inside the cell's
    * time span, those on this channel are removed; otherwise one note of one step length is added.
    * The selection is cleared in both cases.
    */
   private void doToggleStep( final int inChannel, final int x, final int y, final int velocity )
   {
      assert check( isDocumentThread() );

      final InstrumentClip clip = getInstrumentClip();

      if ( clip == null )
      {
         return;
      }

      final NoteEditorClipLayer clipEditor = getTarget();
      assert check( clipEditor != null );

      // Key is base key plus row. Invalid keys, which can arise after scrolling between validation
      // and execution, end the toggle silently.
      final int key = getKeyForY( y );

      if ( !MidiUtil.isValidKey( key ) )
      {
         return;
      }

      final double time = getTimeForCell( x );

      // Scales the 0..127 velocity to 0..1: 127 gives about 1.0 and 64 gives about 0.504.
      final double value = velocity * 0.007874016f;

      // The small subtraction keeps a note that starts exactly at the next cell out of this cell.
      // With step size 0.25 and cell time 0.5 the span is 0.5 to 0.7499.
      final double endTime = time + getStepSize() - 0.0001d;

      // A null lane means no notes exist for this channel and key, so the empty list makes the
      // toggle add a note.
      final NoteLane lane = clip.getNoteStore().getLane( inChannel, key, false );

      final List hits;
      if ( lane != null )
      {
         hits = lane.getNotesBetween( time, endTime );
      }
      else
      {
         hits = Collections.EMPTY_LIST;
      }

      final NoteSelection selection = clipEditor.getSelection();
      selection.clear();

      if ( !hits.isEmpty() )
      {
         for ( final Iterator iterator = hits.iterator(); iterator.hasNext(); )
         {
            final CurveRef instr = (CurveRef) iterator.next();
            // Only notes on the requested channel are removed; notes on other channels are left
            // alone.
            if ( ( (CursorControl) instr ).getChannel() == inChannel )
            {
               lane.remove( instr );
            }
         }
      }
      else
      {
         // The new note lasts exactly one step and uses the editor selection's insert options.
         clip.addNote(
            time,                  // time
            mStepSize,             // duration
            inChannel,             // channel
            key,                   // key
            (float) value,         // velocity
            clipEditor.getSelection()
               .getInsertOptions() // options
         );
      }

   }

   public void setStep(
      final int x, final int y,
      final int velocity, final double duration )
   {
      assert check( isControlSurfaceThread() );
      final int channel = 0;
      setStepCommon( channel, x, y, velocity, duration );
   }

   @Override
   public void setStep( final int channel, final int x, final int y, final int velocity, final double duration )
   {
      newSince( 10 );
      setStepCommon( channel, x, y, velocity, duration );
   }

   /**
    * Validates channel, cell, velocity 0..127 and a positive duration on the caller's thread. The
    * duration is rounded with roundTime before queuing, so the document thread receives the
    * rounded value.
    */
   public void setStepCommon( final int channel, final int x, final int y,
      final int velocity, final double duration )
   {
      assert verify( isControlSurfaceThread() );

      validPosition( channel, x, y );

      inRange( velocity, 0, 127, "insertVelocity" );

      greaterThan( duration, 0.0, "insertDuration" );

      exec( () -> doSetStep( channel, x, y, velocity,
         MathUtil.roundTime( duration ) ) );
   }

   /**
    * Always adds a note and does not remove notes already in the cell, unlike doToggleStep. Row
    * and column are resolved against the base key and base step at the moment this runs.
    */
   private void doSetStep( final int inChannel, final int x, final int y, final int velocity,
      final double duration )
   {
      assert check( isDocumentThread() );

      final InstrumentClip clip = getInstrumentClip();

      if ( clip == null )
      {
         return;
      }

      final NoteEditorClipLayer clipEditor = getTarget();

      assert check( clipEditor != null );

      final int key = y + mBaseKey;

      final double time = getTimeForCell( x );

      // Same 0..127 to 0..1 scaling as in doToggleStep, for example 100 gives about 0.787.
      final float floatVel = velocity * 0.007874016f;

      if ( key < 0 || key >= 128 )
      {
         return;
      }

      clip.addNote(
         time,                  // time
         duration,              // duration
         inChannel,             // channel
         key,                   // key
         floatVel,              // velocity
         clipEditor.getSelection()
            .getInsertOptions() // options
      );

   }

   /**
    * The step's x, y and channel are copied out now, but the target note is looked up later
    * against the grid position current at execution. If the grid scrolls in between, the update
    * lands on whatever note then occupies that cell.
    */
   public void updateStepVelocity( final NoteStep step, final double velocity )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      // Velocity here is already on the 0..1 scale, not 0..127.
      inRange( velocity, 0.d, 1.0d, "velocity" );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setVelocity( velocity ) ) );
   }

   public void updateStepReleaseVelocity( final NoteStep step, final double velocity )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      inRange( velocity, 0.d, 1.0d, "velocity" );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setReleaseVelocity( velocity ) ) );
   }

   /**
    * Chance is accepted in 0..1 and stored on every matching note in the cell.
    */
   public void updateStepChance( final NoteStep step, final double chance )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      inRange( chance, 0.d, 1.d, "chance" );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setChance( chance ) ) );
   }

   public void updateStepEnableChance( final NoteStep step, final boolean isActive )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setChanceEnabled( isActive ) ) );
   }

   /**
    * The amount is bounds-checked to 0..1 and forwarded to setVelocitySpread unchanged.
    */
   public void updateStepVelocitySpread( final NoteStep step, final double pan )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      inRange( pan, 0.d, 1.d, "amount" );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setVelocitySpread( pan ) ) );
   }

   public void updateStepEnableOccurrence( final NoteStep step, final boolean isActive )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setOccurrenceEnabled( isActive ) ) );
   }

   /**
    * Converts the API occurrence enum to the document's UpdateMode one for one. Any value without
    * a case throws BankStateException on the caller's thread, before anything is queued.
    */
   public void updateStepOccurrence( final NoteStep step, final NoteOccurrence occurrence )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      final UpdateMode updateMode;
      switch ( occurrence )
      {
      case ALWAYS -> updateMode = UpdateMode.ALWAYS;
      case FIRST -> updateMode = UpdateMode.FIRST;
      case NOT_FIRST -> updateMode = UpdateMode.NOT_FIRST;
      case PREV -> updateMode = UpdateMode.PREV;
      case PREV_CHANNEL -> updateMode = UpdateMode.PREV_CHANNEL;
      case NOT_PREV_CHANNEL -> updateMode = UpdateMode.NOT_PREV_CHANNEL;
      case NOT_PREV -> updateMode = UpdateMode.NOT_PREV;
      case PREV_KEY -> updateMode = UpdateMode.PREV_KEY;
      case NOT_PREV_KEY -> updateMode = UpdateMode.NOT_PREV_KEY;
      case FILL -> updateMode = UpdateMode.FILL;
      case NOT_FILL -> updateMode = UpdateMode.NOT_FILL;
      default -> throw new BankStateException( "Unknown occurrence: " + occurrence );
      };

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setOccurrence( updateMode ) ) );
   }

   public void updateStepEnableRecurrence( final NoteStep step, final boolean isActive )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setRecurrenceEnabled( isActive ) ) );
   }

   /**
    * The recurrence length is forwarded as given; no range check is applied here beyond the cell
    * and channel checks.
    */
   public void updateStepRecurrence( final NoteStep step, final int recurrence )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setRecurrenceLength( recurrence ) ) );
   }

   public void updateStepEnableRepeat( final NoteStep step, final boolean isActive )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setRepeatEnabled( isActive ) ) );
   }

   /**
    * The repeat count is forwarded as given to setRepeatCount.
    */
   public void updateStepRepeatCount( final NoteStep step, final int count )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setRepeatCount( count ) ) );
   }

   public void updateStepRepeatCurve( final NoteStep step, final double curve )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setRepeatCurve( curve ) ) );
   }

   /**
    * The end velocity is forwarded unchanged; unlike updateStepVelocity, no 0..1 check is applied.
    */
   public void updateStepRepeatVelocityEnd( final NoteStep step, final double velocity )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setRepeatVelocityEnd( velocity ) ) );
   }

   public void updateStepRepeatVelocityCurve( final NoteStep step, final double curve )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setRepeatVelocityCurve( curve ) ) );
   }

   /**
    * isActive is written as the note's muted flag, so true mutes the notes in the cell.
    */
   public void updateStepIsMuted( final NoteStep step, final boolean isActive )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince(14);

      validPosition( x, y );
      validChannel( channel );

      exec( () -> doUpdateNoteEvent( channel, x, y, note -> note.setMuted( isActive ) ) );
   }


   /**
    * Accepts a duration from 0 to 128 beats. It is rounded with roundDuration and passed with the
    * note's unchanged start time to the owning lane's setNoteTiming.
    */
   public void updateStepDuration( final NoteStep step, final double duration )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      inRange( duration, 0.d, 128.0d, "duration" );

      exec( () -> doUpdateNoteEvent(
         channel,
         x, y,
         note -> {
            final AbstractNoteHolder l = note.getLane();
            final double endTime = MathUtil.roundDuration( duration );
            l.setNoteTiming( note, note.getStartTime(), endTime );
         }
      ) );
   }

   /**
    * Pan arrives as -1..1 and is stored as expression point 0 of "panning" on the 0..1 scale: -1
    * maps to 0, 0 to 0.5 and 1 to 1.
    */
   public void updateStepPan(
      final NoteStep step,
      final double relative )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      inRange( relative, -1.0, 1.0, "pan" );

      exec(
         () -> doUpdateNoteEvent(
            channel,
            x, y,
            note -> EventListUtils
               .setExpressionValue(
                  note,
                  "panning",
                  0,
                  (relative + 1) / 2 ) ) );
   }

   /**
    * Transpose arrives as -96..96 and is mapped to 0..1 by (value + 96) / 192. For example, +12
    * gives 108 / 192 = 0.5625 and 0 gives 0.5.
    */
   public void updateStepTranspose(
      final NoteStep step,
      final double relative )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      inRange( relative, -96.0, 96, "transpose" );

      exec(
         () -> doUpdateNoteEvent(
            channel,
            x, y,
            note -> EventListUtils
               .setExpressionValue(
                  note,
                  "transpose",
                  0,
                  (relative + 96.) / 192. ) ) );
   }

   /**
    * Gain is already 0..1 and is stored unchanged as the "amplitude" expression value.
    */
   public void updateStepGain(
      final NoteStep step,
      final double relative )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      inRange( relative, 0.0, 1.0d, "gain" );

      exec(
         () -> doUpdateNoteEvent(
            channel,
            x, y,
            note -> EventListUtils
               .setExpressionValue(
                  note,
                  "amplitude",
                  0,
                  relative ) ) );
   }

   /**
    * Timbre uses the same -1..1 to 0..1 mapping as pan, so 0.5 becomes 0.75.
    */
   public void updateStepTimbre(
      final NoteStep step,
      final double relative )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      inRange( relative, -1.0, 1.0, "timbre" );

      exec(
         () -> doUpdateNoteEvent(
            channel,
            x, y,
            note -> EventListUtils
               .setExpressionValue(
                  note,
                  "timbre",
                  0,
                  (relative + 1) / 2 ) ) );
   }

   /**
    * Pressure is already 0..1 and is stored unchanged.
    */
   public void updateStepPressure(
      final NoteStep step,
      final double relative )
   {
      assert verify( isControlSurfaceThread() );

      final int x = step.x();
      final int y = step.y();
      final int channel = step.channel();

      newSince( 10 );

      validPosition( x, y );
      validChannel( channel );

      inRange( relative, 0.0, 1.0d, "pressure" );

      exec(
         () -> doUpdateNoteEvent(
            channel,
            x, y,
            note -> EventListUtils
               .setExpressionValue(
                  note,
                  "pressure",
                  0,
                  relative ) ) );
   }

   /**
    * Finds the notes starting in one cell of one channel's key lane and applies updater to each
    * that is an AbstractPlayableClip. It returns without change when there is no instrument clip,
    * the key is outside 0..127, or the lane does not exist.
    */
   @SuppressWarnings("unchecked")
   private void doUpdateNoteEvent( final int inChannel, final int x, final int y,
      final Consumer<AbstractPlayableClip> updater )
   {
      assert verify( isDocumentThread() );

      final InstrumentClip clip = getInstrumentClip();

      if ( clip == null )
      {
         return;
      }

      final NoteEditorClipLayer clipEditor = getTarget();

      assert verify( clipEditor != null );

      final int key = y + mBaseKey;

      final double time = getTimeForCell( x );

      if ( key < 0 || 128 <= key )
      {
         return;
      }

      final NoteLane lane = clip.getNoteStore().getLane( inChannel, key, false );

      if ( lane == null )
      {
         return;
      }

      // The query span is one step minus 0.001. With step size 0.25 and cell time 0.75 it is 0.75
      // to 0.999.
      final List list = lane.getNotesBetween(
         time,         // startTime
         time + mStepSize - 0.001d         // endTime
      );

      if ( list == null )
      {
         return;
      }

      final TimelineEditor document = getDocument();

      // Every note changed in this cell is grouped into one undoable edit, so a single undo
      // reverts them all together.
      document.beginUndoableEdit( "Update Note Data From Controller Extension", false );
      for ( Iterator iterator = list.iterator(); iterator.hasNext(); )
      {
         CurveRef curveRef = (CurveRef) iterator.next();
         // Items of other types in the range are skipped, so the updater only ever receives
         // AbstractPlayableClip instances.
         if ( curveRef instanceof AbstractPlayableClip )
         {
            final AbstractPlayableClip noteEvent = (AbstractPlayableClip) curveRef;
            updater.accept( noteEvent );
         }
      }

      document.endUndoableEdit( false );
   }

   /**
    * Plain form that always clears on channel 0.
    */
   public void clearStep( final int x, final int y )
   {
      final int channel = 0;
      clearStepCommon( channel, x, y );
   }

   @Override
   public void clearStep( final int channel, final int x, final int y )
   {
      newSince( 10 );

      clearStepCommon( channel, x, y );
   }

   /**
    * Validates channel and cell on the caller's thread before queuing the removal.
    */
   public void clearStepCommon( final int channel, final int x, final int y )
   {
      assert verify( isControlSurfaceThread() );

      validPosition( channel, x, y );

      exec( () -> doClearStep( channel, x, y ) );
   }

   /**
    * Removes every note starting in the cell's time span on the given channel and key, then clears
    * the editor selection.
    */
   private void doClearStep( final int inChannel, final int x, final int y )
   {
      assert check( isDocumentThread() );

      final int key = y + mBaseKey;
      // This bound matches the >= 128 checks elsewhere.
      if ( key < 0 || key >= 128 )
      {
         return;
      }

      final NoteEditorClipLayer clipEditor = getTarget();
      if ( clipEditor == null )
      {
         return;
      }

      final InstrumentClip clip = getInstrumentClip();
      if ( clip == null )
      {
         return;
      }

      final double time = getTimeForCell( x );

      final double endTime = time + getStepSize() - 0.0001d;

      final NoteLane lane = clip.getNoteStore().getLane( inChannel, key, false );

      if ( lane == null )
      {
         return;
      }

      final List hits = lane.getNotesBetween( time, endTime );

      // Each hit is cast to AbstractPlayableClip before removal; the lane query is expected to
      // return notes only.
      for ( final Iterator iterator = hits.iterator(); iterator.hasNext(); )
      {
         final AbstractPlayableClip instr = (AbstractPlayableClip) iterator.next();lane.remove( instr );
      }

      final NoteSelection selection = clipEditor.getSelection();
      selection.clear();
   }

   public void clearStepsAtX( final int channel, final int x )
   {
      assert verify( isControlSurfaceThread() );
      newSince( 10 );

      validX( x );
      validChannel( channel );

      exec( () -> doClearStepsAtX( channel, x ) );
   }

   /**
    * Clears one column on one channel across all 128 keys, not just the visible rows. The loop
    * variable is used directly as the key, so scrolling does not narrow it.
    */
   private void doClearStepsAtX( final int channel, final int x )
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer clipEditor = getTarget();
      if ( clipEditor == null )
      {
         return;
      }

      final InstrumentClip clip = getInstrumentClip();
      if ( clip == null )
      {
         return;
      }

      final double time = getTimeForCell( x );

      final double endTime = time + getStepSize() - 0.0001d;

      for ( int y = 0; y < 128; y++ )
      {
         final NoteLane lane = clip.getNoteStore().getLane( channel,
            y, false );

         if ( lane == null )
         {
            continue;
         }

         final List hits = lane.getNotesBetween( time, endTime );

         for ( final Iterator iterator = hits.iterator(); iterator.hasNext(); )
         {
            final AbstractPlayableClip instr = (AbstractPlayableClip) iterator.next();lane.remove( instr );
         }
      }

      final NoteSelection selection = clipEditor.getSelection();
      selection.clear();
   }

   public void clearSteps()
   {
      exec( () -> doClearSteps() );
   }

   /**
    * Removes every event of the clip over the whole time line, on all channels and keys, then
    * clears the selection.
    */
   private void doClearSteps()
   {
      final NoteEditorClipLayer target = getTarget();

      if ( target == null )
      {
         return;
      }

      final InstrumentClip clip = getInstrumentClip();

      if ( clip == null )
      {
         return;
      }

      // Using -MAX_VALUE to MAX_VALUE makes the removal span every finite time, including negative
      // ones.
      final double maxF = Double.MAX_VALUE;
      final double minF = 0.0 - maxF;

      clip.getEventList().removeBetween( minF, maxF );

      final NoteSelection selection = target.getSelection();

      selection.clear();
   }

   /**
    * Plain form that clears row y on channel 0.
    */
   public void clearSteps( final int y )
   {
      deprecated( 1, 10, "Use clearStepsAtY(channel, y) instead." );

      validY( y );

      exec( () -> doClearSteps( 0, y ) );
   }

   @Override
   public void clearStepsAtY( final int channel, final int y )
   {
      validY( y );

      validChannel( channel );

      exec( () -> doClearSteps( channel, y ) );
   }

   /**
    * Clears the entire lane for this channel and key: every note at every time, not just those
    * inside the visible columns.
    */
   private void doClearSteps( final int inChannel, final int y )
   {
      assert checkState( isDocumentThread() );

      final NoteEditorClipLayer target = getTarget();

      if ( target == null )
      {
         return;
      }

      final InstrumentClip clip = getInstrumentClip();

      if ( clip == null )
      {
         return;
      }

      final int key = y + mBaseKey;

      if ( key < 0 || key >= 128 )
      {
         return;
      }

      final NoteLane lane = clip.getNoteStore().getLane( inChannel, key, false );

      if ( lane == null )
      {
         return;
      }

      lane.clear();

   }

   /**
    * Plain form that moves notes on channel 0.
    */
   public void moveStep(
      final int x,
      final int y,
      final int dx,
      final int dy )
   {
      newSince( 16 );
      moveStep( 0, x, y, dx, dy );
   }

   /**
    * Both the source cell and the destination cell (x + dx, y + dy) must lie inside the grid, so a
    * move cannot target a cell off the visible page.
    */
   @Override
   public void moveStep( final int inChannel, final int x, final int y, final int dx, final int dy )
   {
      newSince( 16 );

      validPosition( x, y );
      validPosition( x + dx, y + dy );

      exec( () -> doMoveStep( inChannel, x, y, dx, dy ) );
   }

   /**
    * Moves the notes starting in the source cell by a key offset and a time offset through the
    * note store. Example: step 0.25, base step 0, ox 2, dx 3 gives dTime 1.25 - 0.5 = 0.75; base
    * key 60, oy 1, dy 2 moves the notes from key 61 to 63.
    */
   private void doMoveStep(
      final int inChannel,
      final int ox,
      final int oy,
      final int dx,
      final int dy )
   {
      assert isDocumentThread();

      final InstrumentClip clip = getInstrumentClip();

      if ( clip == null )
      {
         return;
      }

      final int oKey = getKeyForY( oy );
      final int dKey = getKeyForY( oy + dy );

      if ( !MidiUtil.isValidKey( oKey ) || !MidiUtil.isValidKey( dKey ) )
      {
         return;
      }

      final NoteLane lane = clip.getNoteStore().getLane( inChannel, oKey, false );

      if ( lane == null )
      {
         return;
      }

      final double time = getTimeForCell( ox );
      final double endTime = time + getStepSize() - 0.0001d;
      // The time offset is measured between cell start times, so notes keep their offset within
      // the cell when moved.
      final double dTime = getTimeForCell( ox + dx ) - time;

      final List hits =
         lane.getNotesBetween( time, endTime );
      assert checkConsistency(
         hits.stream().allMatch( item -> ( (CursorControl) item ).getChannel() == inChannel ) );
      // Nothing to move, so moveNotes is not called with an empty list.
      if ( hits.isEmpty() )
      {
         return;
      }

      clip.getNoteStore().moveNotes( hits, dKey - oKey, dTime );
   }

   public void selectStepContents(
      final int x, final int y, final boolean replaceSelection )
   {
      final int channel = 0;
      selectStepContentsCommon( channel, x, y, replaceSelection );
   }

   @Override
   public void selectStepContents( final int channel, final int x, final int y, final boolean replaceSelection )
   {
      newSince( 10 );

      selectStepContentsCommon( channel, x, y, replaceSelection );
   }

   void selectStepContentsCommon( final int channel, final int x, final int y, final boolean replaceSelection )
   {
      validPosition( channel, x, y );

      exec( () -> doSelectStepContents( channel, x, y, replaceSelection ) );
   }

   /**
    * Adds a selection source for every note starting in the cell. Clearing first only when
    * replaceSelection is true lets a caller build up a selection over several cells.
    */
   private void doSelectStepContents(
      final int inChannel,
      final int x, final int y,
      final boolean replaceSelection )
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer clipEditor = getTarget();

      if ( clipEditor == null )
      {
         return;
      }

      final InstrumentClip clip = getInstrumentClip();

      if ( clip == null )
      {
         return;
      }

      final int key = y + mBaseKey;

      final double time = getTimeForCell( x );

      final double endTime = time + getStepSize() - 0.0001d;


      if ( key < 0 || key >= 128 )
      {
         return;
      }

      final NoteLane lane = clip.getNoteStore().getLane( inChannel, key, false );

      // A missing lane yields an empty list, so the selection is at most cleared and nothing is
      // added.
      final List hits = lane != null ? lane.getNotesBetween( time, endTime ) : Collections.EMPTY_LIST;

      final NoteSelection selection = clipEditor.getSelection();

      if ( replaceSelection )
      {
         selection.clear();
      }

      for ( final Iterator iterator = hits.iterator(); iterator.hasNext(); )
      {
         final CursorControl instr = (CursorControl) iterator.next();
         selection.add( instr.createSource( 0, false ) );
      }
   }

   public void setStepSize( final double lengthInBeatTime )
   {
      assert check( isControlSurfaceThread() );

      // The step length must be positive; zero would make every column start at the same time.
      greaterThan( lengthInBeatTime, 0d, "lengthInBeatTime" );

      exec( () -> doSetStepSize( lengthInBeatTime ) );
   }

   /**
    * Stores the new length and rebuilds the quantize grid. Only the first change while no rebuild
    * is pending schedules a delayed one, so a burst of changes yields one rebuild that uses the
    * latest length. Without a target, only the stored length changes.
    */
   private void doSetStepSize( final double lengthInBeatTime )
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer target = getTarget();

      if ( mStepSize == lengthInBeatTime )
      {
         return;
      }

      mStepSize = lengthInBeatTime;
      mStepGrid = new StepGridImpl( mStepSize );

      if ( !mHasInvalidatedGrid && target != null )
      {
         mHasInvalidatedGrid = true;

         if ( mUpdateTimerTask != null )
         {
            // Any earlier delayed rebuild is cancelled so that at most one is outstanding.
            mUpdateTimerTask.cancel();
         }

         mUpdateTimerTask = this.scheduleTimerTaskOnDocumentThread( this::updateGridFromTimer, 100L );
      }
   }

   /**
    * Runs the delayed rebuild, then resets the pending flag and task reference so the next
    * step-size change can schedule again.
    */
   private void updateGridFromTimer()
   {
      assert verify( isDocumentThread() );
      assert verify( mUpdateTimerTask != null );

      updateGrid();

      mHasInvalidatedGrid = false;
      mUpdateTimerTask = null;
   }

   final double getStepSize()
   {
      return mStepSize;
   }

   /**
    * Converts a column to its start time and, with assertions on, checks that converting back
    * yields the same column.
    */
   private double getTimeForCell( final int cell )
   {
      final double time = getTimeForCellUnsafe( cell );

      assert checkConsistency( getCellForTimeUnsafe( time ) == cell );
      return time;
   }

   /**
    * Maps a time to its column; with assertions on, it checks that the time lies in [start of
    * column, start of next column).
    */
   private int getCellForTime( final double time )
   {
      final int cell = getCellForTimeUnsafe( time );

      assert checkConsistency(
         getTimeForCellUnsafe( cell ) <= time && time < getTimeForCellUnsafe(
            cell + 1 ) );

      return cell;
   }

   /**
    * Column start equals (base step + cell) × step size, rounded by roundTime. For example, base
    * 4, cell 2 and size 0.25 give 1.5.
    */
   private double getTimeForCellUnsafe( final int cell )
   {
      return MathUtil.roundTime( ( mBaseStep + cell ) * getStepSize() );
   }

   /**
    * Estimates the column with floor((time - column 0 start) / size) and then verifies it, because
    * roundTime can shift boundaries slightly. Example: size 0.25, base 0, time 0.6 gives
    * floor(2.4) = 2, and [0.5, 0.75) holds 0.6.
    */
   private int getCellForTimeUnsafe( final double time )
   {
      final double stepF =
         Math.floor( ( time - getTimeForCellUnsafe( 0 ) ) / getStepSize() );

      final int cell = (int) stepF;

      if ( isCorrectCellForTime( cell, time ) )
      {
         return cell;
      }

      // If the estimated column starts before the time, the true column lies above it; otherwise
      // it lies below. The search walks in that direction.
      final int step = getTimeForCellUnsafe( cell ) < time ? 1 : -1;

      // Tries at most ten columns starting from the estimate. If none matches, the assertion fires
      // when enabled and the floor estimate is returned.
      for ( int i = cell; i != cell + 10 * step; i += step )
      {
         if ( isCorrectCellForTime( i, time ) )
         {
            return i;
         }
      }

      assert failAssertion( String.format(
         "Could not determine step for time %f (base step: %d, step size: %f)",
         time, mBaseStep, mStepSize ) );

      return cell;
   }

   private boolean isCorrectCellForTime(
      final int cell,
      final double time )
   {
      return getTimeForCellUnsafe( cell ) <= time && time < getTimeForCellUnsafe(
         cell + 1 );
   }

   /**
    * No range check; callers test the result with MidiUtil.isValidKey or their own 0..127 bounds.
    */
   private int getKeyForY( final int y )
   {
      return mBaseKey + y;
   }

   /**
    * Returns the target's clip only when there is a target, the clip exists and the layer has a
    * document, and null otherwise. Callers treat null as nothing to do.
    */
   private MuteableItem getClipEvent()
   {
      final NoteEditorClipLayer target = getTarget();

      if ( target == null )
      {
         return null;
      }

      final PathConnector clip = target.getQuantizer();

      if ( clip == null )
      {
         return null;
      }

      // A clip whose layer has no TimelineEditor is treated as no clip.
      final TimelineEditor clipDocument = getDocumentFromTarget( target );
      assert verify( clipDocument != null );
      if ( clipDocument == null )
      {
         return null;
      }

      return clip;
   }

   /**
    * Non-instrument clips give null here, so every note-editing path returns without change for
    * them.
    */
   private InstrumentClip getInstrumentClip()
   {
      final MuteableItem clip = getClipEvent();

      return clip instanceof InstrumentClip ? (InstrumentClip) clip : null;
   }

   /**
    * Coalesces many event notifications within one event into a single rebuild run at the end of
    * that event. The flag is cleared only after the rebuild, so calls made during it are ignored.
    */
   final void invalidateGrid()
   {
      assert verify( isDocumentThread() );

      if ( mHasInvalidatedGrid )
      {
         return;
      }

      mHasInvalidatedGrid = true;

      Application.getInstance().runAtEndOfCurrentEvent( () -> {
         updateGrid();
         mHasInvalidatedGrid = false;
      } );
   }

   /**
    * Rebuilds the whole step map from the notes of the visible time span. Without an instrument
    * clip the map is empty, so observers receive empty steps for every cell previously reported.
    */
   private void updateGrid()
   {
      assert check( isDocumentThread() );

      final InstrumentClip clip = getInstrumentClip();

      final NoteEditorClipLayer target = getTarget();

      final HashMap noteSteps = new HashMap();

      final double startTime = getTimeForCell( 0 );

      // The span runs from column 0's start to the end of the last column minus 0.0001. For 16
      // columns of 0.25 at base step 0 that is 0 to 3.9999.
      final double endTime =
         getTimeForCell( mGridWidth
            - 1 ) + getStepSize() - 0.0001d;

      final NoteStore store;
      if ( clip != null )
      {
         assert checkState(
            clip.getEventState().isConsistent() );
         store = clip.getNoteStore();
      }
      else
      {
         store = null;
      }


      final List hits =
         store != null ? store.getNotesBetween( startTime, endTime ) : Collections.emptyList();

      boolean hasSelectedNotes = false;

      for ( final Iterator iterator = hits.iterator(); iterator.hasNext(); )
      {
         final CurveRef item = (CurveRef) iterator.next();
         final AbstractPlayableClip note = (AbstractPlayableClip) item;

         final boolean isSelected =
            target.getSelection().contains( note );
         hasSelectedNotes |= isSelected;

         final double noteStartTime = note.getStartTime();
         final double noteEndTime = note.getEndTime();

         // Only notes whose start falls inside a visible column are drawn; a note that started
         // before column 0 gives a negative column and is skipped.
         final int gridX = getCellForTime( noteStartTime );

         if ( gridX < 0 || mGridWidth <= gridX )
         {
            continue;
         }

         final int key = note.getKey();

         // Row is key minus base key, so notes above or below the visible rows are skipped next.
         final int gridY = key - mBaseKey;

         final int channel = note.getChannel();

         if ( gridY < 0 || mGridHeight <= gridY )
         {
            continue;
         }

         assert verify( MidiUtil.isValidKey( key ) );
         assert verify( MidiUtil.isValidChannel( channel ) );

         assert verify(
            gridX >= 0 && gridX < mGridWidth );
         assert verify(
            gridY >= 0 && gridY < mGridHeight );

         // 1: note started before the visible range, 2: note starts in this cell
         final int noteState =
            noteStartTime < startTime ? 1
               : 2;

         // Snapshots every note property into the step, so observers read cached values instead of
         // the document.
         final NoteStep noteStep =
            new NoteStep( gridX, gridY, channel, this );
         noteStep.setCachedVelocity( note.getVelocity() );
         noteStep.setCachedReleaseVelocity( note.getReleaseVelocity() );
         noteStep.setCachedDuration( note.getDuration() );
         noteStep.setCachedIsSelected( isSelected );
         noteStep.setCachedEnableChance( note.isChanceEnabled() );
         noteStep.setCachedChance( note.getChance() );
         noteStep.setCachedVelocitySpread( note.getVelocitySpread() );
         noteStep.setCachedEnableOccurrence( note.isOccurrenceEnabled() );

         // Maps the document's occurrence enum back to the API enum one for one. An unmatched
         // value leaves the cached occurrence untouched rather than throwing.
         switch( note.getOccurrence() )
         {
         case ALWAYS:
            noteStep.setCachedOccurrence( NoteOccurrence.ALWAYS );
            break;
         case FIRST:
            noteStep.setCachedOccurrence( NoteOccurrence.FIRST );
            break;
         case NOT_FIRST:
            noteStep.setCachedOccurrence( NoteOccurrence.NOT_FIRST );
            break;
         case PREV:
            noteStep.setCachedOccurrence( NoteOccurrence.PREV );
            break;
         case NOT_PREV:
            noteStep.setCachedOccurrence( NoteOccurrence.NOT_PREV );
            break;
         case PREV_CHANNEL:
            noteStep.setCachedOccurrence( NoteOccurrence.PREV_CHANNEL );
            break;
         case NOT_PREV_CHANNEL:
            noteStep.setCachedOccurrence( NoteOccurrence.NOT_PREV_CHANNEL );
            break;
         case PREV_KEY:
            noteStep.setCachedOccurrence( NoteOccurrence.PREV_KEY );
            break;
         case NOT_PREV_KEY:
            noteStep.setCachedOccurrence( NoteOccurrence.NOT_PREV_KEY );
            break;
         case FILL:
            noteStep.setCachedOccurrence( NoteOccurrence.FILL );
            break;
         case NOT_FILL:
            noteStep.setCachedOccurrence( NoteOccurrence.NOT_FILL );
            break;
         default:
            break;
         }

         noteStep.setCachedEnableRecurrence( note.isRecurrenceEnabled() );
         noteStep.setCachedRecurrence( note.getRecurrenceLength() );
         noteStep.setCachedEnableRepeat( note.isRepeatEnabled() );
         noteStep.setCachedRepeatCount( note.getRepeatCount() );
         noteStep.setCachedRepeatCurve( note.getRepeatCurve() );
         noteStep.setCachedRepeatVelocityEnd( note.getRepeatVelocityEnd() );
         noteStep.setCachedRepeatVelocityCurve( note.getRepeatVelocityCurve() );
         noteStep.setCachedIsMuted( note.isMuted() );

         // For each expression only the first point of its curve is reported. Missing curves fall
         // back to 0, except gain, which falls back to 0.5.
         AbstractNoteExpressionBank params = note.getExpressions();
         PanHandle pan = params.getPan();
         EvaluatorMarkerF panValue;

         if ( pan == null || pan.getPointCount() == 0 ) {
            // No pan points on this note: report the default value.
            noteStep.setCachedPan( 0 );
         } else {
            panValue = (EvaluatorMarkerF) pan.getPoints().get( 0 );
            noteStep.setCachedPan( panValue.getValue() );
         }

         TransposeHandle transpose = params.getTranspose();
         EvaluatorMarkerF transposeValue;

         if ( transpose == null || transpose.getPointCount() == 0 ) {
            // No transpose points on this note: report the default value.
            noteStep.setCachedTranspose( 0 );
         } else {
            transposeValue = (EvaluatorMarkerF) transpose.getPoints().get( 0 );
            noteStep.setCachedTranspose( transposeValue.getValue() );
         }

         WindowGroupItem timbre = params.getTimbre();
         EvaluatorMarkerF timbreValue;

         if ( timbre == null || timbre.getPointCount() == 0 ) {
            // No timbre points on this note: report the default value.
            noteStep.setCachedTimbre( 0 );
         } else {
            timbreValue = (EvaluatorMarkerF) timbre.getPoints().get( 0 );
            noteStep.setCachedTimbre( timbreValue.getValue() );
         }

         PressureType pressure = params.getPressure();
         EvaluatorMarkerF pressureValue;

         if ( pressure == null || pressure.getPointCount() == 0 ) {
            // No pressure points on this note: report the default value.
            noteStep.setCachedPressure( 0 );
         } else {
            pressureValue = (EvaluatorMarkerF) pressure.getPoints().get( 0 );
            noteStep.setCachedPressure( pressureValue.getValue() );
         }

         VolumeHandle gain = params.getGain();
         EvaluatorMarkerF gainValue;

         if ( gain == null || gain.getPointCount() == 0 ) {
            // No gain points on this note: report the default value.
            noteStep.setCachedGain( 0.5 );
         } else {
            gainValue = (EvaluatorMarkerF) gain.getPoints().get( 0 );
            // Gain reads getGainValue from its first point while the other expressions read
            // getValue.
            noteStep.setCachedGain( gainValue.getGainValue() );
         }

         noteStep.setCachedNoteState( noteState );
         noteStep.setCachedIsSelected( isSelected );

         // One entry per channel and cell; a second note starting in the same cell on the same
         // channel replaces the first in the map.
         final int startStepIndex = computeStepInfoIndex( channel, gridX, gridY );
         noteSteps.put( startStepIndex, noteStep );

         // Adds continuation cells for each later column that starts before the note ends.
         // Example: step 0.25, base 0, note from 0.5 to 1.1 in column 2 adds columns 3 (0.75) and
         // 4 (1.0) and stops at column 5 (1.25).
         for ( int i = gridX + 1; i < mGridWidth; ++i )
         {
            if ( getTimeForCell( i ) >= noteEndTime )
            {
               break;
            }

            assert verify( 0 <= i && i < mGridWidth );

            final NoteStep subStep = new NoteStep( i, gridY, channel, this );
            subStep.copy( noteStep );
            // State 1 marks these cells as a continuation of the note that starts further left.
            subStep.setCachedNoteState( 1 );
            noteSteps.put( computeStepInfoIndex( channel, i, gridY ), subStep );
         }
      }

      mCanScrollKeysDown.setBoolValue( mBaseKey > 0 );
      // Compares the base key with 128 minus the grid height.
      // For example, an 8x8 grid gives 128 - 8 = 120.
      mCanScrollKeysUp.setBoolValue( mBaseKey < 128
         - mGridHeight );

      // Only the new map is passed on; the comparison with the previous map happens in the queued
      // callback.
      sendNoteStateToObservers( noteSteps );
   }

   /**
    * Packs channel and cell into one int with a stride of 16 per cell. Example: width 16, channel
    * 2, x 3, y 1 gives 2 + 16 × (3 + 16) = 306. Keys stay distinct while the channel is 0..15 and
    * x is below the width.
    */
   protected int computeStepInfoIndex( final int channel, final int x, final int y )
   {
      return channel + 16 * ( x + y * mGridWidth );
   }

   /**
    * Registration is gated by checkIsInitializingDriver and rejects null before the callback is
    * stored.
    */
   public void addStepDataObserver(
      final StepDataChangedCallback stepDataChangedCallback )
   {
      assert check( isControlSurfaceThread() );
      checkIsInitializingDriver();
      notNull( stepDataChangedCallback, "callback" );

      mStepDataChangedCallbacks.add( stepDataChangedCallback );

   }

   public void addNoteStepObserver( final NoteStepChangedCallback noteStepChangedCallback )
   {
      assert verify( isControlSurfaceThread() );
      checkIsInitializingDriver();
      notNull( noteStepChangedCallback, "callback" );
      mNoteDataChangedCallback.add( noteStepChangedCallback );
   }

   /**
    * Reports the column under the playhead as pushed by setPlayingStep, or -1 when none.
    */
   public IntegerValue playingStep()
   {
      newSince( 2 );
      return mPlayingStep;
   }

   public void addPlayingStepObserver(
      final IntegerValueChangedCallback callback )
   {
      deprecated( 1, 2, "Use playingStep() instead" );
      mPlayingStep.addValueObserver( callback );
   }

   public SettableBooleanValueProxy getShuffle()
   {
      return mShuffle;
   }

   public SettableRangedValue getAccent()
   {
      return mAccent;
   }

   public SettableBeatTimeValue getPlayStart()
   {
      return mPlayStart;
   }

   public SettableBeatTimeValue getPlayStop()
   {
      return mPlayStop;
   }

   public SettableBooleanValueProxy isLoopEnabled()
   {
      return mIsLoopEnabled;
   }

   public SettableBeatTimeValue getLoopStart()
   {
      return mLoopStart;
   }

   public SettableBeatTimeValue getLoopLength()
   {
      return mLoopLength;
   }

   public void addColorObserver( final ColorValueChangedCallback callback )
   {
      deprecated( 1, 2, "Use color().addValueObserver(callback)" );
      mColor.addValueObserver( callback );
   }

   public SettableColorValue color()
   {
      newSince( 2 );
      return mColor;
   }

   public void duplicate()
   {
      assert check( isControlSurfaceThread() );
      exec( () -> doDuplicate() );
   }

   /**
    * If the clip has a SettingsPageProvider ancestor, that ancestor is copied through a clipboard
    * operation and pasted when pasting is possible.
    */
   private void doDuplicate()
   {
      assert check( isDocumentThread() );

      final TimelineEditor doc = getDocument();
      final NoteEditorClipLayer clipOpNode = getTarget();

      if ( clipOpNode == null || doc == null )
      {
         return;
      }

      final PathConnector clip = clipOpNode.getQuantizer();

      final SettingsPageProvider op =
         (SettingsPageProvider) clip.getParentOfType(
            SettingsPageProvider.class );

      if ( op != null )
      {
         final ClipboardOperation selection =
            doc.getClipboard().createOperation();
         selection.setSource( op );
         // Copy must come before canPaste, which is checked against the copied content.
         selection.copy();

         if ( selection.canPaste() )
         {
            selection.paste();
         }
      }
      else
      {
         // Content is duplicated only when no slot host was found and the clip was not copied and
         // pasted.
         clip.duplicateContent();
      }
   }

   public void duplicateContent()
   {
      assert check( isControlSurfaceThread() );
      exec( () -> doDuplicateContent() );
   }

   /**
    * Duplicates content on the target's clip; nothing happens when there is no target.
    */
   private void doDuplicateContent()
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer clipOpNode = getTarget();

      if ( clipOpNode != null )
      {
         final PathConnector clip = clipOpNode.getQuantizer();

         clip.duplicateContent();
      }
   }

   public void transpose( final int percent )
   {
      assert check( isControlSurfaceThread() );
      exec( () -> doTranspose( percent ) );
   }

   /**
    * Forwards the int unchanged to the clip's transpose.
    */
   private void doTranspose( final int percent )
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer clipOpNode = getTarget();

      if ( clipOpNode != null )
      {
         final PathConnector clip = clipOpNode.getQuantizer();
         clip.transpose( percent );
      }
   }

   public void quantize( final double amount )
   {
      assert check( isControlSurfaceThread() );
      // Only amounts in (0, 1] are accepted; others throw BankStateException on the caller's
      // thread.
      if ( amount <= 0.0 || amount > 1.0 )
      {
         throw new BankStateException(
            "Clip.quantize: amount parameter value should be greater than zero and maximal one." );
      }
      exec( () -> doQuantize( amount ) );
   }

   /**
    * Quantizes the layer's events against mStepGrid, so the current step length sets the grid.
    */
   private void doQuantize( final double amount )
   {
      assert check( isDocumentThread() );

      final NoteEditorClipLayer clipOpNode = getTarget();

      if ( clipOpNode != null )
      {
         clipOpNode.quantizeEvents( amount, mStepGrid );
      }
   }

   public Track getTrack()
   {
      return mTrackProxy;
   }

   /**
    * Binds every value proxy to the matching property of the clip, its channel, the channel
    * transport and the owner track, and registers the selection and event listeners. Each binding
    * here is undone in disconnectFromTarget.
    */
   @Override
   protected void connectToTarget(
      final NoteEditorClipLayer target )
   {
      assert check( isDocumentThread() );
      assert check( target != null );
      assert check( mInstrumentClipListener == null );

      final PathConnector clip = target.getQuantizer();


      final Channel2 owner =
         clip.getChannel();

      // Resolved through getTarget, so it refers to the same target being connected.
      final InstrumentClip instrumentClip = getInstrumentClip();

      mUseLoopStartAsQuantizationReference
            .setTarget( clip.getUseLoopStartAsQuantizationReference() );

      mLaunchMode.setTarget( clip.getLaunchMode() );
      mLegatoMode.setTarget( clip.getLegato() );

      if ( instrumentClip != null )
      {
         mInstrumentClipListener =
            new ClipProxy$InstrumentClipListener( this,
               instrumentClip );
      }

      target.getSelection().getChangeNotifier().addListener( mSelectionChangeListener );

      // From now on, changes to the channel's events schedule a grid rebuild through
      // invalidateGrid.
      owner.addEventsChangedListener( mClipEventsChanged );
      mShuffle.setTarget( owner.getShuffle() );
      mAccent.setTarget( owner.getAccent() );

      final ClipTransport claimTransport = owner.getTransport();
      mPlayStart.setTarget( claimTransport.getPlayStart().getPosition() );
      mPlayStop.setTarget( claimTransport.getPlayStop().getPosition() );
      mIsLoopEnabled.setTarget( claimTransport.getLoopEnabled() );
      mLoopStart.setTarget( claimTransport.getLoop().getPosition() );
      mLoopLength.setTarget( claimTransport.getLoop().getLength() );

      mColor.setTarget( clip.getColor(), clip.getHasColor() );

      mLaunchQuantization.setTarget( clip.getLaunchQuantization() );


      if ( mTrackProxy != null )
      {
         // The clip launcher slot is bound only when the track proxy has a slot bank and the clip
         // has a SettingsPageProvider ancestor; the bank is then scrolled to that scene.
         final ClipLauncherSlotBankProxy bankProxy = mTrackProxy.getClipLauncherSlots();

         final Cursor2 cursor = clip.getOwnerTrack();
         mTrackProxy.setTarget( cursor );

         if ( bankProxy != null )
         {
            final SettingsPageProvider slotHost = (SettingsPageProvider) clip.getParentOfType(
               SettingsPageProvider.class );
            if ( slotHost != null )
            {
               mClipLauncherSlot.setTarget( slotHost );
               bankProxy.scrollToScene( slotHost );
            }
         }
      }

      // Observers are connected last, after all targets are in place.
      connectObservers( clip );

   }

   /**
    * Releases everything connectToTarget set up and finally resets the playing step to -1 so
    * observers see that no step is playing.
    */
   @Override
   protected void disconnectFromTarget( final NoteEditorClipLayer target )
   {
      assert check( target != null );

      final PathConnector clip = target.getQuantizer();

      disconnectObservers( clip );

      if ( mTrackProxy != null )
      {
         mTrackProxy.clearTarget();
      }

      if ( mInstrumentClipListener != null )
      {
         mInstrumentClipListener.dispose();
         mInstrumentClipListener = null;
      }

      final Channel2 owner =
         clip.getChannel();
      // Removes the same listener instance that connectToTarget added.
      owner.removeEventsChangedListener( mClipEventsChanged );

      mPlayStart.clearTarget();
      mPlayStop.clearTarget();
      mIsLoopEnabled.clearTarget();
      mLoopStart.clearTarget();
      mLoopLength.clearTarget();

      mColor.clearTarget();

      mShuffle.clearTarget();
      mAccent.clearTarget();

      mLaunchQuantization.clearTarget();

      mUseLoopStartAsQuantizationReference.clearTarget();

      mClipLauncherSlot.clearTarget();

      mLaunchMode.clearTarget();

      mLegatoMode.clearTarget();

      target.getSelection().getChangeNotifier().removeListener( mSelectionChangeListener );

      setPlayingStep( -1 );
   }

   /**
    * Rebuilds the grid after the base class has switched target; with no target the result is an
    * empty map that clears the observers' cells.
    */
   @Override
   protected void targetChanged()
   {
      super.targetChanged();

      updateGrid();
   }

   /**
    * Queues the diff through queueCallback, so mNoteSteps is only replaced inside that callback.
    */
   private void sendNoteStateToObservers( final HashMap noteSteps )
   {
      assert check( isDocumentThread() );

      queueCallback( () -> doSendNoteStateToObservers( noteSteps ) );
   }

   /**
    * Notifies observers of each cell that is new or differs by equals from its previous value,
    * then sends an empty NoteStep for each cell present before but absent now. Example: a note
    * moved from column 2 to 3 reports column 3 with the note and column 2 as empty.
    */
   private void doSendNoteStateToObservers( final HashMap newSteps )
   {
      final HashMap previousSteps = mNoteSteps;
      mNoteSteps = newSteps;

      final Set keySetBefore = previousSteps.keySet();

      for ( final Iterator iterator = newSteps.keySet().iterator(); iterator.hasNext();
      )
      {
         final Integer key = (Integer) iterator.next();

         final NoteStep stepAfter =
            (NoteStep) newSteps.get( key );

         final NoteStep stepBefore =
            (NoteStep) previousSteps.get( key );


            if ( stepBefore != null && stepBefore.equals( stepAfter ) )
            {
               continue;
            }


         notifyNoteStepToObservers( stepAfter );
      }

      for ( final Iterator iterator = keySetBefore.iterator(); iterator.hasNext(); )
      {
         final Integer key = (Integer) iterator.next();
         final NoteStep stepAfter =
            (NoteStep) newSteps.get( key );

         if ( stepAfter != null )
         {
            continue;
         }

         final NoteStep stepBefore =
            (NoteStep) previousSteps.get( key );

         assert verify(
            stepBefore.checkBounds( mGridWidth, mGridHeight ) );

         final NoteStep emptyStep =
            new NoteStep( stepBefore.x(), stepBefore.y(),
               stepBefore.channel(), this );

         notifyNoteStepToObservers( emptyStep );
      }
   }


   /**
    * NoteStepChangedCallback observers get the full step. StepDataChangedCallback observers get
    * only x, y and state, so notes on different channels in one cell produce separate calls they
    * cannot tell apart.
    */
   private void notifyNoteStepToObservers(
      final NoteStep step )
   {
      assert check( isControlSurfaceThread() );
      assert verify( step.checkBounds( mGridWidth, mGridHeight ) );
      for (final NoteStepChangedCallback callback : (List<NoteStepChangedCallback>) mNoteDataChangedCallback) {
         callback.noteStepChanged( step );
      }
      for (final StepDataChangedCallback callback : (List<StepDataChangedCallback>) mStepDataChangedCallbacks) {
         callback.stepStateChanged( step.x(), step.y(), step.noteState() );
      }
   }


   /**
    * Accepts -1 or any non-negative column and publishes only changes, so repeated playback
    * updates do not notify observers.
    */
   final void setPlayingStep( final int playbackStep )
   {
      assert check( isDocumentThread() );
      assert check( playbackStep >= -1 );
      if ( playbackStep != mLastPlaybackStep )
      {
         mLastPlaybackStep = playbackStep;
         mPlayingStep.setIntegerValue( playbackStep );
      }
   }

   private void validPosition( final int channel, final int x, final int y )
   {
      validChannel( channel );
      validPosition( x, y );
   }

   private void validPosition( final int x, final int y )
   {
      validX( x );
      validY( y );
   }

   /**
    * Channel bounds are 0 and 15, the sixteen MIDI channels.
    */
   private void validChannel( final int channel )
   {
      inRange( channel, 0, 15, "channel" );
   }

   private void validKey( final int key )
   {
      inRange( key, 0, 127, "key" );
   }

   /**
    * Checks x against 0 and mGridWidth - 1; for a 16-column grid that is 0..15.
    */
   private void validX( final int x )
   {
      inRange( x, 0, mGridWidth - 1, "x" );
   }

   /**
    * Checks y against 0 and mGridHeight - 1.
    */
   private void validY( final int y )
   {
      inRange( y, 0, mGridHeight - 1, "y" );
   }

   public SettableEnumValue launchQuantization()
   {
      newSince( 8 );

      return mLaunchQuantization;
   }

   public SettableBooleanValue useLoopStartAsQuantizationReference()
   {
      newSince( 8 );

      return mUseLoopStartAsQuantizationReference;
   }

   public SettableBooleanValue launchLegato()
   {
      deprecated( 8, 9 );

      return mLegatoMode;
   }

   public SettableEnumValue launchMode()
   {
      newSince( 9 );

      return mLaunchMode;
   }

   public ClipLauncherSlot clipLauncherSlot()
   {
      newSince( 10 );

      return mClipLauncherSlot;
   }

   public void launch()
   {
      newSince( 10 );

      exec( () -> doLaunch() );
   }

   private void doLaunch()
   {
      assert verify( isDocumentThread() );

      final MuteableItem clip = getClipEvent();

      if ( clip == null )
      {
         return;
      }

      clip.launch( true, false );
   }

   /**
    * Both strings are converted to enum values through the proxies on the caller's thread before
    * queuing. The launch itself then overrides the clip's own launch mode and quantization.
    */
   public void launchWithOptions(
      final String quantization,
      final String launchMode )
   {
      newSince( 16 );

      final Quantization quantizationValue =
         (Quantization) mLaunchQuantization.convertStringToEnumValue(
            quantization );

      final LaunchMode launchModeValue =
         (LaunchMode) mLaunchMode.convertStringToEnumValue(
            launchMode );

      exec(
         () -> doLaunchWithQuantization(
            quantizationValue, launchModeValue ) );
   }

   /**
    * Sets both override flags with their values on the clip's launch options and launches with
    * those options.
    */
   private void doLaunchWithQuantization(
      final Quantization quantization,
      final LaunchMode launchMode )
   {
      assert verify( isDocumentThread() );

      final MuteableItem clip = getClipEvent();

      if ( clip == null )
      {
         return;
      }

      final LaunchOptions opts = clip.getLaunchOptions();
      opts.setOverrideLaunchMode( true );
      opts.setLaunchMode( launchMode );
      opts.setOverrideQuantization( true );
      opts.setQuantization( quantization );

      clip.launchWithOptions( true, opts );
   }

   /**
    * Reads the last published map, so the result reflects the most recent notification rather than
    * edits still queued. An empty cell yields a new empty NoteStep, never null.
    */
   public com.drarovan.extension.controller.api.NoteStep getStep(
      final int channel,
      final int x,
      final int y )
   {
      newSince( 10 );

      validPosition( channel, x, y );

      final NoteStep result =
         (NoteStep) mNoteSteps.get( computeStepInfoIndex( channel, x, y ) );

      if ( result != null )
      {
         return result;
      }

      return new NoteStep( x, y, channel, this );
   }

   /**
    * Opens the clip in the editor panel when a panel exists and the clip is a PathConnector;
    * otherwise it does nothing.
    */
   public void showInEditor()
   {
      final EditorPanel editorPanel =
         this.getDocumentGUIWrapper().getEditorPanel();

      if ( editorPanel != null )
      {
         final MuteableItem clip = getClipEvent();
         if ( clip instanceof PathConnector )
         {
            editorPanel.showClip(
               (PathConnector) clip, true, true );
         }
      }

   }


}
