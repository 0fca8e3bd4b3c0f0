/*
 * A port carrying events whose values have one type. At accept the value type is placed in the
 * port's scope unless it already has a scope. Analysis replaces the value type with its resolved
 * type, which also supplies the port's LLVM type.
 */
package com.drarovan.nitro;

import unnamed.PortKind;

public abstract class EventPortType extends PortType
{
   private Type valueType;

   EventPortType(Type type)
   {
      this.valueType = type;
   }

   @Override
   public void accept(Scope2 parentScope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(parentScope);
      // A value type that already has a scope keeps it.
      if (this.valueType.getScope() == null)
      {
         this.valueType.accept(this.getScope());
      }
   }

   @Override
   public PortKind getPortKind()
   {
      return PortKind.EVENT;
   }

   public Type getValueType()
   {
      return this.valueType;
   }

   @Override
   public String llvmTypeName()
   {
      return this.valueType.llvmTypeName();
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      super.doAnalyze();

      this.valueType.ensureAnalyzed();

      this.valueType = this.valueType.getResolvedType();
   }
}
