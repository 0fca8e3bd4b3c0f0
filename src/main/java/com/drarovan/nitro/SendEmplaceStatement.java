/*
 * Send statement that builds an event in place in a port's storage instead of copying a value
 * there. doAnalyze uses the BasicSendStatement helpers to find the port and build its access. It
 * then fills body with a reference variable named by eventName, the event header, a binding of
 * that variable to the port's event slot, a constructor call for structure types, a copy of the
 * written block, an invariant check, the event count increment and, for value ports, a store into
 * the port. registerSymbols emits only that generated body.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.PortKind;

public class SendEmplaceStatement extends BasicSendStatement
{
    SendEmplaceStatement(String portName, Expression portIndex, String eventName, BlockStatement body)
    {
        super(portName, portIndex);
        this.eventName = eventName;
        this.eventBody = body;
    }
    
    public SendEmplaceStatement(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // Fields are read in the order serialize writes them: port name, optional index, event
        // name, optional block.
        this(reader.readString(), (Expression) reader.readNullableNode(), reader.readString(),
        (BlockStatement) reader.readNullableNode());
    }
    
    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        out.writeKind(NodeKind.SendEmplaceStatement);
        out.writeString(portName);
        out.writeNullableNode(portIndex);
        out.writeString(eventName);
        out.writeNullableNode(eventBody);
        out.endNode();
    }
    
    @Override
    public void writeSource(IndentingWriter out) throws IOException
    {
        out.write("send_emplace ");
        out.write(portName);
        
        if (portIndex != null)
        {
            out.write('[');
            portIndex.writeSource(out);
            out.write(']');
        }
        
        out.write(' ');
        out.writeString(eventName);
        
        // When the inherited body exists, it is printed on a new line. Otherwise the written
        // eventBody is printed straight after the event name.
        if (body != null)
        {
            out.newLine();
            body.writeSource(out);
        }
        else
        {
            eventBody.writeSource(out);
        }
        
        out.newLine();
    }

    public SendEmplaceStatement copy()
    {
        // The port index is copied, so the copy is linked and analyzed on its own; the event body is
        // shared with the original, not deep copied.
        SendEmplaceStatement stmt = new SendEmplaceStatement(portName, portIndex != null ? portIndex.copy() : null, eventName, eventBody);
        stmt.setLocation(getLocation());
        return stmt;
    }
    
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        findPort();
        
        buildPortAccess();
        
        // The event name is declared in body as a reference to the port's data type, so the copied
        // block can refer to the event under that name.
        final VariableDeclaration variable = new VariableDeclaration(null, new ReferenceType(port.getDataType()),
        eventName, null);
        variable.setLocation(getLocation());
        body.addVariable(variable);
        
        // The header is the sample index cast to Int32Type and shifted left by 8. For example,
        // sample index 3 gives 3 << 8 = 768.
        writeEventHeader(new LShiftExpression(CastExpression.wrap(new IdentifierExpression("__sampleIndex"),
        new Int32Type(), getScope(), false), new IntegerValueExpression(8L)));
        
        // Binds the event variable to the address of the event member of element 0 of the port
        // pointer, so writes made through it land in the port's storage.
        body.addStatement(new ReferenceInitStatement(new IdentifierExpression(eventName),
        new AddressOfExpression(new MemberAccessExpression(
        new ArrayAccessExpression(portPointer, new IntegerValueExpression(0L)), "event"))));
        
        // For a structure data type, its constructor is called on the bound event with no
        // arguments before the written block runs.
        if (port.getDataType() instanceof StructureType)
        {
            final FunctionDeclaration constructor = ((StructureType) port.getDataType())
            .getStructureDeclaration()
            .getConstructor();
            
            final CallExpression expr = new CallExpression(
            new MemberAccessExpression(new IdentifierExpression(eventName), constructor.describe()),
            new ArrayList<Expression>());
            
            body.addStatement(expr);
        }
        
        // A fresh copy of the written block is added, so eventBody itself is never placed in body.
        body.addStatement(eventBody.copyBlock());
        
        // The check is added after the written block, so it runs on the event once the block has
        // filled it.
        InvariantChecks.addInvariantCheck(body, new IdentifierExpression(eventName), port.getDataType());
        
        incrementEventCount();
        
        // For value ports, the event read through the reference at index 0 is also assigned to the
        // port's own storage.
        if (port.getKind() == PortKind.VALUE)
        {
            final AssignStatement assign = new AssignStatement(ComponentDeclaration.getPortAccess(port, portIndex),
            new ArrayAccessExpression(new IdentifierExpression(eventName), new IntegerValueExpression(0L)));
            body.addStatement(assign);
        }
        
        finishBlock();
    }
    
    @Override
    void accept(LlvmModuleWriter strategy)
    {
    }
    
    @Override
    public void registerSymbols(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException,
    CompilerException, IOException
    {
        // Emits only the generated body, so doAnalyze must have run first to build it.
        body.registerSymbols(context);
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
    
    private final String eventName;
    private final BlockStatement eventBody;
}
