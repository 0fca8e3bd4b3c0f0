/*
 * ANTLR parse-tree context for one parser rule, with two fields the parser fills: a
 * MetadataContext key and a DictionaryValueExpression value.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class DictionaryValueContext extends ParserRuleContext
{
    public MetadataContext dictionaryKey;
    public DictionaryValueExpression dictionaryValue;
    
    public DictionaryValueContext(ParserRuleContext parent, int invokingState)
    {
        super(parent, invokingState);
    }
    
    @Override
    public int getRuleIndex()
    {
        return 80;
    }
}
