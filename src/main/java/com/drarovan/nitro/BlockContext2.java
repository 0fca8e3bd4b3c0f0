/*
 * ANTLR parse-tree node for rule index 44, with slots for a label sub-context, a keyword token,
 * the built block and a raw item list that starts empty.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class BlockContext2 extends ParserRuleContext
{
    public BlockContext2(ParserRuleContext parent, int invokingStateNumber)
    {
        super(parent, invokingStateNumber);
    }

    public int getRuleIndex() {
        return 44;
    }

    public ArgumentListContext2 label;
    public Token keyword;

    public BlockStatement block;

    public List items = new ArrayList<> ();
}
