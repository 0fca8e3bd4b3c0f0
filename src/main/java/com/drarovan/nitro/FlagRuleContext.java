/*
 * ANTLR parse-tree node whose result is a single boolean left in a public field.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class FlagRuleContext extends ParserRuleContext {

    public boolean flag;

    public FlagRuleContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 86;
    }
}
