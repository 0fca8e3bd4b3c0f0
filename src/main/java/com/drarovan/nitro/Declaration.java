package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AssertionSupport;

/**
 * Base for named program entities. Subclasses that do not override getType, getValueType or
 * findMember make those calls throw.
 */
public abstract class Declaration extends Copyable {
  final List<Annotation> annotations = new ArrayList();
  private boolean exported = false;
  private String label = "";
  private boolean resolved = false;
  private boolean resolving = false;

  abstract void resolve(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException;

  // Runs doResolve at most once and ignores re-entrant calls while it is running.
  final void resolveOnce(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
    if (!this.resolved && !this.resolving) {
      this.resolving = true;
      this.doResolve(writer);
      this.resolved = true;
      this.resolving = false;
    }

  }

  protected abstract void doResolve(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException;

  NameTypePair getValueType() {
    throw new IllegalStateException("Unimplemented");
  }

  Declaration findMember(String name) throws MemberAccessOnPointerException, MemberNotFoundException {
    throw new MemberNotFoundException(this, name);
  }

  public abstract String describe();

  /**
   * The member with the given name, which must exist.
   */
  public Declaration fail(String name) throws MemberNotFoundException {
    final Declaration member;
    try {
      member = this.findMember(name);
    } catch (MemberAccessOnPointerException e) {
      throw new MemberNotFoundException(this, name);
    }
    if (member == null) {
      throw new MemberNotFoundException(this, name);
    }
    return member;
  }

  public Declaration getMember(String name) throws MemberAccessOnPointerException, MemberNotFoundException {
    return this.findMember(name);
  }

  /**
   * The declaration once the names it uses are bound.
   */
  public Declaration resolve() throws CompilerErrorException, CompilerException {
    return this.resolveSelf();
  }

  /**
   * Completes the declaration once its members are known.
   */
  public void resolveComponent() throws CompilerErrorException, CompilerException {
    this.resolveSelf();
  }

  /**
   * Records the module whose debug information describes the declaration.
   */
  protected void registerMetadata(LlvmModule builder) throws MissingFileException, CompilerException {
    this.setModule(builder);
  }

  /**
   * The type the declaration was declared with.
   */
  public Type getDeclaredType() {
    return this.getType();
  }

  /**
   * Whether the declaration lives inside a function.
   */
  boolean isLocal() {
    return this.getScope() != null && this.getScope().isFunction();
  }

  /**
   * Whether the compiler made the declaration rather than a source: it has no location.
   */
  public boolean isBuiltin() {
    return this.getLocation() == null;
  }

  /**
   * Whether the declaration's code has been written.
   */
  public boolean isWritten() {
    return this.resolved;
  }

  public Declaration resolveSelf() throws CompilerErrorException, CompilerException {
    return this;
  }

  public Type getType() {
    throw new IllegalStateException("This declaration has no type!");
  }

  public abstract Declaration copy();

  public boolean isExported() {
    return this.exported;
  }

  public void setExported(boolean exported) {
    this.exported = exported;
  }

  public void addAnnotations(List annotations) {
    this.annotations.addAll(annotations);
  }

  boolean isValid() {
    return true;
  }

  /**
   * The annotations are bound to this declaration's own scope, which is only set once super.accept
   * has run, so that call must come first.
   */
  @Override
  public void accept(Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
    super.accept(scope);
    Iterator iterator = this.annotations.iterator();

    while(iterator.hasNext()) {
      Annotation annotation = (Annotation)iterator.next();
      annotation.accept(this.getScope());
    }

  }

  protected void writeAnnotations(IndentingWriter writer) throws IOException {
    Iterator iterator = this.annotations.iterator();

    while(iterator.hasNext()) {
      Annotation annotation = (Annotation)iterator.next();
      annotation.writeSource(writer);
    }

  }

  /**
   * Labels must not contain '%'; this is checked only when assertions are enabled.
   */
  public void setLabel(String label) {
    assert AssertionSupport.check(!label.contains("%"));

    this.label = label;
  }

  public String getLabel() {
    return this.label;
  }

  /**
   * The declaration as it is written, for a message about it (one without a name, a static
   * assertion, is shown too).
   */
  public String describeDeclaration() {
    return this.toSource();
  }

  @Override
  public Copyable resolveNode() throws CompilerErrorException, CompilerException {
    return this.resolveSelf();
  }

  @Override
  public Copyable copyNode() {
    return this.copy();
  }

  @Override
  public Object clone() {
    return this.copy();
  }
}
