/*
 * ANTLR parse-tree context for one parser rule, with two fields the parser fills: a
 * SwitchBlockContext of elements and a VectorValueExpression.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class VectorValueContext extends ParserRuleContext
{
    public SwitchBlockContext elements;
    public VectorValueExpression vectorValue;
    
    public VectorValueContext(ParserRuleContext parent, int invokingState)
    {
        super(parent, invokingState);
    }
    
    @Override
    public int getRuleIndex()
    {
        return 76;
    }
}
