package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Base of every node of a Nitro syntax tree: files, declarations, statements, expressions,
 * annotations and types. A node goes through these steps, each at most once:
 * <ol>
 * <li>{@link #accept(Scope2)} gives it the scope it lives in (a node that opens a scope of its own
 * makes a child scope there);</li>
 * <li>{@link #ensureResolved()} binds the names it uses to their declarations;</li>
 * <li>{@link #analyze()} checks it (types, constants) through {@link #doAnalyze()};</li>
 * <li>code is written for it through the LLVM module writer.</li>
 * </ol>
 * Every node can write itself back as source text ({@link #writeSource}), write itself to the
 * binary form ({@link #serialize}, read back by a constructor taking a {@link BinaryReader}) and
 * make a copy of itself that has not gone through any step yet ({@link #copyNode}).
 */
public abstract class Copyable
{
   protected VersionTag location;
   private Scope2 scope;
   private LlvmModule llvmModule;
   private boolean resolved;
   private boolean analyzed;
   private boolean analyzing;
   private boolean flagged;

   /**
    * Where the node was written: source name, line and column; null for a node the compiler made.
    */
   public VersionTag getLocation()
   {
      return location;
   }

   public void setLocation(final VersionTag location)
   {
      this.location = location;
   }

   /**
    * Places the node in the scope it lives in.
    */
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      this.scope = scope;
   }

   public Scope2 getScope()
   {
      return scope;
   }

   /**
    * The scope the node is placed in, under the name of the module it belongs to.
    */
   public Scope2 getModule()
   {
      return scope;
   }

   /**
    * Places a node the compiler made in the scope of the node that made it, without attaching
    * what it holds.
    */
   public void setModule(final Scope2 module)
   {
      this.scope = module;
   }

   /**
    * Records the module the node is being written into.
    */
   void setModule(final LlvmModule module)
   {
      this.llvmModule = module;
   }

   LlvmModule getLlvmModule()
   {
      return llvmModule;
   }

   /**
    * The settings the program is built for, from the node's scope.
    */
   public BuildSettings getBuildSettings()
   {
      return scope.getSettings();
   }

   public BuildSettings getSettings()
   {
      return scope.getSettings();
   }

   /**
    * The compiler switches the program is built with.
    */
   public CompilerOptions getOptions()
   {
      return scope.getSettings().getOptions();
   }

   /**
    * Whether the node has been placed in a scope yet.
    */
   public boolean isRegistered()
   {
      return scope != null;
   }

   /**
    * Whether the node has been placed in a scope yet.
    */
   public boolean hasScope()
   {
      return scope != null;
   }

   /**
    * Whether the node is marked; a copy carries the mark of the node it copies.
    */
   public boolean isFlagged()
   {
      return flagged;
   }

   public void setFlagged(final boolean flagged)
   {
      this.flagged = flagged;
   }

   /**
    * Binds and checks the node, once, before it is resolved to what stands for it.
    */
   public void prepare() throws CompilerErrorException, CompilerException
   {
      ensureAnalyzed();
   }

   /**
    * Binds and checks a node the compiler made, as the nodes read from source are.
    */
   public void validate() throws CompilerErrorException, CompilerException
   {
      ensureResolved();
      ensureAnalyzed();
   }

   /**
    * Whether the node's analysis has begun (it may still be running).
    */
   boolean isAnalysisStarted()
   {
      return analyzed;
   }

   public void performAnalysis() throws CompilerErrorException, CompilerException
   {
      ensureAnalyzed();
   }

   /**
    * Whether the node is in the form simplification leaves: bound and checked.
    */
   boolean isSimplified()
   {
      return resolved && analyzed;
   }

   /**
    * Whether the node is resolved: bound, and not in the middle of its own analysis.
    */
   boolean isResolved()
   {
      return resolved && !analyzing;
   }

   /**
    * Resolves the node once; later calls do nothing.
    */
   public void ensureResolved() throws CompilerErrorException, CompilerException
   {
      if (!resolved)
      {
         resolved = true;
         resolveOperands();
      }
   }

   /**
    * Binds the names the node uses and resolves the nodes it holds. A node that holds none and
    * names nothing has nothing to bind.
    */
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
   }

   /**
    * Resolves the names the node's types use, once; the node is given back.
    */
   public Copyable resolveTypes() throws CompilerErrorException, CompilerException
   {
      ensureResolved();
      return this;
   }

   boolean isAnalyzed()
   {
      return analyzed;
   }

   /**
    * Analyzes the node once, resolved first; later calls, also those made while it is being
    * analyzed, do nothing.
    */
   public void ensureAnalyzed() throws CompilerErrorException, CompilerException
   {
      if (!analyzed)
      {
         analyzed = true;
         ensureResolved();
         analyzing = true;
         try
         {
            doAnalyze();
         }
         finally
         {
            analyzing = false;
         }
      }
   }

   public void analyze() throws CompilerErrorException, CompilerException
   {
      ensureAnalyzed();
   }

   /**
    * Checks the node: the types and values of what it holds, which it analyzes first. A node with
    * no checks of its own checks what it holds.
    */
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      resolveChildren();
   }

   /**
    * Checks what the node holds; by default the node's resolution does the checks.
    */
   protected void resolveChildren() throws CompilerErrorException, CompilerException
   {
      ensureResolved();
   }

   /**
    * The node that stands for this one once names are bound: itself, or what a name or template
    * instance refers to.
    */
   public Copyable resolveNode() throws CompilerErrorException, CompilerException
   {
      ensureResolved();
      return this;
   }

   /**
    * The node in its simplest form (a constant expression folded to its value, for example); a
    * node that can't be simplified is its own simplest form.
    */
   public Copyable simplifyNode() throws CompilerErrorException, CompilerException
   {
      return this;
   }

   /**
    * A copy of the node that has not been placed in a scope, resolved or analyzed.
    */
   public abstract Copyable copyNode();

   /**
    * Writes the node to the binary form: its kind, its fields, then the end of the node.
    */
   public abstract void serialize(BinaryWriter writer) throws IOException;

   /**
    * Writes the node as Nitro source text.
    */
   public abstract void writeSource(IndentingWriter writer) throws IOException;

   /**
    * The node as Nitro source text, for messages.
    */
   /**
    * The node as source text, for messages and value names.
    */
   public String toDisplayString()
   {
      return toSource();
   }

   /**
    * Where in the source the node was written.
    */
   public VersionTag getSourceLocation()
   {
      return getLocation();
   }

   public String toSource()
   {
      final StringWriter text = new StringWriter();
      try
      {
         writeSource(new IndentingWriter(text));
      }
      catch (final IOException e)
      {
         // A StringWriter does not fail.
         throw new IllegalStateException(e);
      }
      return text.toString().trim();
   }
}
