package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class PortDeclarationContext extends ParserRuleContext
{
   public AnnotationListContext annotations;
   public Token startToken;
   public IdentifierRef identifierRef;
   public Type type = null;
   public Token endToken;
   public Expression defaultValue = null;
   public ExpressionContext2 expression;
   public BlockStatement body = null;
   public PortDeclaration port;
   public PortKindContext portKind;
   public String name = "";
   public Lvl lvlContext;
   public Lvl lvlEnd;
   public BlockContext2 blockContext;
   public PortDeclarationContext(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   /**
    * Rule index 13; type, defaultValue and body stay null when absent from the source.
    */
   @Override public int getRuleIndex() { return 13; }
}
