/*
 * Send statement that copies one value into a port as an event. doAnalyze finds the port and
 * builds its access, then fills the inherited body in this order: a cached copy of the value, an
 * invariant check on it, the event header, a binding or assignment of the event slot, the event
 * count increment and, for value ports, a store into the port. The node is never emitted itself;
 * registerSymbols always throws.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.PortKind;

public class SendStatement extends BasicSendStatement
{
    SendStatement(String portName, Expression portIndex, Expression value, boolean noIndex)
    {
        super(portName, portIndex);
        this.value = value;
        this.noIndex = noIndex;
    }
    
    public SendStatement(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // noIndex is not serialized, so a statement read back always has noIndex false.
        this(reader.readString(), (Expression) reader.readNullableNode(), (Expression) reader.readNode(), false);
    }
    
    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        out.writeKind(NodeKind.SendStatement);
        out.writeString(portName);
        out.writeNullableNode(portIndex);
        out.writeNode(value);
        out.endNode();
    }
    
    @Override
    public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException
    {
        super.accept(builder);
        value.accept(getScope());
    }
    
    @Override
    public void writeSource(IndentingWriter out) throws IOException
    {
        out.write("send ");
        out.write(portName);
        
        if (portIndex != null)
        {
            out.write('[');
            portIndex.writeSource(out);
            out.write(']');
        }
        
        out.write(' ');
        value.writeSource(out);
        
        // When the inherited body exists, it is printed on a new line. Otherwise the statement
        // ends with ";".
        if (body != null)
        {
            out.newLine();
            body.writeSource(out);
        }
        else
        {
            out.write(';');
        }
        
        out.newLine();
    }

    public SendStatement copy()
    {
        // Deep-copies the index and the value and keeps noIndex; the generated body is not copied.
        SendStatement stmt = new SendStatement(portName, portIndex != null ? portIndex.copy() : null, value.copy(), noIndex);
        stmt.setLocation(getLocation());
        return stmt;
    }
    
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        findPort();
        
        buildPortAccess();
        
        // The cached node is added to body first and then used as the source for the invariant
        // check, the event slot and the value-port store, so value is not re-read for each of
        // them.
        final CachedExpression data = new CachedExpression(value.copy());
        
        body.addStatement(data);
        
        InvariantChecks.addInvariantCheck(body, data, port.getDataType());
        
        Expression header;
        
        // Without an index, the header is the constant -2147483648. With an index, it is the
        // sample index cast to Int32Type and shifted left by 8; for example, index 5 gives 1280.
        if (noIndex)
            header = new IntegerValueExpression(-2147483648L);
        else
            header = new LShiftExpression(
            CastExpression.wrap(new IdentifierExpression("__sampleIndex"), new Int32Type(), getScope(), false),
            new IntegerValueExpression(8L));
        
        writeEventHeader(header);
        
        // When the port type is a reference, the event slot is bound to the cached value;
        // otherwise the value is assigned into the slot.
        if (port.getPortType().isReference())
        {
            final ReferenceInitStatement refInit = new ReferenceInitStatement(
            new MemberAccessExpression(new ArrayAccessExpression(portPointer, new IntegerValueExpression(0L)), "event"),
            data);
            refInit.setLocation(getLocation());
            body.addStatement(refInit);
        }
        else
        {
            final AssignStatement assign = new AssignStatement(
            new MemberAccessExpression(new ArrayAccessExpression(portPointer, new IntegerValueExpression(0L)), "event"),
            data);
            assign.setLocation(getLocation());
            body.addStatement(assign);
        }
        
        incrementEventCount();
        
        if (port.getKind() == PortKind.VALUE)
        {
            // The index is copied again, so this port access gets its own node.
            final AssignStatement assign = new AssignStatement(
            ComponentDeclaration.getPortAccess(port, portIndex != null ? portIndex.copy() : null), data);
            assign.setLocation(getLocation());
            body.addStatement(assign);
        }
        
        finishBlock();
    }
    
    @Override
    void accept(LlvmModuleWriter strategy)
    {
    }
    
    @Override
    public void registerSymbols(LlvmModuleWriter context)
    {
        throw new IllegalStateException("should never compile this statement");
    }
    
    @Override
    public Statement copyStatement()
    {
        return this.copy();
    }
    
    @Override
    public Copyable copyNode()
    {
        return this.copy();
    }
    
    @Override
    public Object clone()
    {
        return this.copy();
    }
    
    private final Expression value;
    /**
     * True when the send carries no sample index, which makes doAnalyze use the constant header.
     */
    private final boolean noIndex;
}
