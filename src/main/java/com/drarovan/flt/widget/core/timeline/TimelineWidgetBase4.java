/*
 * Backs every derived property of a timeline widget with one of two sources: a duplicate of this
 * object made by toRes, or the shared DEFAULT definition from defaultValue. toRes opens a new
 * DuplicationSession on each call, so no session is shared between getters or between repeated
 * calls. The object must also be a ResCopy, since toRes casts this to that type before
 * duplicating. clone takes the same duplication path.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Settings;
import unnamed.Target;
import unnamed.TypedCopyable;
import unnamed.ValueSpec;
import unnamed.WidgetSpec;

public abstract class TimelineWidgetBase4
  extends NoteExpressionTimeline
  implements TypedCopyable
{

  protected TimelineWidgetBase4()
  {
  }


  /**
   * Does nothing; being final, subclasses cannot override it.
   */
  protected final void setup()
  {
  }


  // ==================================================================================
  // Duplication
  // ==================================================================================


  /**
   * Returns a duplicate of this object.
   */
  public ResCopy toRes()
  {
    // A fresh session per call means nothing from an earlier duplication is carried into this one.
    DuplicationSession session = new DuplicationSession();
    // Casting this to ResCopy throws ClassCastException for any subclass that is not one.
    return (ResCopy)session.duplicate( (ResCopy)this );
  }


  /**
   * Returns the shared definition instance.
   */
  public DefaultValue defaultValue()
  {
    // Every instance returns the same DEFAULT object.
    return DefaultValue.DEFAULT;
  }


  @Override
  public void checkInvariants() throws InvariantFailedException
  {
    // Adds no checks beyond the superclass ones.
    super.checkInvariants();
  }


  // ==================================================================================
  // Derived Properties
  // ==================================================================================


  @Override
  public ItemDescriptor getItemDescriptor()
  {
    // Each getter below returns either the shared definition or a toRes duplicate; none reads a
    // field of this object.
    return defaultValue();
  }


  @Override
  public com.drarovan.ramona.core.Res getRes()
  {
    // Each toRes-backed getter starts its own duplication, so two calls do not share a session.
    return toRes();
  }


  @Override
  public ValueSpec getValueSpec()
  {
    return defaultValue();
  }


  @Override
  public NoteExpressionTimeline getFile()
  {
    return toRes();
  }


  @Override
  public AudioNoteContentWidget getContentWidget()
  {
    return defaultValue();
  }


  @Override
  public NoteTimelineContent getContent()
  {
    return toRes();
  }


  @Override
  public EnabledFlag getEnabledFlag()
  {
    return defaultValue();
  }


  @Override
  public FocusState getFocusState()
  {
    return toRes();
  }


  @Override
  public OpacityValue getOpacityValue()
  {
    return defaultValue();
  }


  @Override
  public ColorValue getBackgroundColor()
  {
    return toRes();
  }


  @Override
  public TooltipValue getTooltipText()
  {
    return defaultValue();
  }


  @Override
  public NoteTimelineWidgetBase getAbstractTimelineWidget2()
  {
    return toRes();
  }


  @Override
  public Settings getSettings()
  {
    return defaultValue();
  }


  @Override
  public Layout getLayout()
  {
    return toRes();
  }


  @Override
  public LayoutSpec getDefaultLayoutSpec()
  {
    return defaultValue();
  }


  @Override
  public TimelineWidget getTimelineWidgetCopy()
  {
    return toRes();
  }


  @Override
  public Metrics getMetrics()
  {
    return defaultValue();
  }


  @Override
  public AbstractTimelineWidget getTimelineRegion()
  {
    return toRes();
  }


  @Override
  public RendererSpec getRendererSpec()
  {
    return defaultValue();
  }


  @Override
  public BackgroundPainter getBackgroundPainter()
  {
    return toRes();
  }


  @Override
  public BaseItemType getItemType()
  {
    return defaultValue();
  }


  @Override
  public BaseItem copyBaseItem()
  {
    // copyBaseItem, copyItemAccess and clone all return a toRes duplicate.
    return toRes();
  }


  @Override
  public CellWidgetBase getCellSpec()
  {
    return defaultValue();
  }


  @Override
  public ItemAccess copyItemAccess()
  {
    return toRes();
  }


  @Override
  public WidgetSpec getWidgetSpec()
  {
    return defaultValue();
  }


  @Override
  public Target getTarget()
  {
    return toRes();
  }


  @Override
  public AbstractSpec getAbstractSpec()
  {
    return defaultValue();
  }


  @Override
  public ItemLink getItemLink()
  {
    return toRes();
  }


  @Override
  public com.drarovan.ramona.core.ModelObject getModelObject()
  {
    return toRes();
  }


  @Override
  public ItemFactory getItemFactory()
  {
    return defaultValue();
  }


  @Override
  public Object clone()
  {
    // Returns a session duplicate in place of Object.clone, so it declares no
    // CloneNotSupportedException.
    return toRes();
  }
}
