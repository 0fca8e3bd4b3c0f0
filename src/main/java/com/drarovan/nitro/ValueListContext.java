/*
 * Parse-tree node for a list of values, with the list and a single value context; values starts
 * null.
 */
package com.drarovan.nitro;

import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class ValueListContext extends ParserRuleContext {
    public List values;
    public ValueContext value;

    public ValueListContext(final ParserRuleContext parent, final int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 22;
    }
}
