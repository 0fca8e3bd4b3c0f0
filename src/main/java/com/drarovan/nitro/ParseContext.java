/*
 * Parser rule context whose public fields (tokens, child contexts and an expression) are filled in
 * while its rule is parsed. getRuleIndex returns the fixed rule number 71.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

public class ParseContext extends ParserRuleContext {
   public ParseContext(ParserRuleContext parent, int invokingStateNumber) {
      super(parent, invokingStateNumber);
   }

   public int getRuleIndex() {
      return 71;
   }

   public RuleNodeContext modifiers;
   public StatementContext typeSpec;
   public Expression expression;
   public Token nameToken;
   public ExpressionContext2 condition;
   public ParseContext parentContext;
   public TypeContext body;
   public Token keywordToken;
   public ListPairContext arguments;
   public DeclarationContext3 initializer;
}
