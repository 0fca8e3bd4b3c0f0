/*
 * Parse-tree node for grammar rule index 7, holding a declaration's parts in public fields, with
 * the parent and invoking state passed to ParserRuleContext.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class DeclarationContext extends ParserRuleContext {
  public PropertyDeclaration propertyDeclaration;
  public AnnotationListContext name;
  public IdentifierRef initializer;
  public Token nameToken;
  public ExpressionContext2 typeSpec;

  public DeclarationContext(ParserRuleContext parent, int invokingState) {
    super(parent, invokingState);
  }

  public int getRuleIndex() {
    return 7;
  }
}
