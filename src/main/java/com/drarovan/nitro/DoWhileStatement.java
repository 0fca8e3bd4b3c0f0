/*
 * Compiles a do-while loop. accept gives it a new loop scope shared by body and condition.
 * resolveChildren analyzes both, requires a boolean condition and simplifies them. registerSymbols
 * lays out a body block, then a condition block and an exit block. simplifyStatement only asserts
 * that both parts are resolved, so resolveChildren must run first.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.AssertionSupport;

final class DoWhileStatement extends Statement {
  private Statement body;
  private Expression condition;

  DoWhileStatement(Statement body, Expression condition) {
    this.body = body;
    this.condition = condition;
  }

  public DoWhileStatement(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    this((Statement)deserializer.readNode(), (Expression)deserializer.readNode());
  }

  @Override
  public void serialize(BinaryWriter serializer) throws IOException {
    serializer.writeKind(NodeKind.DoWhileStatement);
    serializer.writeNode(this.body);
    serializer.writeNode(this.condition);
    serializer.endNode();
  }

  @Override
  public void accept(Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
    // The child scope named do-while is marked as a loop, and the labels later stored with
    // setLoopLabels belong to it.
    super.accept((new Scope2(scope, "do-while")));
    this.getScope().markLoop();
    this.body.accept(this.getScope());
    this.condition.accept(this.getScope());
  }

  @Override
  public void writeSource(IndentingWriter writer) throws IOException {
    writer.println("do");
    this.body.writeSource(writer);
    writer.print("while (");
    this.condition.writeSource(writer);
    writer.println(");");
  }

  @Override
  protected void resolveChildren() throws CompilerErrorException, CompilerException {
    // The condition gets two dereference wrappers before analysis, and the boolean check and
    // simplification follow; the body is analyzed only after the condition is done.
    this.condition = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(this.condition));
    this.condition.analyze();
    this.condition = TypeChecks.requireBoolean(this.condition);
    this.condition = this.condition.simplify();
    this.body.analyze();
    this.body = this.body.simplifyStatement();
  }

  @Override
  public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
    assert AssertionSupport.check(this.condition.isResolved());

    assert AssertionSupport.check(this.body.isResolved());

    return this;
  }

  @Override
  public boolean isTerminal() throws CompilerErrorException, CompilerException {
    // The body runs at least once before any condition test, so the loop is terminal exactly when
    // its body is.
    return this.body.isTerminal();
  }

  @Override
  void accept(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
    this.condition.accept(writer);
    this.body.accept(writer);
  }

  @Override
  public void registerSymbols(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
    this.emitDebugLocation(writer);
    // One metadata id numbers all three labels, so id 12 gives DoWhileStmt_12, DoWhileCond_12 and
    // DoWhileEnd_12, which keeps different loops' labels apart.
    int labelIndex = writer.nextMetadataId();
    String condLabel = "DoWhileCond_" + labelIndex;
    String stmtLabel = "DoWhileStmt_" + labelIndex;
    String endLabel = "DoWhileEnd_" + labelIndex;
    // The condition and end labels are stored in the loop scope before the body is emitted, so
    // code emitted inside the body can look them up.
    this.getScope().setLoopLabels(condLabel, endLabel);
    // The branch ends the current block before the body block opens; later, the conditional branch
    // returns to the body block when true and goes to the end block when false.
    writer.createBranch(stmtLabel, this.debugLocation);
    writer.startBlock(stmtLabel);
    this.body.registerSymbols(writer);
    // A body that always leaves the loop needs no condition block.
    if (!this.body.isTerminal()) {
      writer.createBranch(condLabel, this.debugLocation);
      writer.startBlock(condLabel);
      this.condition.registerSymbols(writer);
      writer.createCondBranch(this.condition.getEmittedValue(), stmtLabel, endLabel, this.debugLocation);
      // The end block is opened only here, so with a terminal body no DoWhileEnd block is emitted.
      writer.startBlock(endLabel);
    }

  }

  public DoWhileStatement copy() {
    // Body and condition are deep-copied and the location is kept.
    DoWhileStatement statement = new DoWhileStatement(this.body.copyStatement(), this.condition.copyExpression());
    statement.setLocation(this.getLocation());
    return statement;
  }

  @Override
  public Statement copyStatement() {
    return this.copy();
  }

  @Override
  public Copyable resolveNode() throws CompilerErrorException, CompilerException {
    return this.simplifyStatement();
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
