/*
 * ANTLR parse-tree node for rule index 62, holding two expression sub-contexts, first and second,
 * and a raw elements list that starts empty.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class ListPairContext extends ParserRuleContext
{
    public ListPairContext(ParserRuleContext parent, int invokingStateNumber)
    {
        super(parent, invokingStateNumber);
    }

    public int getRuleIndex() {
        return 62;
    }

    public ExpressionContext2 first;
    public ExpressionContext2 second;

    public List elements = new ArrayList<> ();
}
