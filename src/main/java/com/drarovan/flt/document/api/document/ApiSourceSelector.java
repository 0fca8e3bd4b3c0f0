/*
 * Lets API callers read and change which source a SourceSelectorNode points at, wrapping nodes as
 * ApiSource on the way out and unwrapping them on the way in.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.Source;
import com.drarovan.extension.api.project.routing.SourceSelector;

import unnamed.SourceNode;
import unnamed.SourceSelectorNode;

public class ApiSourceSelector extends ApiObject implements SourceSelector {

    public ApiSourceSelector(SourceSelectorNode target) {
        super(target);
    }

    @Override
    public Source getSource() {
        return wrap(((SourceSelectorNode) getTarget()).getSource(), ApiSource.class);
    }

    @Override
    public void setSource(Source source) {
        // The incoming Source is unwrapped to its SourceNode by getTarget with that class before
        // the node is set, all inside modify.
        modify(() -> ((SourceSelectorNode) getTarget()).setSource((SourceNode) getTarget(source, SourceNode.class)));
    }

}
