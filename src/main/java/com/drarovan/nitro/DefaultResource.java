package com.drarovan.nitro;

import unnamed.ResourceNode;

public class DefaultResource
extends NamedNode
implements ResourceNode
{
/**
 * True when this class was loaded with assertions disabled. The value is computed once, at class
 * initialisation.
 */
static final boolean assertionsDisabled
  = !(DefaultResource.class).desiredAssertionStatus();

  protected DefaultResource()
  { super();
  }

  public String getPanelId()
  {
    return panelId;
  }

  public void setPanelId(final String value)
  {
    updatePanelId(value);
  }

  /**
   * Stores the panel id and tells the listeners, only when it differs.
   */
  protected void updatePanelId(final String value)
  {
    if (value == null ? panelId != null : !value.equals(panelId))
    {
      panelId = value;
      notifyChanged();
    }
  }

  /**
   * The panel the resource refers to (item 10099 of its descriptor).
   */
  protected String panelId;
  
  
  
}
