package com.drarovan.nitro;

import unnamed.PortKind;

/**
 * Common part of the send statements: finds the output port by name, and builds the generated
 * block that appends one event to the port's buffer (header, payload, event count). Subclasses
 * fill the payload between buildPortAccess and finishBlock.
 */
public abstract class BasicSendStatement extends Statement
{
    BasicSendStatement(String portName, Expression portIndex)
    {
        this.portName = portName;
        this.portIndex = portIndex;
    }

    @Override
    public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException
    {
        super.accept(builder);
        if (portIndex != null)
            portIndex.accept(getScope());
    }

    /**
     * Looks the port up by its name; it has to be an event or value output. An index on a port
     * that is no array is element 0. The component knows its ports by name (in code the name
     * stands for the local that points at the port's buffer).
     */
    void findPort() throws CompilerErrorException, CompilerException
    {
        final ComponentDeclaration component = getScope().getComponent();
        port = component == null ? null : component.findPort(portName);
        if (port == null)
            throw new CompilerException(getLocation(), "Unknown port: " + portName);

        if (port.getPortType().isInput() || port.getKind() == PortKind.AUDIO)
            throw new CompilerException(getLocation(), "Can only send to an event or value output port: " + portName);
        if (port.isArray() && portIndex == null)
            throw new CompilerException(getLocation(), "Port " + portName + " is an array and needs an index");
    }

    /**
     * Starts the generated block with two hidden locals: the port's buffer structure, and a pointer
     * to the next free event in it (events + eventCount * eventDataSize).
     */
    void buildPortAccess()
    {
        body = new BlockStatement();
        body.setLocation(getLocation());

        final Expression portVariable = port.isArray()
            ? new ArrayAccessExpression(new IdentifierExpression(portName), portIndex.copy())
            : new IdentifierExpression(portName);
        final VariableDeclaration portPtr = new VariableDeclaration(null,
            new PointerType(port.getValueStructureType()), SEND_PORT_NAME, portVariable);
        portPtr.setLocation(getLocation());
        body.addVariable(portPtr);

        final Type eventType = new PointerType(new StructureType(port.getEventDataStructure()));
        final Expression offset = new MulExpression(
            new MemberAccessExpression(new IdentifierExpression(SEND_PORT_NAME), "eventCount"),
            new MemberAccessExpression(new IdentifierExpression(SEND_PORT_NAME), "eventDataSize"));
        final VariableDeclaration eventPtr = new VariableDeclaration(null, eventType, SEND_EVENT_NAME,
            new CastExpression(new AddressOfExpression(new ArrayAccessExpression(
                new MemberAccessExpression(new IdentifierExpression(SEND_PORT_NAME), "events"), offset)),
                eventType, false));
        eventPtr.setLocation(getLocation());
        body.addVariable(eventPtr);

        portPointer = new IdentifierExpression(SEND_EVENT_NAME);
    }

    /**
     * Stores the header (the event's sample offset) of the new event.
     */
    void writeEventHeader(Expression header)
    {
        final AssignStatement assign = new AssignStatement(
            new MemberAccessExpression(new ArrayAccessExpression(portPointer, new IntegerValueExpression(0L)), "sampleOffset"),
            header);
        assign.setLocation(getLocation());
        body.addStatement(assign);
    }

    /**
     * Counts the new event in the port's buffer.
     */
    void incrementEventCount()
    {
        final AssignStatement assign = new AssignStatement(
            new MemberAccessExpression(new IdentifierExpression(SEND_PORT_NAME), "eventCount"),
            new AddExpression(new MemberAccessExpression(new IdentifierExpression(SEND_PORT_NAME), "eventCount"),
                new IntegerValueExpression(1L)));
        assign.setLocation(getLocation());
        body.addStatement(assign);
    }

    /**
     * Gives the generated block its scope and analyzes it; it is what gets compiled.
     */
    void finishBlock() throws CompilerErrorException, CompilerException
    {
        try
        {
            body.accept(getScope());
        }
        catch (MultipleDeclarationException | DuplicateTypeException e)
        {
            throw new CompilerException(getLocation(), e.getMessage());
        }
        body.ensureAnalyzed();
    }

    /**
     * The generated block stands in the statement's place once it is resolved.
     */
    @Override
    public Statement simplifyStatement()
    {
        return body;
    }

    @Override
    void accept(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException, CompilerException, java.io.IOException
    {
        if (body != null)
            body.accept(context);
    }

    private static final String SEND_PORT_NAME = "__sendPort";
    private static final String SEND_EVENT_NAME = "__sendEvent";

    protected final String portName;
    protected final Expression portIndex;
    protected PortDeclaration port;
    protected Expression portPointer;
    protected BlockStatement body;
}
