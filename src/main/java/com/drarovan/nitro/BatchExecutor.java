package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the declaration alternative that the declaration rule keeps in its
 * batchExecutor field.
 */
public class BatchExecutor extends ParserRuleContext
{
    public BatchExecutor(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 39;
    }
}
