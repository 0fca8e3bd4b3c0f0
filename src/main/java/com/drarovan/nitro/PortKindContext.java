package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the kind of a port (audio, event, value).
 */
public class PortKindContext extends ParserRuleContext
{
    public PortKindContext(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 15;
    }
}
