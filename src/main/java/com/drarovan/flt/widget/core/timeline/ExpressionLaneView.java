/*
 * Shows one expression lane of a note clip, with notes painted over colored value bars whose
 * height follows the attached content, and turns presses into value, envelope or spread drags. The
 * static create method runs initialize and then build. Initialize attaches the content, sets the
 * bar size and assigns the track item. It must come first because the bar size is read from the
 * content it attaches. The lane label serves as the layer id for both painting and item
 * collection, and dragging the lane itself is refused.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.widget.core.timeline.interaction.ExpressionSpreadDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.interaction.ValueInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.ColorBarRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.DelegatingCurveRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.ForwardingRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.HandleRenderer2;
import com.drarovan.flt.widget.core.timeline.renderer.NoteOutlineRenderer;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRenderer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TranslatedGraphics;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AbstractEditorItem;
import unnamed.ActionBase2;
import unnamed.Checks;
import unnamed.ClipContent;
import unnamed.ContentWidget;
import unnamed.DragPoint;
import unnamed.Envelope5;
import unnamed.EvaluatorMarkerF;
import unnamed.Filter;
import unnamed.HitTarget;
import unnamed.HitTargetImpl;
import unnamed.ModelSource;
import unnamed.MouseButton;
import unnamed.NoteSelectionActions;
import unnamed.NumericValue;
import unnamed.SpreadHandle;
import unnamed.TrackItemRef;

public class ExpressionLaneView
   extends AbstractNoteTimelineWidget
   implements ContentWidget
{

   /**
    * Creates a lane view for the given content and builds it.
    */
   public static ExpressionLaneView create( ClipContent content, boolean isBackground )
   {
      // The protected constructor does nothing, so content and scale come only from initialize,
      // and build must follow it. The assert checks the built state only when the JVM runs with
      // assertions enabled.
      final ExpressionLaneView laneView = new ExpressionLaneView();
      laneView.initialize( content, isBackground );
      laneView.build();
      assert Checks.isValid( (Object) laneView.getState() );
      return laneView;
   }
   
   protected ExpressionLaneView()
   {
   }

   /**
    * The lane type this view was made for, the layer's type other than velocity and chance.
    */
   private String laneType;

   public void setLaneType( String laneType )
   {
      // No check is made here: until this is called, the label, the title and the layer id are all
      // null.
      this.laneType = laneType;
   }

   /**
    * The lane's label: its lane type, which names the layer the lane paints and the expression
    * its values are read from.
    */
   public String getLabel()
   {
      return laneType;
   }


   protected final void initialize( ClipContent content, boolean isBackground )
   {
      // Content must be attached before updateLaneScale, which reads its height to size the bars.
      super.attachContent( content, isBackground );
      updateLaneScale();
      // The track item is taken from the theme, not from the attached content.
      final TrackItemRef abstractSpec = getTheme().getAbstractSpec();
      setTrackItem( abstractSpec );
   }
   
   @Override
   public void dispose()
   {
      super.dispose();
   }

   
   @Override
   protected boolean isExpressionEditable()
   {
      return true;
   }
   
   @Override
   protected boolean isDraggable()
   {
      return true;
   }
   
   @Override
   protected boolean isVelocityEditable()
   {
      return true;
   }
   
   @Override
   protected boolean isOverlapAllowed()
   {
      return false;
   }

   @Override
   protected void paintPass( GraphicsContext gc, double width, double height, Rectangle insets, boolean isSelected )
   {
      // The label serves both as the layer id passed to paintLayer and as the source text that
      // getExpression turns into the numeric value drawn by the color bars.
      final String id = getLabel();
      final NumericValue numericValue = getExpression( id );
      final Filter filter = getFilter();
      final int cellWidth = (int)getCellWidth();
      {
         // Layers paint back to front: outlines first, then the color bars, then the notes on top.
         // Each renderer is marked non-interactive and cropped.
         final NoteOutlineRenderer notes = new NoteOutlineRenderer( gc, this,this,this, getContent(), Bounds.of( insets ), false, null, 0, cellWidth );
         notes.setSelected( isSelected );
         notes.setInteractive( false );
         notes.setCropped( true );
         paintLayer( notes, id, width, height, isSelected, filter );
      }
      {
         // Only the color bars receive the expression value, placed by the lane's bar offset and
         // bar size. Since updateLaneScale sets the bar size to the content height, content 40
         // high gives bars spanning 40.
         final ColorBarRenderer colorRenderer = new ColorBarRenderer(gc, numericValue, this, this,this, getContent(), Bounds.of( insets ), true, false, null,0, cellWidth);
         colorRenderer.setSelected( isSelected );
         colorRenderer.setBarOffset( getBarOffset() );
         colorRenderer.setBarSize( getBarSize() );
         colorRenderer.setInteractive( false );
         colorRenderer.setCropped( true );
         paintLayer( colorRenderer, id, width, height, isSelected, filter );
         
      }
      {
         final NoteRenderer noteRenderer = new NoteRenderer( gc, this, this,this, getContent(), Bounds.of( insets ), false, null, 0, cellWidth);
         noteRenderer.setSelected( isSelected );
         noteRenderer.setInteractive( false );
         noteRenderer.setCropped( true );
         paintLayer( noteRenderer, id, width, height, isSelected, filter);
      }
      // The superclass pass runs after the three layers, so whatever it draws lands over them.
      super.paintPass(gc, width, height, insets, isSelected);
   }
   
   @Override
   public void drawEnvelope( Envelope5 envelope, ModelSource source, NumericValue numericValue, final double clipLen, final double insetTop )
   {
      super.drawEnvelope(envelope, source, numericValue, clipLen, insetTop);
   }
   
   @Override
   protected HandleRenderer2 createRenderContext( GraphicsContext gc, IntRectangle insets )
   {
      // Uses the same note renderer settings as the top paint layer: non-interactive, cropped, and
      // with the lane's cell width.
      final NoteRenderer noteRenderer = new NoteRenderer( gc, this, this,this, getContent(), insets, false, null, 0,  (int)getCellWidth());
      noteRenderer.setInteractive( false );
      noteRenderer.setCropped( true );
      return noteRenderer;
   }
   
   @Override
   public boolean isSameKind( TimelineRegion other )
   {
      // This is an exact class match, so a subclass of this lane and this class never count as the
      // same kind, in either direction.
      return other.getClass().equals( getClass() );
   }
   
   @Override
   public Collection findItemsInRect( DoubleRectangle selectionRect )
   {
      // Collecting into a HashSet drops items reported more than once.
      final Set result = new HashSet();
      // The graphics are shifted by minus the rectangle's corner, so the selection's top-left
      // becomes the origin. For example, a rectangle at x 120, y 30 moves a point at 130, 35 to
      // 10, 5.
      final IntRectangle insets = selectionRect.toIntRectangle();
      final GraphicsContext xgc = new TranslatedGraphics( getSurface().getGraphics(), -insets.getX(), -insets.getY(), true );
      // Only the horizontal extent becomes a time range, and the layer is replayed between these
      // two times.
      final double fromTime = xToTime( selectionRect.getMinX() );
      final double toTime = xToTime( selectionRect.getMaxX() );
      final String id = getLabel();
      final NoteRenderer noteRenderer = new NoteRenderer( xgc, this, this,this, getContent(), insets, false, null, 0,  (int)getCellWidth());
      noteRenderer.setInteractive( false );
      noteRenderer.setCropped( true );
      // The forwarding renderer wraps the note renderer, and whatever it holds as children after
      // the pass becomes the result.
      final ForwardingRenderer forwardingRenderer = new ForwardingRenderer( noteRenderer, insets.getSize() );
      forwardingRenderer.setInteractive( false );
      forwardingRenderer.setCropped( true );
      final Filter filter = getFilter();
      paintLayer( forwardingRenderer, id, fromTime, toTime, false, filter );
      result.addAll( forwardingRenderer.getChildren() );
      xgc.flush();
      return result;
   }
   
   
   @Override
   protected void paintContent( GraphicsContext gc, double width, double height, IntRectangle insets )
   {
      super.paintContent(gc, width, height, insets);
   }
   
   @Override
   public Size getPreferredSize()
   {
      final Size preferredSize = super.getPreferredSize();
      // Keeps the superclass width but fixes the height at 65, whatever the content.
      return new Size( preferredSize.getWidth(), 65L );
   }
   
   /**
    * Takes the lane's scale from its attached content: the value bars span the content's height.
    */
   protected void updateLaneScale()
   {
      // Calls getContent without a null check, so content must already be attached.
      setBarSize( getContent().getHeight() );
   }

   /** The value the lane's points are drawn in: the expression it is named for. */
   @Override
   public <V> V getSourceValue()
   {
      // The cast is unchecked: a caller that binds V to anything but the numeric value's type
      // fails with a ClassCastException where it uses the result.
      return (V) getNumericValue();
   }

   @Override
   protected String getTitle()
   {
      return getLabel();
   }

   @Override
   protected ActionBase2 createValueInteraction( double pos )
   {
      final NumericValue value = getNumericValue();
      final ModelSource source = getModelSource();
      // Without a model source or a numeric value there is nothing to edit, and null means no
      // value interaction.
      if (source == null || value == null)
         return null;
      // The drag spans the current bar size, the same size the color bars paint with.
      return new ValueInteraction( this, pos, getBarSize(),source , value, true );
   }



   @Override
   protected ActionBase2 createDefaultInteraction( MouseButton button, DoublePoint start, DragPoint target,
      double pixelOffset, double barSize, GraphicsContext gc, IntRectangle insets )
   {
      // Returns null for every button and point, so this lane never creates a default action.
      return null;
   }
   
   
   @Override
   public HitTarget findHitTarget(  double x, double y,  DragPoint target, DoubleRectangle region, int hitHint )
   {
      // A selection-button action is tried first at the point, and the superclass is asked only
      // when none is made.
      ActionBase2 newAction = createAction( MouseButton.SELECTION, x, y, target, hitHint );
   
      if (newAction!=null)
      {
         return new HitTargetImpl( this, newAction, x, y, target );
      }
      return super.findHitTarget( x, y, target, region, hitHint );
   }
   
   @Override
   protected ActionBase2 createEnvelopeInteraction( final Envelope5 envelope, EvaluatorMarkerF orig,
      final List items, final DoublePoint start, final double lastPos )
   {
      // isExpressionEditable always answers true in this class, so the assert can fail only if a
      // subclass overrides it.
      assert Checks.check( isExpressionEditable() );
      return new EnvelopeDragInteraction( this, envelope, orig, items, start, lastPos );
   }
   
   @Override
   protected ActionBase2 createRendererInteraction( final BaseTimelineRenderer2 renderer, final MouseButton button, DoublePoint startPoint, DragPoint target )
   {
      // Expects a delegating curve renderer whose delegate is a spread handle. Any other renderer
      // makes these casts throw ClassCastException before the superclass is reached.
      final DelegatingCurveRenderer curveRenderer = (DelegatingCurveRenderer)renderer;
      final SpreadHandle sf = (SpreadHandle)curveRenderer.getDelegate();
      final boolean modifierDown = target.isModifierDown();
      // With the modifier held on an evaluator marker, the press becomes a spread drag. Without
      // the modifier, or on another kind of item, the superclass decides.
      if ( modifierDown && sf.getItem() instanceof EvaluatorMarkerF )
      {
         return createSpreadHandle( sf, startPoint, sf.getSpreadValue() );
      }
      return super.createRendererInteraction( renderer, button, startPoint, target );
   }
   
   
   private ActionBase2 createSpreadHandle( SpreadHandle sh, DoublePoint start, double lastPos )
   {
      assert Checks.require( isExpressionEditable() );
      final ExpressionSpreadDragAction interaction = new ExpressionSpreadDragAction( this );
      // The content is cast to AbstractEditorItem, and the spread action runs inside the generic
      // drag interaction with this lane as owner.
      return new TimelineDragInteraction( this, sh, interaction, start, (AbstractEditorItem) this.getContent(), false, true );
   }

   @Override
   protected boolean canStartDrag( double pixelOffset, double y )
   {
      // Refuses every drag of the lane itself, whatever the offset or height.
      return false;
   }

   @Override
   protected boolean isShowsClipName( )
   {
      // The clip name is shown only when the content's selection model is a NoteSelectionActions.
      return getContent().getSelectionModel() instanceof NoteSelectionActions;
   }
}
