/*
 * Parse-tree node for rule 5, a declaration: the annotation list, a field for each kind of
 * declaration context the rule can match, and the resulting Declaration.
 */
package com.drarovan.nitro;

import org.antlr.v4.runtime.ParserRuleContext;

public class DeclarationContext5 extends ParserRuleContext
{
   public AnnotationListContext annotations;
   public StructureDeclarationContext structure;
   public EnumDeclarationContext enumDeclaration;
   public ImportDeclarationContext importDeclaration;
   public VariableDeclContext variableDecl;
   public MacroDeclarationContext macroDecl;
   public TypeAliasContext typeAlias;
   public BatchExecutor batchExecutor;
   public FunctionRuleContext functionRule;
   public ComponentDeclarationContext extraContext;
   public PropertyDeclarationContext propertyDeclaration;
   public ConstantDeclarationContext constantDeclaration;
   public DeclarationContext declarationContext;
   /**
    * Starts null and stays null until something stores the built declaration.
    */
   public Declaration declaration = null;
   public DeclarationContext5(ParserRuleContext parent, int invokingState) {
      super(parent, invokingState);
   }
   @Override public int getRuleIndex() { return 5; }
}
