package com.drarovan.nitro;

import unnamed.PortKind;

/**
 * Port carrying audio; its sample type may be left out (null) and is then set by the port
 * declaration to a float vector of one block.
 */
public abstract class AudioPortType extends PortType
{
   private Type type;

   AudioPortType(Type type)
   {
      this.type = type;
   }

   @Override
   public void accept(Scope2 parentScope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(parentScope);
      if (this.type != null && this.type.getScope() == null)
      {
         this.type.accept(this.getScope());
      }
   }

   @Override
   public PortKind getPortKind()
   {
      return PortKind.AUDIO;
   }

   public Type getType()
   {
      return this.type;
   }

   public void setType(Type type)
   {
      this.type = type;
   }

   @Override
   public String llvmTypeName()
   {
      return this.type.llvmTypeName();
   }


   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      super.doAnalyze();

      if (this.type != null)
      {
         this.type.ensureAnalyzed();
         this.type = this.type.getResolvedType();
      }
   }
}
