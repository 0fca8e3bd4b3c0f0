/*
 * A parser rule context that carries an array value expression and a switch block child, and
 * reports a fixed rule index.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class RuleContextNode extends ParserRuleContext {
    public ArrayValueExpression arrayValue;
    public SwitchBlockContext child;

    public RuleContextNode(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 78;
    }
}
