/*
 * ANTLR parser rule context that holds a list of parsed elements and two template-argument
 * children, and reports rule index 34 to the runtime.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.ParserRuleContext;

public class RuleNodeContext extends ParserRuleContext {
    public List elements = new ArrayList();
    public TemplateArgumentContext first;
    public TemplateArgumentContext second;

    public RuleNodeContext(ParserRuleContext parent, int invokingStateNumber) {
        super(parent, invokingStateNumber);
    }

    @Override
    public int getRuleIndex() {
        return 34;
    }
}
