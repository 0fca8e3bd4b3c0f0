/*
 * Declares one audio, event or value port of a component and derives from it the types and counts
 * the rest of the compiler reads. The reading constructor reads fields in the same order serialize
 * writes them. Display name, description and the inline and block flags are not written to the
 * stream; they are set only from annotations during doAnalyze. doAnalyze must run before
 * doResolve, getStorageType, getArraySize or getValueStructureType, because it sets the array
 * size, channel count, element type and the two generated structures. Several index setters share
 * three int fields, and evaluateCondition evaluates the compress annotation for one index in a
 * fresh child scope.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.Assertions;
import unnamed.PortKind;

public final class PortDeclaration extends Declaration
{
    private final String name;
    private String displayName = "";
    private String description = "";
    /**
     * Name of an array port's element index. It is read as a nullable string, so after reading
     * from a stream it can be null.
     */
    private String arrayName = "";
    /**
     * Written by both setIndex and setChannelIndex, so the last call wins. arrayIndex is shared in
     * the same way with setOffset, and portIndex with setEventIndex.
     */
    private int index;
    private int arrayIndex;
    private int portIndex;

    /**
     * Number of audio channels, computed by doAnalyze from the audio sample type; it stays 0 for
     * event and value ports.
     */
    private int channelCount = 0;
    /**
     * Per-element data type taken from the port type in doAnalyze; null until then.
     */
    private Type elementType;
    private BlockStatement processBlock;
    private final PortType portType;
    private Expression defaultValue;

    private Expression valueExpression;
    /**
     * Generated structure built only for event and value ports; audio ports leave it null.
     */
    private StructureDeclaration valueStructure;

    /**
     * Structure for the port's event data, built by doAnalyze for each port; doResolve
     * dereferences it without a null check.
     */
    private StructureDeclaration eventDataStructure;
    private Expression arraySizeExpression = null;
    /**
     * Starts at 1, but doAnalyze overwrites it with the evaluated size, or with 0 when the port is
     * not an array.
     */
    private int arraySize = 1;

    private boolean blockOptim = false;
    private boolean inline = false;

    /**
     * The port's compress annotation, if it has one; evaluateCondition returns false while this is
     * null.
     */
    CompressAnnotation compressAnnotation = null;

    PortDeclaration(PortType type, String name)
    {
        portType = type;
        this.name = name;
    }

    /**
     * Read order is port type, name, array size expression, array name, process block, default
     * value, and it must stay in step with serialize.
     */
    public PortDeclaration(BinaryReader input) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((PortType) input.readNode(), input.readString());
        setArraySizeExpression((Expression) input.readNullableNode());
        setArrayName(input.readNullableString());
        setProcessBlock((BlockStatement) input.readNullableNode());
        setDefaultValue((Expression) input.readNullableNode());
    }

    @Override
    public void serialize(BinaryWriter output) throws IOException
    {
        output.writeKind(NodeKind.PortDeclaration);

        output.writeNode(portType);
        output.writeString(name);
        output.writeNullableNode(arraySizeExpression);
        output.writeNullableString(arrayName);
        output.writeNullableNode(processBlock);
        output.writeNullableNode(defaultValue);
        
        output.endNode();
    }
    

    /**
     * Registers the declaration in the given scope first, then binds the port type and any array
     * size expression in the declaration's own scope.
     */
    @Override
    public void accept(Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
    {
        super.accept(scope);

        portType.accept(getScope());

        if (arraySizeExpression != null)
        {
            arraySizeExpression.accept(getScope());
        }        
    }

    @Override
    void resolve(LlvmModuleWriter module)
    {
    }

    /**
     * Depends on doAnalyze having built eventDataStructure; the value structure is resolved only
     * when one exists, that is for event and value ports.
     */
    @Override
    public void doResolve(LlvmModuleWriter module) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        eventDataStructure.resolveOnce(module);
        if (valueStructure != null)
            valueStructure.resolveOnce(module);
    }

    @Override
    public void writeSource(IndentingWriter output) throws IOException
    {
        portType.writeSource(output);
        output.write(' ');
        output.writeToken(name);
    }

    /**
     * Resolving a port checks it: the component reads the port's types once it has resolved it.
     */
    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException
    {
        ensureAnalyzed();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        portType.analyze();

        // Annotations are handled in order. A string annotation other than "@name" or "@desc", or
        // any unrecognized annotation name, fails analysis.
        if (annotations != null)
        {
            for (Annotation a : annotations)
            {
                if (a instanceof StringAnnotation)
                {
                    StringAnnotation sa = (StringAnnotation) a;
                    switch (sa.getName())
                    {

                    case "@name":
                        this.displayName = sa.getValue();
                        break;

                    case "@desc":
                        this.description = sa.getValue();
                        break;

                    default:
                        throw new InvalidAnnotationException(a);
                    }
                }
                else if (a instanceof CompressAnnotation)
                {
                    compressAnnotation = (CompressAnnotation) a;
                }
                else if (a.getName().equals("@block_optim"))
                {
                    blockOptim = true;
                }
                else if (a.getName().equals("@inline"))
                {
                    inline = true;
                }
                else if (a.getName().equals("@no_inline"))
                {
                    inline = false;
                }
                else
                {
                    throw new InvalidAnnotationException(a);
                }
            }
        }

        // The size must resolve to an integer value at compile time. For example, an expression
        // that resolves to 8 gives an arraySize of 8. Zero is accepted and negative sizes are
        // rejected.
        if (arraySizeExpression != null)
        {
            arraySizeExpression.analyze();

            arraySizeExpression = arraySizeExpression.resolve();
            if (!(arraySizeExpression instanceof IntegerValueExpression))
                throw new TypeMismatchException(arraySizeExpression, IntegerLiteralType.getInstance());

            // The resolved long value is narrowed to int before the range check.
            arraySize = (int) (((IntegerValueExpression) arraySizeExpression).getValue());
            if (arraySize < 0)
                throw new CompilerException(arraySizeExpression.getLocation(), "Port array size must be greater or equal 0");
        }
        else
        {
            arraySize = 0;
        }

        if (portType instanceof AudioPortType)
        {
            AudioPortType pt = (AudioPortType) portType;

            Type pt2 = pt.getType();

            // With no explicit sample type, the port gets a float32 vector with one lane per
            // sample of the configured block size, and the channel count equals that block size.
            // For example, a block size of 64 gives 64 channels.
            if (pt2 == null)
            {
                pt2 = new VectorType(new Float32Type(), new IntegerValueExpression(getScope().getConfig().getBlockSize()));
                pt2.accept(getScope());

                pt2.analyze();

                pt2.finishType();

                pt.setType(pt2);

                channelCount = getScope().getConfig().getBlockSize();
            }
            else if (pt2 instanceof ArrayType)
            {
                // An array of vectors multiplies out: an array of 2 float vectors of length 4
                // gives 2 * 4 = 8 channels. An array of plain floats gives one channel per
                // element; any other element type is rejected.
                ArrayType pt3 = (ArrayType) pt2;

                pt3.analyze();
                pt3.resolveTypes();

                channelCount = (int) pt3.getLength();

                if (pt3.getElementType() instanceof VectorType)
                {
                    VectorType vt = (VectorType) pt3.getElementType();

                    channelCount *= vt.getLength();
                }
                else if (pt3.getElementType() instanceof FloatType)
                {
                    // OK
                }
                else
                {
                    throw new CompilerException(portType.getLocation(), "Unsupported type for audio port");
                }
            }
            else if (pt2 instanceof VectorType)
            {
                // A float vector gives one channel per lane; any other element type is rejected.
                VectorType pt3 = (VectorType) pt2;

                pt3.analyze();
                pt3.resolveTypes();

                channelCount = (int) pt3.getLength();

                if (pt3.getElementType() instanceof FloatType)
                {
                    // OK
                }
                else
                {
                    throw new CompilerException(portType.getLocation(), "Unsupported type for audio port");
                }
            }
            else if (pt2 instanceof FloatType)
            {
                channelCount = 1;
            }
            else
            {
                throw new CompilerException(portType.getLocation(), "Unsupported type for audio port");
            }

            // Read from the port type after the branches, because the default case above has just
            // stored its new vector type there.
            elementType = pt.getType();
        }
        else if (portType instanceof EventPortType)
        {
            // Event and value ports take their element type from the port type. Each also gets a
            // generated structure built from this declaration, placed at the port's location and
            // bound into its scope.
            elementType = ((EventPortType) portType).getValueType();

            valueStructure = InternalEventPortFactory.createInternalEventPortStructure(this);
            valueStructure.setLocation(getLocation());
            valueStructure.accept(getScope());
            valueStructure.analyze();
        }
        else if (portType instanceof ValuePortType)
        {
            elementType = ((ValuePortType) portType).getValueType();

            valueStructure = InternalEventPortFactory.createInternalEventPortStructure(this);
            valueStructure.setLocation(getLocation());
            valueStructure.accept(getScope());
            valueStructure.analyze();
        }

        portType.analyze();

        // Named after the declared identifier with "_event_data" appended, for example
        // "gain_event_data" for a port named gain, and built over the element type computed above.
        eventDataStructure = EventStructureFactory.createEventStructure(name + "_event_data", elementType);
        eventDataStructure.accept(getScope());
        eventDataStructure.analyze();
        eventDataStructure.setLocation(elementType.getLocation());
    }

    @Override
    public String describe()
    {
        return name;
    }

    public void setArrayName(String arrayName)
    {
        this.arrayName = arrayName;
    }

    public String getArrayName()
    {
        return arrayName;
    }

    public int getChannelCount()
    {
        return channelCount;
    }

    /**
     * Returns the port type's isInput result.
     */
    public boolean isAudioOrEvent()
    {
        return portType.isInput();
    }

    /**
     * Returns the port type's isOutputOnly result, which PortType sets to false unless a subclass
     * overrides it.
     */
    public boolean isInput()
    {
        return portType.isOutputOnly();
    }

    public PortKind getPortKind()
    {
        return portType.getPortKind();
    }

    /**
     * Gives the same value as getPortKind.
     */
    public PortKind getKind()
    {
        return portType.getPortKind();
    }

    public PortType getPortType()
    {
        return portType;
    }

    public Type getDataType()
    {
        return elementType;
    }

    public PortDeclaration copyPort()
    {
        throw new IllegalStateException();
    }

    public String getName()
    {
        return !displayName.isEmpty() ? displayName : name;
    }

    public String getDescription()
    {
        return description;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public int getArrayIndex()
    {
        return arrayIndex;
    }

    public void setArrayIndex(int arrayIndex)
    {
        this.arrayIndex = arrayIndex;
    }

    public int getPortIndex()
    {
        return portIndex;
    }

    public void setPortIndex(int portIndex)
    {
        this.portIndex = portIndex;
    }

    /**
     * An audio port's first channel among the audio ports of its direction.
     */
    public void setChannelIndex(int channelIndex)
    {
        // Writes the same field as setIndex, so getIndex then returns this channel index.
        this.index = channelIndex;
    }

    /**
     * An event or value port's index among the event ports of its direction.
     */
    public void setEventIndex(int eventIndex)
    {
        // Stored in portIndex, so getPortIndex reads it back.
        this.portIndex = eventIndex;
    }

    /**
     * The port's first slot among all ports of its direction.
     */
    public void setOffset(int offset)
    {
        // Stored in arrayIndex, so getArrayIndex reads it back.
        this.arrayIndex = offset;
    }

    /**
     * The type a variable holding the port's value has.
     */
    public Type getVariableType()
    {
        return getStorageType();
    }

    /**
     * The name of an array port's element index, empty when the array is not named.
     */
    public String getVarName()
    {
        return arrayName;
    }

    /**
     * Returns null until doAnalyze has set the element type, even when a block was given.
     */
    public BlockStatement getProcessBlock()
    {
        if (elementType == null || processBlock == null)
            return null;
        return processBlock;
    }

    public void setProcessBlock(BlockStatement block)
    {
        processBlock = block;
    }

    public Type getElementType()
    {
        return elementType;
    }

    /**
     * Builds a new array type on each call from the element type and the analyzed size; for
     * example, a size of 4 gives an array of 4 elements.
     */
    private Type createArrayType()
    {
        assert Assertions.check(isArray());

        return new ArrayType(elementType, new IntegerValueExpression(arraySize));
    }

    public Type getStorageType()
    {
        return isArray() ? createArrayType() : getElementType();
    }

    public void setDefaultValue(Expression defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    /**
     * For array ports, the single default value is wrapped in an ArrayFillExpression so that one
     * value fills every element.
     */
    public Expression getDefaultValueExpression()
    {
        if (defaultValue == null)
        {
            return null;
        }
        else if (isArray())
        {
            return new ArrayFillExpression(defaultValue);
        }
        return defaultValue;
    }

    public void setValueExpression(Expression expression)
    {
        this.valueExpression = expression;
    }

    /**
     * Falls back to the raw default value, not the array-wrapped form that
     * getDefaultValueExpression returns.
     */
    public Expression getValueExpression()
    {
        if (this.valueExpression != null)
        {
            return valueExpression;
        }
        return defaultValue;
    }

    /**
     * True only when the port type reports isInput and the port either has a process block or is a
     * value port. A value port counts as processing even without a block.
     */
    public boolean hasProcessing()
    {
        return isAudioOrEvent() && (processBlock != null || getPortKind() == PortKind.VALUE);
    }

    /**
     * Only valid for event and value ports after doAnalyze; for audio ports valueStructure is
     * null.
     */
    public StructureType getValueStructureType()
    {
        return valueStructure.getStructType();
    }

    public StructureDeclaration getEventDataStructure()
    {
        return this.eventDataStructure;
    }

    /**
     * Array status depends on whether a size expression exists, not on its value, so a port
     * declared with size 0 is still an array.
     */
    public boolean isArray()
    {
        return arraySizeExpression != null;
    }

    /**
     * Requires both an array port and a non-empty index name.
     */
    public boolean hasNamedArray()
    {
        return isArray() && !getArrayName().isEmpty();
    }

    public void setArraySizeExpression(Expression arraySizeExpression)
    {
        this.arraySizeExpression = arraySizeExpression;
    }

    public int getArraySize()
    {
        assert Assertions.check(isArray());
        assert Assertions.check(arraySize >= 0);

        return arraySize;
    }

    /**
     * A non-array port counts as one element, even though analysis sets its arraySize to 0.
     */
    public int getArrayLength()
    {
        return isArray() ? getArraySize() : 1;
    }

    public boolean isBlockOptim()
    {
        return blockOptim;
    }

    public boolean isInline()
    {
        return inline;
    }

    /**
     * Each call copies the annotation's expression and declares the index in a new child scope, so
     * calls for different indices do not share bindings. Example: with parameter name i and index
     * 3, the expression i < 4 resolves to true. A result that does not fold to a boolean constant
     * is a compile error.
     */
    public boolean evaluateCondition(Scope2 enclosingScope, int index) throws CompilerErrorException, CompilerException
    {
        if (compressAnnotation == null)
            return false;

        var newScope = new Scope2(enclosingScope, "");

        String name = compressAnnotation.getParameterName();
        // When the annotation has no parameter name, the expression sees only the names of the
        // enclosing scope.
        if (name != null && !name.isBlank())
        {
            // expose the index as an integer constant under the annotation's parameter name
            var indexExpr = new IntegerValueExpression(index);
            var indexDecl = new ConstantDeclaration(new IntegerLiteralType(), name, indexExpr);
            indexDecl.accept(newScope);
        }
        
        var annExpr = compressAnnotation.getExpression().copy();

        annExpr.accept(newScope);
        annExpr.analyze();

        var expr2 = annExpr.resolve();

        if (!(expr2 instanceof BooleanValueExpression))
            throw new CompilerException(annExpr.getLocation(), compressAnnotation.getName() + ": must evaluate at compile time to true or false");

        return ((BooleanValueExpression) expr2).getValue();
    }

    @Override
    public Declaration copy()
    {
        return copyPort();
    }

    @Override
    public Copyable copyNode()
    {
        return copyPort();
    }

    @Override
    public Object clone()
    {
        return copyPort();
    }
}
