package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * "name(a, b)" where name is a macro: the call stands for a copy of the macro's body, placed in a
 * scope of its own in which each parameter is a constant bound to its argument. The arguments are
 * checked in the scope of the call and evaluated once, before the body.
 */
final class MacroCallExpression extends Expression
{
   MacroCallExpression(final String name, final List arguments)
   {
      this.name = name;
      for (final Expression argument : (List<Expression>) arguments)
         this.arguments.add(argument);
   }


   public MacroCallExpression(final BinaryReader reader) throws InvalidClassIdentifierException,
      IOException, IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException
   {
      this(reader.readString(), reader.readNodeList());
   }


   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.MacroCallExpression);
      writer.writeString(name);
      writer.writeNodeList(arguments);
      writer.endNode();
   }


   @Override
   int getPrecedence()
   {
      return 0;
   }


   @Override
   Type getType()
   {
      return expansion != null ? expansion.getType() : null;
   }


   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);
      for (final Expression argument : (List<Expression>) arguments)
         argument.accept(getScope());
   }


   /**
    * Finds the macro, checks the arguments where the call stands, binds each to its parameter in
    * the expansion's own scope and checks the copy of the body there.
    */
   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      final MacroDeclaration macro = getScope().getScope().lookupMacro(name);
      if (macro == null)
         throw new CompilerException(getLocation(), "Undeclared macro " + name);

      final List parameters = macro.getParameters();
      if (parameters.size() != arguments.size())
         throw new CompilerException(getLocation(), "Macro " + name + " takes " + parameters.size()
            + " arguments, not " + arguments.size());

      final Statement body = macro.getBody().copyStatement();
      if (!(body instanceof Expression))
         throw new CompilerException(getLocation(), "Macro " + name + " gives no value");

      final Scope2 expansionScope = new Scope2(getScope(), name, getLocation());
      bindings.clear();
      for (int i = 0; i < parameters.size(); i++)
      {
         final Expression argument = (Expression) arguments.get(i);
         // Checked before the binding is declared, so an argument that uses a name the macro
         // also takes as a parameter means the name where the call stands.
         argument.ensureAnalyzed();
         // bound to the argument's value, where the argument names a variable's storage
         final ConstantDeclaration binding = new ConstantDeclaration(null, (String) parameters.get(i),
            ReferenceDereferenceExpression.dereference(ReferenceDereferenceExpression.dereference(argument)));
         binding.setLocation(getLocation());
         binding.accept(expansionScope);
         binding.ensureAnalyzed();
         bindings.add(binding);
      }

      expansion = (Expression) body;
      expansion.setLocation(getLocation());
      expansion.accept(expansionScope);
      expansion.ensureAnalyzed();
      expansion = expansion.resolve();
   }


   @Override
   NameTypePair evaluate(final LlvmModuleWriter writer)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      for (final Iterator iterator = bindings.iterator(); iterator.hasNext();)
         ((ConstantDeclaration) iterator.next()).resolveOnce(writer);

      value = expansion.evaluate(writer);
      return value;
   }


   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write(name);
      writer.write('(');
      boolean isFirst = true;
      for (final Expression argument : (List<Expression>) arguments)
      {
         if (isFirst)
            isFirst = false;
         else
            writer.write(", ");
         argument.writeSource(writer);
      }
      writer.write(')');
   }


   @Override
   public Expression copy()
   {
      final List copies = new ArrayList();
      for (final Expression argument : (List<Expression>) arguments)
         copies.add(argument.copy());
      final MacroCallExpression copy = new MacroCallExpression(name, copies);
      copy.setLocation(getLocation());
      return copy;
   }


   @Override
   public Copyable copyNode()
   {
      return copy();
   }


   private final String name;

   private final List arguments = new ArrayList();

   /**
    * The parameters bound to the arguments, one constant each, in the order of the parameters.
    */
   private final List bindings = new ArrayList();

   private Expression expansion;
}
