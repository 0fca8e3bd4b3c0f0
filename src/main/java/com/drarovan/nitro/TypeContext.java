/*
 * Parse-tree node for rule index 30, holding a Type in a public field.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class TypeContext extends ParserRuleContext {
  public Type type;

  @Override
  public int getRuleIndex() {
    return 30;
  }

  public TypeContext(ParserRuleContext parent, int invokingState) {
    super(parent, invokingState);
  }
}
