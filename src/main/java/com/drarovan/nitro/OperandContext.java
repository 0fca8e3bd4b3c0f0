package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for one operand of an instruction-like expression.
 */
public class OperandContext extends ParserRuleContext
{
    public OperandContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 74;
    }
}
