/*
 * ANTLR parse context for rule index 32, carrying two identifier references, name and alias, plus
 * a list of identifiers.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class ParserRuleContextAlt extends ParserRuleContext {

    public IdentifierRef name;
    public IdentifierRef alias;
    public List identifiers = new ArrayList();

    public ParserRuleContextAlt(ParserRuleContext parent, int invokingStateNumber) {
        super(parent, invokingStateNumber);
    }

    @Override
    public int getRuleIndex() {
        return 32;
    }
}
