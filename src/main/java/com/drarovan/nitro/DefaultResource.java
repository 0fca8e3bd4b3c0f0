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
  
  
  
}
