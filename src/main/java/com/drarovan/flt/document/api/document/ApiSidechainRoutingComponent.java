/*
 * Exposes a sidechain node as a component whose input source can be set, or cleared with null,
 * inside modify().
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.component.SidechainComponent;
import com.drarovan.extension.api.project.routing.Source;

import unnamed.SidechainNode;
import unnamed.SourceRef;

public class ApiSidechainRoutingComponent extends ApiComponent implements SidechainComponent
{
  public ApiSidechainRoutingComponent(final SidechainNode target)
  {
    super(target);
  }

  @Override
  public void setSource(final Source source)
  {
    modify(() -> {
      final SidechainNode target = (SidechainNode) getTarget();
      SourceRef sourceRef = null;
      // A null source leaves sourceRef null, which clears the sidechain input.
      if (source != null) {
        // A non-null source must be an ApiSource whose target is a SourceRef.
        sourceRef = (SourceRef) ((ApiSource) source).getTarget();
      }
      target.getSidechainInput().setSource(sourceRef);
    });
  }
}
