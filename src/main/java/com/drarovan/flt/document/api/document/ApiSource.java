/*
 * Wraps a SourceNode as the API's routing Source, adding nothing to the inherited ApiObject
 * behaviour.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.routing.Source;

import unnamed.SourceNode;

public class ApiSource extends ApiObject implements Source {

    public ApiSource(SourceNode target) {
        super(target);
    }
}
