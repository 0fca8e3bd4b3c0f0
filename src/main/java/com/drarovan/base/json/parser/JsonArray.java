/*
 * Holds a JSON array's values in the order they were added and prints them back as compact JSON
 * text. The parser adds the items only after reading the closing bracket; arrays made in code have
 * NONE positions.
 */
package com.drarovan.base.json.parser;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.json.scanner.SourcePosition;

/**
 * A JSON array: its values in order.
 */
public class JsonArray extends DebugVariable {

    private final List<DebugVariable> items = new ArrayList<>();

    /**
     * An empty array made in code, to be filled with add.
     */
    public JsonArray() {
        this(SourcePosition.NONE, SourcePosition.NONE);
    }

    public JsonArray(final SourcePosition source, final SourcePosition end) {
        super(source, end);
    }

    public void add(final DebugVariable value) {
        items.add(value);
    }

    public List<DebugVariable> items() {
        // The live list: changes made through it change the array.
        return items;
    }

    @Override
    public String text() {
        final StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            // String items are quoted again through toJsonText, so the string a followed by an
            // empty array gives ["a",[]].
            builder.append(JsonObject.toJsonText(items.get(i)));
        }
        return builder.append(']').toString();
    }
}
