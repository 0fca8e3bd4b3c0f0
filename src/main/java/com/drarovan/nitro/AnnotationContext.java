/*
 * Parse-tree node for grammar rule 1, an annotation. Its public fields hold the name token, the
 * type reference, the expression, the built Annotation and the end token.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class AnnotationContext extends ParserRuleContext
{
   public Token nameToken;
   public NameContext typeRef;
   public ExpressionContext2 expression;
   public Annotation annotation;
   public Token endToken;
   public AnnotationContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 1; }
}
