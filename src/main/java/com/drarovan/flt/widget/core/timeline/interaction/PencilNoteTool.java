/*
 * Pencil drag that draws one note in a note or velocity lane. handleDrag does one of two things.
 * With items given, it selects them and ends. Otherwise it reads defaults from the host's note
 * entry state, fixes the anchor, pitch and start pointer position, and may start an audition note.
 * Every later drag or drag-end event goes through applyDragEvent: horizontal motion past a
 * threshold sets the note length, vertical motion sets velocity, and the note is previewed through
 * the host. handleRelease commits the note in an undo step. cleanup cancels the repeating task and
 * stops any audition note.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.TaskScheduler;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.NoteLaneWidget;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.VelocityLaneWidget;
import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.NamedValue;

import java.util.Collection;
import java.util.TimerTask;

import unnamed.AbstractTrackController;
import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.ClipRef;
import unnamed.ClipReference;
import unnamed.DragEndEvent;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.Localization;
import unnamed.MathUtil;
import unnamed.NoteEntryState;
import unnamed.PointerAction;
import unnamed.PointerEvent;
import unnamed.PositionUtil;
import unnamed.RoutingParameters;
import unnamed.SelectionBatch;
import unnamed.Target;
import unnamed.TimeGrid;
import unnamed.TooltipBuilder;

public class PencilNoteTool
   extends PointerAction
{

   /**
    * When not -1, computeValue returns this as the pitch instead of reading the pointer.
    */
   private final int fixedValue;

   /**
    * MIDI-style channel for preview, commit and audition; -1 in the constructor means the note
    * entry state's input channel.
    */
   final int trackIndex;

   private final AbstractTrackController host;

   int pitch;

   private double startTime;

   private double endTime;

   /**
    * Beat where the drag began; it becomes the note's start when dragging right and its end when
    * dragging left.
    */
   private final double anchorTime;

   private double currentTime;

   /**
    * Pixel of the note's initial end, so the length threshold is measured from the note's right
    * edge, not from where the pointer was pressed.
    */
   private double startX;

   private double startY;

   private double currentX;

   private double currentY;

   /**
    * Latches once horizontal travel reaches pixelWidth, so moving back near the start keeps
    * adjusting the length.
    */
   private boolean lengthDragStarted;

   private boolean velocityDragStarted;

   /**
    * Range 0 to 1; replaced in handleDrag by the note entry state's velocity when that is
    * positive.
    */
   double velocity = 0.7874015748031497D;

   double dragValue;

   NoteEntryState ramp;

   /**
    * Set only when an audition note was started, so cleanup stops a note only in that case.
    */
   boolean noteCreated;

   private final Collection selectionItems;

   /**
    * Repeating task created on the first velocity drag and cancelled in cleanup.
    */
   private TimerTask autoScrollTask;

   static final boolean $assertionsDisabled$ = !PencilNoteTool.class.desiredAssertionStatus();

   public PencilNoteTool( AbstractTrackController host1, double anchorTime1, int fixedValue1, int trackIndex1, Collection selectionItems1
      )
   {
      host = host1;
      anchorTime = anchorTime1;
      fixedValue = fixedValue1;
      selectionItems = selectionItems1;

      // This path calls host, so host must be non-null whenever -1 is passed.
      if ( trackIndex1 == -1 )
      {
         trackIndex = host.getNoteEntryState().getInput().getChannel();
      }
      else
      {
         trackIndex = trackIndex1;
      }

   }

   @Override
   public String getDescription( double mouseX, double mouseY, DragPoint pointerType )
   {
      // Only the NOTE pointer type has a description; every other type gets null.
      if ( pointerType == DragPoint.NOTE )
      {
         return Localization.get( "mouse.pencil.draw_note.desc" );
      }

      return null;
   }

   @Override
   public void fillTooltip( TooltipBuilder tooltipBuilder )
   {
      BackgroundPainter view = this.getView();

      // The velocity-ramp hint is offered only on a NoteLaneWidget.
      if ( view instanceof NoteLaneWidget )
      {
         tooltipBuilder.addHint( Localization.get( "mouse.pencil.draw_velocity_ramp.desc" ),
            DragPoint.VELOCITY_RAMP );
      }

   }

   public float pixelWidth()
   {
      // Both the length and the velocity gestures start only after the pointer moves this many
      // pixels.
      return this.getView().toPixels( 15L );
   }

   @Override
   protected void start( DragPoint pointerType )
   {
      super.start( pointerType );
      // The peek helper shows the anchor for the whole drag and is hidden in stop.
      this.getView().getPeekHelper().show( anchorTime );
   }

   @Override
   protected void stop()
   {
      this.getView().getPeekHelper().hide();
      super.stop();
   }

   public BackgroundPainter getView()
   {
      return (BackgroundPainter)super.getTarget();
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
         // finish does not return here, so the method returns explicitly when host is null.
         if ( host == null )
         {
            this.finish();
            return;
         }

         BackgroundPainter view = this.getView();
         SelectionBatch selection = view.getSelection();

         // The view is activated only when the peek helper is not already showing.
         if ( !view.getPeekHelper().isShown() )
         {
            view.activate();
         }

         ramp = host.getNoteEntryState();

         if ( !$assertionsDisabled$ && !Checks.expect( ramp != null ) )
         {
            throw new AssertionError();
         }
         else
         {
            // with given items the drag selects them instead of drawing a note
            if ( selectionItems != null && !selectionItems.isEmpty() )
            {

               // With exactly one item that has a value, its velocity becomes the default for the
               // next note; with several items the default stays unchanged.
               if ( ramp != null && selectionItems.size() == 1 )
               {
                  ClipRef clip = (ClipRef)selectionItems.iterator().next();

                  if ( clip.hasValue() )
                  {
                     ClipReference clipReference = (ClipReference)clip.getValue();

                     ramp.setVelocity( clipReference.getVelocity() );
                  }
               }

               // The adds are wrapped in beginUpdate and endUpdate so the selection takes them as
               // one batch.
               selection.beginUpdate();

               for ( ClipRef clip : (Collection<ClipRef>)selectionItems )
               {
                  selection.add( clip );
               }

               selection.endUpdate();
               this.finish();
            }

            else
            {
               if ( ramp != null )
               {
                  double defaultVelocity = ramp.getVelocity();

                  // A stored velocity of zero or less keeps the current value, which starts at the
                  // field default.
                  if ( defaultVelocity > 0.0D )
                  {
                     velocity = defaultVelocity;
                  }

                  startTime = anchorTime;
                  TimeGrid grid = view.getTimeGrid();
                  double size = grid.getStepSize( startTime );

                  // A stored length outside MIN_DURATION to 256 grid steps is reset to one step;
                  // for example, with a 0.25-beat step a stored 100 beats exceeds 64 and becomes
                  // 0.25.
                  if ( ramp.getLength() < MathUtil.MIN_DURATION || ramp.getLength() > size * 256.0D )
                  {
                     ramp.setLength( size );
                  }

                  endTime = startTime + ramp.getLength();
                  currentX = view.beatsToPixels( endTime );
                  startX = currentX;
                  startY = event.getY();
                  currentY = startY;
                  // A view that is neither a note nor a velocity lane gets NaN from computeValue,
                  // and the int cast turns that into 0.
                  pitch = (int)this.computeValue( PositionUtil.toLocalY( event.getX(),
                     event.getY(),
                     view ), event.getModifiers() );

                  // The note is auditioned only when the routing parameters enable it; noteCreated
                  // records that it was started.
                  if ( this.getModel().isAuditionEnabled() )
                  {
                     ramp.getAuditioner().startNote( trackIndex,
                        pitch,
                        (float)velocity );
                     noteCreated = true;
                  }
               }
               else
               {
                  this.finish();
               }

               // The first event is applied as well, so the note is previewed at once.
               applyDragEvent( (DragEvent)event );
            }

         }
      }
   }

   @Override
   protected boolean isRepeating()
   {
      return true;
   }

   @Override
   protected boolean isSticky()
   {
      return true;
   }

   @Override
   protected boolean isExclusive()
   {
      return true;
   }

   @Override
   public void handleRelease( PointerEvent event )
   {
      // The release position is applied first, so the committed length and velocity match where
      // the pointer let go.
      applyDragEvent( (DragEvent)event );

      if ( ramp != null )
      {
         // The undo step is opened before commitNote so the new note lands inside it.
         host.getHistory().beginUndoStep();
         host.commitNote( startTime,
            ramp.getLength(),
            trackIndex,
            pitch,
            velocity );
         // Written back so the next pencil note starts with the velocity just drawn.
         ramp.setVelocity( velocity );
      }

      this.finish();
   }

   @Override
   public void handleDragEnd( DragEndEvent event )
   {
      applyDragEvent( (DragEvent)event );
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
      // The timer is cancelled before anything else so it cannot fire after the action ends.
      if ( autoScrollTask != null )
      {
         autoScrollTask.cancel();
         autoScrollTask = null;
      }

      // The audition note is stopped only if one was started; clearing ramp prevents a second
      // stop.
      if ( ramp != null && noteCreated )
      {
         ramp.getAuditioner().stopNote( trackIndex,
            pitch,
            0.78740156F );
         ramp = null;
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
      // The hover shows the draw cursor, but the cursor is hidden during the drag itself.
      return CursorType.INVISIBLE;
   }

   private void applyDragEvent( DragEvent event )
   {
      BackgroundPainter view = this.getView();

      // Absolute events carry the pointer position; relative ones are summed from deltas, while Y
      // is always summed.
      if ( event.isAbsolute() )
      {
         currentX = event.getX();
      }
      else
      {
         currentX += event.getDeltaX();
      }

      currentY += event.getDeltaY();
      // The time is snapped to the grid, with the event's modifiers affecting the snap.
      currentTime = view.snapTime( view.pixelsToBeats( currentX ), event.getModifiers() );
      if ( lengthDragStarted || Math.abs( currentX - startX ) >= this.pixelWidth() )
      {
         lengthDragStarted = true;
         // Keeps startTime at or before endTime; for example, anchor 4.0 and pointer 3.5 give
         // start 3.5, end 4.0 and length 0.5.
         if ( currentTime < anchorTime )
         {
            endTime = anchorTime;
            startTime = currentTime;
         }
         else
         {
            endTime = currentTime;
            startTime = anchorTime;
         }

         if ( ramp != null )
         {
            // The length never drops below MIN_DURATION, even with the pointer exactly on the
            // anchor.
            ramp.setLength( Math.max( endTime - startTime, MathUtil.MIN_DURATION ) );
         }
      }
      if ( velocityDragStarted || Math.abs( currentY - startY ) >= this.pixelWidth() )
      {
         velocityDragStarted = true;
         velocity = this.computeVelocity( event );
         if ( ramp != null )
         {
            ramp.setVelocity( velocity );
         }
         if ( autoScrollTask == null )
         {
            // Created only once; it repeats every 200 ms from the first velocity change until
            // cleanup.
            Completion runnable = new Completion( this );

            autoScrollTask = TaskScheduler.getTimer().scheduleRepeating( runnable, 0L, 200L );
         }
      }
      if ( host != null && ramp != null )
      {
         // The preview uses rounded start and length values taken from the current state.
         double start = MathUtil.roundPosition( Math.min( startTime, endTime ) );
         double length = MathUtil.roundDuration( ramp.getLength() );

         host.previewNote( start,
            length,
            trackIndex,
            pitch,
            velocity );
      }
      view.refreshView();
   }

   protected double computeVelocity( DragEvent event )
   {
      // Uses only this event's delta, so velocity accumulates across events: each pixel down
      // lowers it by 1/127. For example, 0.5 with deltaY 12.7 gives 0.4, and the result is clamped
      // to 0 to 1.
      double magnitude = event.getDeltaY() / 127.0D;

      return MathUtil.clamp( velocity - magnitude, 0.0D, 1.0D );
   }

   protected double computeValue( double y, DragPoint annotation )
   {
      if ( fixedValue != -1 )
      {
         return fixedValue;
      }
      else
      {
         BackgroundPainter view = this.getView();

         if ( view instanceof NoteTimelineWidget )
         {
            NoteTimelineWidget noteWidget = (NoteTimelineWidget)view;
            return noteWidget.toPitch( y );
         }
         else if ( view instanceof VelocityLaneWidget )
         {
            VelocityLaneWidget velocityLane = (VelocityLaneWidget)view;
            // A velocity lane always uses its key filter's key, whatever y is.
            return velocityLane.getKeyFilter().getKey();
         }
         else
         {
            return Double.NaN;
         }
      }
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
}
