/*
 * Base for scanner tokens: each node holds a non-null source position and renders through the
 * abstract text(), which toString returns. typeName looks up a display name in resources keyed by
 * the node's class.
 */
package com.drarovan.base.json.scanner;

import java.util.MissingResourceException;

import unnamed.ResourceStrings;
import unnamed.Assertions;

public abstract class JsonNode {

    @SuppressWarnings("rawtypes")
    public static String typeNameOf(final Class type) {
        try {
            return ResourceStrings.lookup(type, JsonNode.class, "typeName");
        } catch (final MissingResourceException e) {
            return type.getSimpleName();
        }
    }

    private final SourcePosition source;

    protected JsonNode(final SourcePosition source) {
        assert Assertions.check(source != null);
        this.source = source;
    }

    public SourcePosition getSource() {
        return source;
    }

    @Override
    public String toString() {
        return text();
    }

    public abstract String text();

    public String typeName() {
        return typeNameOf(getClass());
    }

}
