package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * Parse-tree node for the statement part of an expression statement (the field statement of
 * ExpressionStatementContext2).
 */
public class ConnectableAudioBusRes extends ParserRuleContext
{
    public ConnectableAudioBusRes(ParserRuleContext parent, int invokingState) {
        super(parent, invokingState);
    }

    @Override
    public int getRuleIndex() {
        return 47;
    }
}
