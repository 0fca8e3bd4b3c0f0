package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.WidgetHolder;
import unnamed.ClipSlotRef;
import unnamed.ParentView;
import unnamed.ScalarParameter;
import unnamed.TimeGrid;
import unnamed.AbstractSpec;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class TimelineWidgetBase extends WidgetContainer implements WidgetHolder
{
   protected TimelineWidgetBase() {
   }

   /**
    * The first step of a timeline widget's create method, before it builds its content: the
    * widget's and the timeline component's set-up.
    */
   protected final void initTimelineWidget() {
      initWidget();
      initComponent();
   }

   /** The model object's set-up step ({@link #setUp()}), under the name the timeline widgets call it by. */
   protected void configure() {
      setUp();
   }

   /**
    * The view the widget hangs under: the time grid an attached timeline widget follows, else the
    * view it was given; null while it has none.
    */
   protected Object parentView;
   private ClipSlotRef clipSlot;
   private ScalarParameter parameter;
   private boolean attachFlag;

   public Object getParentView() {
      return parentView;
   }

   protected void setParentView(final ParentView view) {
      this.parentView = view;
   }

   /**
    * Attaches the widget to the clip slot it shows and the parameter it edits; the time grid it
    * follows becomes its parent view. The flag is held as given ({@link #isAttachFlag()}).
    */
   protected void attachTo(final boolean attachFlag, final ClipSlotRef clipSlot, final ScalarParameter parameter,
      final TimeGrid timeGrid) {
      this.attachFlag = attachFlag;
      this.clipSlot = clipSlot;
      this.parameter = parameter;
      this.parentView = timeGrid;
   }

   /**
    * Attaches the view to the resource: the model the view owns comes under the resource's object.
    */
   protected void attach(final unnamed.ViewBase view, final Res resource) {
      view.getOwnedModel().attach(resource.getObject());
   }

   /** The context of the running application ({@link unnamed.ApplicationContext#getInstance()}). */
   public unnamed.ApplicationContext getApplication() {
      return unnamed.ApplicationContext.getInstance();
   }

   public boolean isAttachFlag() {
      return attachFlag;
   }

   /** The clip slot the widget was attached to; null before {@link #attachTo}. */
   public ClipSlotRef getClipSlot() {
      return clipSlot;
   }

   /** Puts the widget on another clip slot. */
   public void setClipSlotRef(final ClipSlotRef clipSlot) {
      setClipSlot(clipSlot);
   }

   /** Puts the widget on another clip slot. */
   public void setClipSlot(final ClipSlotRef clipSlot) {
      this.clipSlot = clipSlot;
   }

   private Target ownerView;

   /**
    * Binds the widget to the clip slot it shows and the cursor it follows; the cursor, where it is
    * a view itself, becomes the widget's owner view, else the widget is its own.
    */
   protected void bindSource(final ClipSlotRef clipSlot, final unnamed.Cursor2 cursor) {
      this.clipSlot = clipSlot;
      this.ownerView = cursor instanceof Target ? (Target) cursor : this;
   }

   /** The view the bound source belongs to ({@link #bindSource}); null before it is bound. */
   public Target getOwnerView() {
      return ownerView;
   }

   @Override
   public ClipSlotRef getClipSlotRef() {
      return getClipSlot();
   }

   private Object model;

   /** The model the widget shows, typed as the caller reads it; null until {@link #setModel} gives one. */
   @SuppressWarnings("unchecked")
   public <M> M getModel() {
      return (M) model;
   }

   public void setModel(final Object model) {
      this.model = model;
   }

   /** The parameter the widget was attached with; null before {@link #attachTo}. */
   public ScalarParameter getParameter() {
      return parameter;
   }

   @Override
   public ScalarParameter getScalarParameter() {
      return getParameter();
   }

   /** The parameter the widget was attached with, under the name the editors launch it by: {@link #getParameter()}. */
   public ScalarParameter getAutomation() {
      return getParameter();
   }
   
   public TimelinePrototype asPrototype() {
      // Every call returns a new duplicate; the conversions below each produce a separate copy.
      return (TimelinePrototype)new DuplicationSession().duplicate((TimelinePrototype)this);
   }
   
   @Override
   public ItemFactory getFlags() {
      return this.getDefaultDescriptor();
   }
   
   public ValueRulerWidget getDefaultDescriptor() {
      return ValueRulerWidget.INSTANCE;
   }
   
   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }
   
   @Override
   public ItemDescriptor asDescriptor() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public Res toRes() {
      return this.asPrototype();
   }
   
   @Override
   public ItemLink asItemLink() {
      return this.asPrototype();
   }
   
   @Override
   public Target asTarget() {
      return this.asPrototype();
   }
   
   @Override
   public ModelObject asModelObject() {
      return this.asPrototype();
   }
   
   @Override
   public SequenceSource asSequenceSource() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public WidgetContainer asWidgetContainer() {
      return this.asPrototype();
   }
   
   @Override
   public WidgetSpec getState() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public AbstractSpec getSpec() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public Object clone() {
      return this.asPrototype();
   }

   /**
    * The action a press at the point starts: a plain timeline widget starts none; a tool widget
    * gives its own.
    */
   protected unnamed.ConsumerBoundAction createAction(final double x, final double y, final unnamed.DragPoint position,
      final unnamed.PointerInfo info) {
      return null;
   }

   /** The geometry the widget is laid out with: its preferred width over the bounds it is shown in. */
   protected com.drarovan.base.geom.Geometry getGeometry() {
      return new com.drarovan.base.geom.Geometry(getPreferredWidth(), getDisplayBounds());
   }

   /** The width, in pixels, the widget asks for: the width it has now. */
   protected long getPreferredWidth() {
      return getWidth();
   }
}
