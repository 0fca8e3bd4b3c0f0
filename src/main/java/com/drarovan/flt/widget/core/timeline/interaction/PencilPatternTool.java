/*
 * Pencil drag that draws a run of grid-spaced notes from the anchor to the pointer. handleDrag
 * sets up the grid cell around the anchor, the key under the pointer, the default velocity and an
 * optional audition. It then applies the event and previews. Every later event goes through
 * applyDragEvent, which widens the span to grid lines covering both the anchor and the pointer. It
 * also picks, by modifier, whether vertical motion changes velocity or the target key, and
 * rebuilds three curves. previewNotes and commitNotes pass these curves to the host; cleanup
 * cancels the repeating task and stops all audition notes.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.TaskScheduler;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;
import java.util.TimerTask;

import unnamed.AbstractTrackController;
import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.CursorHolder;
import unnamed.DefaultCursorHolder;
import unnamed.DragCurve;
import unnamed.DragEndEvent;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.IndexBitSet;
import unnamed.Localization;
import unnamed.MathUtil;
import unnamed.NoteEntryState;
import unnamed.PointerAction;
import unnamed.PointerEvent;
import unnamed.PositionUtil;
import unnamed.RoutingParameters;
import unnamed.Target;
import unnamed.TimeGrid;
import unnamed.TooltipBuilder;

public class PencilPatternTool
   extends PointerAction
{

   /**
    * When not -1, snapToGrid returns this instead of the key under the pointer.
    */
   private final int fixedValue;

   final int trackIndex;

   private final AbstractTrackController host;

   int pitch;

   private final double anchorTime;

   private double currentTime;

   /**
    * The key under the pointer's current Y, recomputed on every event.
    */
   int targetValue;

   /**
    * Holds the pixel of the anchor's grid line; applyDragEvent measures horizontal travel from
    * here.
    */
   private double startY;

   /**
    * Holds the pointer's Y at drag start; vertical travel is measured from here.
    */
   private double startX;

   private double endX;

   /**
    * Holds the pointer's Y at the latest event.
    */
   private double lastX;

   /**
    * Latches once horizontal travel reaches pixelWidth, after which the span follows the pointer.
    */
   private boolean dragStarted;

   /**
    * After the vertical threshold one of these two flags is always set: up when the primary
    * modifier is held, down otherwise. Which one is re-read on every event.
    */
   boolean isDraggingDown;

   boolean isDraggingUp;

   double velocity = 0.7874015748031497D;

   /**
    * Grid-aligned span of the pattern, rounded after each update.
    */
   double minTime;

   double maxTime;

   private double stepSize;

   /**
    * All three curves are replaced on every applyDragEvent; the preview and commit read them as
    * arrays.
    */
   DragCurve pitchCurve;

   IndexBitSet velocityCurve;

   IndexBitSet timbreCurve;

   int lastIndex;

   double lastDelta;

   NoteEntryState noteProducer;

   /**
    * Set only when an audition was started, so cleanup stops notes only then.
    */
   boolean hasDrawn;

   private final Collection selectionItems;

   private TimerTask autoScrollTask;

   /**
    * Moved to the grid-floored pointer time and the target key on every event.
    */
   CursorHolder pencilCursor = new DefaultCursorHolder();

   /**
    * The pitch of each step while dragging up: on the line from the pressed pitch at the anchor to
    * targetValue at the pointer's time.
    */
   final PitchTrack pitchTrack = new PitchTrack();

   static final boolean $assertionsDisabled$ = !PencilPatternTool.class.desiredAssertionStatus();

   public PencilPatternTool( AbstractTrackController host1, double anchorTime1, int fixedValue1, int trackIndex1, Collection selectionItems1
      )
   {
      // Unlike PencilNoteTool, host is required here, and the constructor and handleDrag use it
      // without a null check.
      if ( !$assertionsDisabled$ && !Checks.expect( host1 != null ) )
      {
         throw new AssertionError();
      }
      else
      {
         host = host1;
         anchorTime = anchorTime1;
         fixedValue = fixedValue1;
         selectionItems = selectionItems1;

         if ( trackIndex1 == -1 )
         {
            trackIndex = host.getNoteEntryState().getInput().getChannel();
         }
         else
         {
            trackIndex = trackIndex1;
         }

      }
   }

   @Override
   public String getDescription( double mouseX, double mouseY, DragPoint pointerType )
   {
      return Localization.get( "mouse.pencil.draw_pattern.single_pitch.desc" );
   }

   @Override
   public void fillTooltip( TooltipBuilder tooltipBuilder )
   {
      AbstractNoteTimelineWidget view = this.getView();

      // The freehand hint is offered only on a NoteTimelineWidget.
      if ( (Object) view instanceof NoteTimelineWidget )
      {
         tooltipBuilder.addHint( Localization.get( "mouse.pencil.draw_pattern.freehand.desc" ),
            DragPoint.FREEHAND );
      }
   }

   public float pixelWidth()
   {
      // Threshold for both the horizontal and the vertical gesture, smaller than the note tool's.
      return this.getView().toPixels( 5L );
   }

   @Override
   protected void start( DragPoint pointerType )
   {
      super.start( pointerType );
      this.getView().getPeekHelper().show( anchorTime );
   }

   @Override
   protected void stop()
   {
      this.getView().getPeekHelper().hide();
      super.stop();
   }

   public AbstractNoteTimelineWidget getView()
   {
      return (AbstractNoteTimelineWidget)super.getTarget();
   }

   @Override
   public void handleDrag( ActionEvent event )
   {
      if ( !$assertionsDisabled$ && !Checks.require( event != null ) )
      {
         throw new AssertionError();
      }
      else
      {
         BackgroundPainter view = this.getView();

         if ( !view.getPeekHelper().isShown() )
         {
            view.activate();
         }

         noteProducer = host.getNoteEntryState();

         if ( !$assertionsDisabled$ && !Checks.expect( noteProducer != null ) )
         {
            throw new AssertionError();
         }
         else
         {
            if ( noteProducer != null )
            {
               double defaultVelocity = noteProducer.getVelocity();

               if ( defaultVelocity > 0.0D )
               {
                  velocity = defaultVelocity;
               }

               TimeGrid grid = view.getTimeGrid();
               // Step of the grid cell that holds the anchor; for example, step 0.25 and anchor
               // 1.1 give minTime 1.0 and maxTime 1.25.
               double size = grid.getStepSize( grid.floor( anchorTime ) );

               stepSize = MathUtil.roundDuration( size );

               minTime = grid.floor( anchorTime );
               maxTime = minTime + size;
               startY = view.beatsToPixels( minTime );
               startX = event.getY();
               endX = view.beatsToPixels( maxTime );

               lastX = startX;

               // The key pressed at the start; the curves use it unless dragging up with a target
               // key.
               pitch = snapToGrid( PositionUtil.toLocalY( event.getX(), event.getY(), view ) );
               // Must run before previewNotes, which reads pitchCurve and the other curves that
               // applyDragEvent creates.
               applyDragEvent( (DragEvent)event );

               if ( getModel().isAuditionEnabled() )
               {
                  noteProducer.getAuditioner().startNote( trackIndex,
                     pitch,
                     (float)velocity );
                  hasDrawn = true;
               }

               previewNotes();
            }

            else
            {
               finish();
            }

         }
      }
   }

   @Override
   protected boolean isRepeating()
   {
      return false;
   }

   @Override
   protected boolean isSticky()
   {
      return false;
   }

   @Override
   protected boolean isExclusive()
   {
      return false;
   }

   @Override
   public void handleRelease( PointerEvent event )
   {
      // The release position is applied first, so the committed curves match where the pointer let
      // go.
      applyDragEvent( (DragEvent)event );
      commitNotes();
      finish();
   }

   @Override
   public void handleDragEnd( DragEndEvent event )
   {
      applyDragEvent( (DragEvent)event );
      previewNotes();
   }

   private void commitNotes()
   {
      if ( host != null && noteProducer != null )
      {
         // The undo step is opened before commitPattern so the new notes land inside it.
         host.getHistory().beginUndoStep();
         host.commitPattern( stepSize,
            velocity,
            pitchCurve.toArray(),
            velocityCurve.toArray(),
            timbreCurve.toArray(),
            anchorTime );
         // Written back so the next pencil drag starts with this velocity.
         noteProducer.setVelocity( velocity );
      }

   }

   private void previewNotes()
   {
      if ( host != null && noteProducer != null )
      {
         host.previewPattern( stepSize,
            velocity,
            pitchCurve.toArray(),
            velocityCurve.toArray(),
            timbreCurve.toArray(),
            anchorTime );

         // The repeating task starts only once a vertical gesture is active, and only once.
         if ( isDraggingDown || isDraggingUp )
         {
            if ( autoScrollTask == null )
            {
               ValueSyncTask runnable = new ValueSyncTask( this );

               autoScrollTask = TaskScheduler.getTimer().scheduleRepeating( runnable, 0L, 200L );
            }

         }
      }
   }

   @Override
   public boolean isBlocking()
   {
      return true;
   }

   @Override
   public boolean isCancellable()
   {
      return false;
   }

   @Override
   public void reset()
   {
      super.reset();
      BackgroundPainter view = this.getView();
      view.getHoverHighlight().clear();
      view.refreshView();
   }

   @Override
   protected void cleanup()
   {
      if ( autoScrollTask != null )
      {
         autoScrollTask.cancel();
         autoScrollTask = null;
      }

      if ( noteProducer != null && hasDrawn )
      {
         // Stops every audition note, unlike the note tool, which stops one pitch.
         noteProducer.getAuditioner().stopAllNotes();
         noteProducer = null;
      }

      super.cleanup();
   }

   @Override
   public NamedValue getHoverCursor( double mouseX, double mouseY, DragPoint pointerType )
   {
      return TaskScheduler.DRAW_CURSOR;
   }

   @Override
   public NamedValue getCursor( double mouseX, double mouseY, DragPoint pointerType )
   {
      return TaskScheduler.DRAW_CURSOR;
   }

   private void applyDragEvent( DragEvent event )
   {
      BackgroundPainter view = this.getView();
      TimeGrid grid = view.getTimeGrid();
      boolean absoluteGrid = view.getRouting().getParameters().getGridMode().isAbsolute();

      // Unlike the note tool, absolute event coordinates are used for both axes, with no deltas
      // summed.
      endX = event.getX();
      lastX = event.getY();
      currentTime = view.pixelsToBeats( endX );
      targetValue = snapToGrid( event.getY() );

      if ( dragStarted || Math.abs( endX - startY ) >= this.pixelWidth() )
      {
         dragStarted = true;

         // The earlier time is floored and the later one is ceiled; for example, anchor 1.1,
         // pointer 1.8 and step 0.25 give a span from 1.0 to 2.0.
         if ( currentTime < anchorTime )
         {
            maxTime = grid.ceil( anchorTime );
            minTime = grid.floor( currentTime );
         }
         else
         {
            maxTime = grid.ceil( currentTime );
            minTime = grid.floor( anchorTime );
         }
      }

      minTime = MathUtil.round( minTime );
      maxTime = MathUtil.round( maxTime );

      boolean modifierKeyPressed = event.getModifiers().isPrimaryModifier();

      if ( isDraggingDown || isDraggingUp || Math.abs( lastX - startX ) >= this.pixelWidth() )
      {
         isDraggingUp = modifierKeyPressed;
         isDraggingDown = !isDraggingUp;

         if ( isDraggingDown )
         {
            // Velocity changes only when dragging down; dragging up changes only which key the
            // curves use.
            velocity = computeVelocity( event );

            if ( noteProducer != null )
            {
               noteProducer.setVelocity( velocity );
            }
         }
      }

      // with a relative grid the anchor's distance from its grid line is kept
      double anchorX = grid.floor( anchorTime );
      // For example, anchor 1.1 on a 0.25 grid gives an offset of 0.1, so a pointer at 1.8 puts
      // the cursor at 1.75 + 0.1 = 1.85.
      double pencilOffset = absoluteGrid ? 0.0D : anchorTime - anchorX;
      double currentX = grid.floor( currentTime );
      double adjustedCurrentX = absoluteGrid ? currentX : currentX + pencilOffset;

      pencilCursor.setPosition( adjustedCurrentX, targetValue );
      // New curves every event, so earlier drag positions leave nothing behind.
      pitchCurve = new DragCurve();
      velocityCurve = new IndexBitSet();
      timbreCurve = new IndexBitSet();

      if ( maxTime > minTime )
      {
         // The tracker walks the grid points from minTime to maxTime, using the offset to shift
         // each point like the cursor.
         DragPositionTracker tracker = new DragPositionTracker( this, pencilOffset );

         grid.forEachPoint( tracker, minTime, maxTime, true );
      }
      else
      {
         // With an empty span, one entry goes into each curve: the time in pitchCurve, the key in
         // timbreCurve and the channel in velocityCurve.
         pitchCurve.add( currentTime );
         timbreCurve.add( isDraggingUp ? targetValue : pitch );
         velocityCurve.add( trackIndex );
      }

   }

   protected double computeVelocity( DragEvent event )
   {
      // Uses only this event's delta: each pixel down lowers velocity by 1/127, clamped to 0 to 1.
      double magnitude = event.getDeltaY() / 127.0D;

      return MathUtil.clamp( velocity - magnitude, 0.0D, 1.0D );
   }

   protected int snapToGrid( double y )
   {
      return fixedValue != -1 ? fixedValue : this.getView().yToKey( y );
   }

   private RoutingParameters getModel()
   {
      return this.getView().getRouting().getParameters();
   }

   @Override
   public Target getTarget()
   {
      return this.getView();
   }

   /**
    * An inner class, so it reads the tool's currentTime, anchorTime and targetValue at the moment
    * of each call.
    */
   final class PitchTrack
   {
      /**
       * The pitch at the position, rounded to a key: startPitch at the anchor, targetValue at the
       * current time, and targetValue alone while both times are the same.
       */
      int toPitch( double position, int startPitch )
      {
         double span = currentTime - anchorTime;

         if ( span == 0.0D )
         {
            return targetValue;
         }

         // Positions before the anchor or past the pointer are clamped; for example, anchor 1.0,
         // current 2.0, start 60 and target 64 give 62 at position 1.5.
         double fraction = MathUtil.clamp( ( position - anchorTime ) / span, 0.0D, 1.0D );

         return (int)Math.round( startPitch + ( targetValue - startPitch ) * fraction );
      }
   }
}
