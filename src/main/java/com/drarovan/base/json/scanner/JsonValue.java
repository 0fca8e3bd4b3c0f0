/*
 * Base for scanner tokens that carry a JSON value and span a begin and an end source position.
 */
package com.drarovan.base.json.scanner;

import com.drarovan.base.json.parser.DebugVariable;

public abstract class JsonValue extends DebugVariable {

    public JsonValue(final SourcePosition source, final SourcePosition end) {
        super(source, end);
    }
}
