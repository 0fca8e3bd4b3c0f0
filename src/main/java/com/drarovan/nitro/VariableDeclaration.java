package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Preconditions;

/** A variable declaration with optional specifiers and initializer. */
public final class VariableDeclaration extends Declaration {
  private final String name;
  private final List specifiers;
  private Type type;
  private Expression initializer;
  private boolean isGlobal = false;
  private boolean isFinal = false;
  private boolean exported = false;
  private boolean isExternal;
  private NameTypePair value;
  private Statement initStatement;

  private boolean hasOffset = false;
  private int offset = 0;

  private boolean hasAlignment = false;
  private int alignment = 0;

  private LocalVariableMetadata metadata;
  private DebugLocation codeBuffer;
  private boolean hidden = false;
  private boolean padding = false;
  private boolean mono = false;

  VariableDeclaration(List specifiers, Type type, String name, Expression initializer) {
    assert Preconditions.check(type != null);
    assert Preconditions.check(!type.isReferenceToReference());
    assert Preconditions.check(name != null && !name.isEmpty());
    this.specifiers = specifiers == null ? Collections.EMPTY_LIST : specifiers;
    this.type = type;
    this.name = name;
    this.initializer = initializer;
  }

  public VariableDeclaration(BinaryReader in)
      throws InvalidClassIdentifierException, IOException, IllegalAccessException,
             InstantiationException, NoSuchMethodException, InvocationTargetException {
    // The field order read here must match the write order in serialize(); initializer may be
    // absent, and the three flags follow as exported, final, global.
    this(in.readNodeList(), (Type)in.readNode(),
        in.readString(), (Expression)in.readNullableNode());
    // Only these three flags travel through serialization; offset, alignment and external state
    // start at their defaults after reading.
    setExported(in.readBoolean());
    setFinal(in.readBoolean());
    setGlobal(in.readBoolean());
  }

  @Override
  public void serialize(BinaryWriter out) throws IOException {
    out.writeKind(NodeKind.VariableDeclaration);
    // Keep this sequence in step with the BinaryReader constructor, which reads the same fields
    // back in this exact order.
    out.writeNodeList(specifiers);
    out.writeNode(type);
    out.writeString(name);
    out.writeNullableNode(initializer);
    out.writeBoolean(exported);
    out.writeBoolean(isFinal);
    out.writeBoolean(isGlobal);
    out.endNode();
  }

  @Override
  public void accept(Scope2 parent)
      throws MultipleDeclarationException, DuplicateTypeException {
    super.accept(parent);
    // The name is registered in the parent's type builder before the type and initializer are
    // resolved, so a second declaration of the same name fails here.
    parent.getTypeTable().declare(name, this);
    if (!type.isRegistered()) type.accept(getScope());
    if (initializer != null) {
      initializer.accept(getScope());
    }
    if (initStatement != null) {
      initStatement.accept(getScope());
    }
    // Specifiers resolve against the parent scope, unlike type and initializer, which use this
    // declaration's own builder.
    for (Object obj : specifiers) {
      Specifier spec = (Specifier)obj;
      spec.accept(parent);
    }
  }

  @Override
  protected void registerMetadata(LlvmModule builder)
      throws MissingFileException, CompilerException {
    super.registerMetadata(builder);
    // The metadata created here is what compileAlloca() later passes to the debug declare, so
    // registration must run first.
    metadata = builder.createVariable(this);
    // The enclosing function's subprogram lists the variable among its retained nodes.
    final FunctionDeclaration function = getScope().getFunction();
    if (function != null && metadata != null) {
      final SubprogramMetadata subprogram = builder.getFunction(function);
      if (subprogram != null) {
        subprogram.addRetainedNode(metadata);
      }
    }
  }

  /**
   * Allocates stack space for non-final variables and declares them for debugging.
   *
   * @param module current module builder
   */
  @Override
  void resolve(LlvmModuleWriter module)
      throws MissingFileException, CompilerException, IOException {
    prepare(module);
    // Final declarations only hold a value, no allocation is generated
    if (!isFinal) {
      // The alignment passed to the alloca is the AlignAs value when one was given, otherwise the
      // type's natural alignment.
      value = module.createAlloca(type, 1, getOffset(), name);
      module.emitDebugDeclare(value, metadata, codeBuffer);
    }
  }

  /**
   * Generate variable declaration with LLVM code generation
   *
   * @param module current module builder
   */
  @Override
  public void doResolve(LlvmModuleWriter module)
      throws CompilerErrorException, MissingFileException,
             CompilerException, IOException {
    // Global is checked before final, so a final global still becomes a global variable rather
    // than a plain value.
    if (isGlobal) {
      // Global variables may be final or non-final
      assert Preconditions.check(initStatement == null);
      value = module.globalVariable(name, type, initializer != null ? initializer.evaluate(module) : null);
    } else if (isFinal) {
      // Final assignments only initialize a value, no more related code is generated
      assert Preconditions.check(initStatement == null);
      // Final locals need an initializer; analyze() rejects a final declaration without one, so
      // this is not null here.
      value = initializer.evaluate(module);
    } else {
      // Non-final locals rely on compileAlloca() having set value; the init statement then stores
      // into that slot.
      assert Preconditions.check(value != null, "compileAlloca() was not called");
      if (initStatement != null) {
        initStatement.registerSymbols(module);
      }
    }
  }

  public void writeDeclaration(IndentingWriter out) throws IOException {
    writeAnnotations(out);
    // Specifiers are written after "final" and before the type, so the emitted source reads e.g.
    // "final <specifiers> int x = 1;".
    if (isFinal) out.write("final ");
    for (Object specifier : specifiers) {
      Specifier spec = (Specifier) specifier;
      spec.writeSource(out);
    }
    type.writeSource(out);
    out.space();
    out.write(name);
    if (initializer != null) {
      out.space();
      out.write('=');
      out.space();
      initializer.writeSource(out);
    }
    out.write(';');
  }

  @Override
  public void writeSource(IndentingWriter out) throws IOException {
    writeDeclaration(out);
    out.newLine();
  }

  /**
   * Resolving a variable binds the name of its type to the type it names, which a structure's
   * layout and a component's constructor read.
   */
  @Override
  protected void resolveOperands() throws CompilerErrorException, CompilerException {
    type.ensureResolved();
    type = type.getActualType();
  }

  @Override
  protected void doAnalyze()
      throws CompilerErrorException, CompilerException {
    // A MonoSpecifier marks the variable exported and an AlignAsSpecifier overrides the allocation
    // offset; other specifiers are only analyzed.
    for (Object spec1 : specifiers) {
      Specifier spec = (Specifier)spec1;
      spec.ensureAnalyzed();
      if (spec instanceof MonoSpecifier) {
        setExported(true);
      } else if (spec instanceof AlignAsSpecifier) {
        setOffset(((AlignAsSpecifier) spec).getValue());
      }
    }
    // Checked before any type work so a final with no value fails early with the declaration's
    // location.
    if (isFinal && initializer == null) {
      throw new CompilerException(getLocation(),
                                  "Final variable declaration must have a value.");
    }
    type.ensureAnalyzed();
    type = type.resolveType();
    if (initializer != null) {
      initializer.ensureAnalyzed();
      initializer = initializer.resolveExpression();
      // A reference-typed initializer is dereferenced so the variable stores the referenced value,
      // not the reference.
      if (initializer.getType().isReference()) {
        initializer = ReferenceDereferenceExpression.dereference(initializer);
      }
      // Plain locals get their value through a separate assignment, or a reference init for
      // reference-typed variables, compiled after the alloca.
      if (!isFinal && !isGlobal) {
        // The initial value is written by a statement that runs after space
        // for the value has been allocated.
        if (type.isReferenceType()) {
          initStatement = new ReferenceInitStatement(new IdentifierExpression(name), initializer);
        } else {
          initStatement = new AssignStatement(new IdentifierExpression(name), initializer);
        }
        initStatement.accept(getScope());
        initStatement.ensureAnalyzed();
      } else {
        // Final and global initializers are evaluated directly, so for value types they are cast
        // to the declared type here; this cast may convert the value.
        if (!type.isReferenceType()) {
          // Always dereference and reference on value types.
          // Type conversion might happen here, so watch out.
          initializer = CastExpression.wrap(
              new ReferenceDereferenceExpression(initializer), type, getScope(), true);
        }
      }
    } else if (type instanceof StructureType) {
      StructureDeclaration decl = ((StructureType)type).getDeclaration();
      // The structure must be resolved or defined before its constructor can be looked up.
      assert Preconditions.check(decl.isResolved() || decl.isDefined());
      FunctionDeclaration ctor = decl.getConstructor();
      if (ctor != null) {
        initStatement = new CallExpression(
            new MemberAccessExpression(new IdentifierExpression(name), ctor.describe()),
            new ArrayList());
        initStatement.accept(getScope());
        initStatement.setLocation(getLocation());
        initStatement.ensureAnalyzed();
        // The simplified form replaces the call, so compile() runs that result.
        initStatement = initStatement.simplifyStatement();
      }
    }
  }

  @Override
  public NameTypePair getValueType() {
    assert Preconditions.check(isResolved());
    assert Preconditions.check(value != null);
    return value;
  }

  @Override
  public String describe() {
    return name;
  }

  @Override
  public Type getType() {
    return type;
  }


  public VariableDeclaration resolveVariable()
      throws CompilerErrorException, CompilerException {
    assert Preconditions.check(isResolved());
    type = type.resolveType();
    if (initStatement != null) {
      initStatement = initStatement.simplifyStatement();
    }
    return this;
  }

  public VariableDeclaration copyVariable() {
    // Specifiers, type and initializer are deep-copied; offset, alignment, external state, value
    // and metadata are not carried over and start afresh on the copy.
    List specs = new ArrayList(specifiers.size());
    for (Object specifier : specifiers) {
      Specifier spec = (Specifier)specifier;
      specs.add(spec.copySpecifier());
    }
    VariableDeclaration copy = new VariableDeclaration(specs, type.copy(), name,
                                                       initializer != null ? initializer.copy() : null);
    copy.setLocation(getLocation());
    copy.setFinal(isFinal);
    copy.setExported(exported);
    copy.setGlobal(isGlobal);
    return copy;
  }


  @Override
  public Declaration copy() {
    return copyVariable();
  }

  @Override
  public Declaration getMember(String name)
      throws MemberAccessOnPointerException, MemberNotFoundException {
    return type.getMember(name);
  }

  public void setExported(boolean exported) {
    this.exported = exported;
  }

  public boolean isExported() {
    assert Preconditions.check(isResolved());
    return exported;
  }

  void setOffset(int offset) {
    hasOffset = true;
    this.offset = offset;
  }

  int getOffset() {
    if (hasOffset) {
      return offset;
    }
    // Falls back to the type's alignment when no AlignAs value was recorded, e.g. 16 for a
    // float32<4> vector.
    return getType().alignment();
  }

  @Override
  public Declaration resolveSelf() throws CompilerErrorException, CompilerException {
    return resolveVariable();
  }

  @Override
  public Copyable resolveNode() throws CompilerErrorException, CompilerException {
    return resolveVariable();
  }

  @Override
  public Copyable copyNode() {
    return copyVariable();
  }

  public Expression getInitializer() {
    return initializer;
  }

  public boolean isFinal() {
    return isFinal;
  }

  public void setFinal(boolean aFinal) {
    isFinal = aFinal;
  }

  @Override
  public Object clone() {
    return copyVariable();
  }

  public void setGlobal(boolean global) {
    isGlobal = global;
  }

  public void setAlignment(int align) {
    // Alignment may be set only once; a second call trips the assertion.
    assert Preconditions.check(!hasAlignment);
    hasAlignment = true;
    this.alignment = align;
  }

  public int getAlignment() {
    assert Preconditions.check(hasAlignment);
    return alignment;
  }

  /**
   * Hidden variables are made by the compiler; they get no debug entry of their own.
   */
  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  /**
   * Padding variables only fill space in a structure's layout.
   */
  public void setPadding(boolean padding) {
    this.padding = padding;
  }

  public boolean isPadding() {
    return padding;
  }

  /**
   * Padding gets no member entry in the debug description of its structure.
   */
  public boolean isSkipped() {
    return padding;
  }

  /**
   * Mono variables live in the component's shared mono structure rather than in each instance.
   */
  public void setMono(boolean mono) {
    this.mono = mono;
  }

  public boolean isMono() {
    return mono;
  }

  /**
   * A mono variable is not reachable as a member of the instance structure.
   */
  public boolean isUnreachable() {
    return mono;
  }

  /**
   * Declared with the mono specifier.
   */
  public boolean isEligibleForMono() {
    for (Object spec : specifiers) {
      if (spec instanceof MonoSpecifier) {
        return true;
      }
    }
    return false;
  }

  /**
   * The variable as a member of a structure: same type and name, no initializer.
   */
  public VariableDeclaration asMember() {
    VariableDeclaration member = new VariableDeclaration(null, type.copyType(), name, null);
    member.setLocation(getLocation());
    return member;
  }

  /**
   * The alignment given with the declaration, 0 when none was given.
   */
  public int getDeclaredAlignment() {
    return hasAlignment ? alignment : 0;
  }

  public int getRequiredAlignment() {
    return getDeclaredAlignment();
  }

  /**
   * Records the debug location the variable's allocation and declare are written with.
   */
  void prepare(LlvmModuleWriter module) throws MissingFileException, CompilerException {
    codeBuffer = module.getModule().getLineLocation(getLocation(), getScope());
  }

  public void setExternal(boolean external) {
    isExternal = external;
  }

  public boolean isExternal() {
    return isExternal;
  }
}
