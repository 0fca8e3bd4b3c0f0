/*
 * Models one component of the source language as a declaration and turns its body into generated
 * structures and functions. The constructor only stores the name and child declarations. accept
 * must run next: it builds the component and process scopes and places each child in one of them.
 * resolveComponent then sorts the children into blocks, ports, variables, constants and functions,
 * lays out instance and mono memory, builds the audio and event structures, and builds the
 * lifecycle functions, event handlers, per-mask process variants and one dispatcher. Every step
 * reads shared lists and a name-keyed symbol table filled by earlier steps, so their order
 * matters. doResolve emits the result through the module writer, and writeSource prints the
 * component with its generated functions.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import unnamed.PortKind;
import unnamed.Preconditions;

public final class ComponentDeclaration extends Declaration {
    /**
     * The plain source name, which describe returns as is; getMangledName and every generated
     * function name put "__NC" and the label in front of it.
     */
    private final String name;
    private final ComponentType componentType;
    /**
     * Child declarations in source order. classifyDeclarations walks this list once, findPort and
     * writeSource read it, and serialize writes it. layoutVariables appends the generated
     * __didStart variable to it.
     */
    private final List declarations;
    /**
     * Maps each member name to its declaration: laid out variables, mono variables, constants,
     * function overload groups, the __mono pointer and event handlers all land here. A second
     * entry under a name already taken raises MultipleDeclarationException, and fail answers
     * member lookups from this table.
     */
    private final HashMap symbolTable = new HashMap();
    /**
     * Variables placed in the separate mono structure instead of the instance. This list gets
     * entries only when build settings enable mono and the variable reports itself eligible, and
     * its offsets are counted from zero in their own space.
     */
    private final List monoVariables = new ArrayList();
    /**
     * Instance members in layout order: user variables and generated value-port members in
     * declaration order, padding arrays inserted by layoutVariables, then __didStart and __mono.
     * The constructor function initializes them in this order, and formatMembers lists their types
     * in it.
     */
    final List variables = new ArrayList();
    /**
     * User functions plus the generated should_process function; resolveComponent groups them into
     * overloads, and doResolve emits them.
     */
    private final List functions = new ArrayList();
    /**
     * Generated out-of-line event handler functions, one for each event input port whose process
     * block is not inline.
     */
    private final List processPorts = new ArrayList();
    private final List constants = new ArrayList();
    private InitBlockDeclaration monoInitBlock;
    private InitBlockDeclaration initBlock;
    private StartBlockDeclaration startBlock;
    private StopBlockDeclaration stopBlock;
    private ProcessBlockDeclaration processBlock;
    private PostEventsBlockDeclaration postEventsBlock;
    private PreProcessBlockDeclaration preProcessBlock;
    private PostProcessBlockDeclaration postProcessBlock;
    private ShouldProcessBlockDeclaration shouldProcessBlock;
    /**
     * The structure that the __evInputs and __evOutputs arguments point to. It is built in the
     * constructor by the internal event port factory and is given the component scope in accept.
     */
    private final StructureDeclaration eventStructure;
    /**
     * The three mono functions stay null unless the component has mono variables; doResolve,
     * writeSource and resolveSelf check for null before using them.
     */
    private FunctionDeclaration monoSizeofFunction = null;
    private FunctionDeclaration monoCtorFunction = null;
    private FunctionDeclaration monoDtorFunction = null;
    private FunctionDeclaration sizeofFunction;
    private FunctionDeclaration ctorFunction;
    private FunctionDeclaration initOutportsFunction;
    private FunctionDeclaration dtorFunction;
    private FunctionDeclaration startFunction;
    private FunctionDeclaration stopFunction;
    private FunctionDeclaration processFunction;
    /**
     * Process variants: one per compressed input mask in single-sample mode, and only the mask 0
     * variant otherwise. The dispatcher calls them by the names processNameFor gives.
     */
    private final List processFunctions = new ArrayList();
    private final List audioInPorts = new ArrayList();
    private final List audioOutPorts = new ArrayList();
    private final List eventInPorts = new ArrayList();
    private final List eventOutPorts = new ArrayList();
    /**
     * Set by classifyDeclarations when any value input port exists. It adds the __didStart member,
     * makes start set that member to true, and makes the event-handling process variants clear it
     * after their first event pass.
     */
    private boolean didStart = false;
    /**
     * One entry per event input element, so a list index equals the event index that
     * getEventPointer uses; the elements of one array port repeat the same structure object.
     */
    private final List inputEventStructures = new ArrayList();
    private final List outputEventStructures = new ArrayList();
    private final static Int32Type int32Type = new Int32Type();
    /**
     * Shared by all instances and replaced by setConsumer and setErrorListener.
     */
    private static Consumer consumer;
    private final List authorList = new ArrayList();
    private boolean stable = false;
    private String icon = "";
    private String description = "";
    private String displayName = "";
    /**
     * Child of the component scope, flagged as the process scope. Ports, the output initializer,
     * event handlers, process variants and the dispatcher are accepted into it, and it exists only
     * after accept.
     */
    private Scope2 processContext;
    /**
     * Total number of audio input channels, computed late in buildFunctions; it decides
     * single-sample mode and the number of process variants and case labels.
     */
    private int channelCount = 0;
    private boolean noAudioOptim = false;
    private boolean parallel = false;
    /**
     * Stays null unless mono is enabled and at least one mono variable exists; monoPointerType and
     * audioOutArgument fall back to a byte pointer while it is null.
     */
    private StructureDeclaration monoStructure = null;
    private boolean strictlyMono = false;
    private boolean reserved = false;
    private StructureDeclaration audioInStructure;
    private StructureDeclaration audioOutStructure;
    /**
     * Largest effective alignment among the laid out variables; it starts at 1, so a component
     * without variables reports 1.
     */
    private int alignment = 1;

    ComponentDeclaration(String name, List declarations) {
        // These checks are written as assert statements around Preconditions.check, so they run
        // only when Java assertions are enabled.
        assert Preconditions.check(name != null && !name.isEmpty());

        for(Declaration declaration : (List<Declaration>) declarations) {
            assert Preconditions.check(declaration != null);
        }

        this.name = name;
        this.declarations = declarations;
        // The component type is built from this declaration and must exist before accept hands it
        // the component scope.
        this.componentType = new ComponentType(this);
        this.eventStructure = InternalEventPortFactory.createInternalEventPortStructure(null);
    }

    public ComponentDeclaration(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the name and then the node list, in the same order serialize writes them.
        this(deserializer.readString(), deserializer.readNodeList());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        // Only the kind, the name and the child list as it stands are written; generated
        // functions, structures and the layout are not part of the stream.
        assert Preconditions.check(!this.isWritten());

        serializer.writeKind(NodeKind.ComponentDeclaration);
        serializer.writeString(this.name);
        serializer.writeNodeList(this.declarations);
        serializer.endNode();
    }

    /**
     * The name the component's structure is defined under in the module.
     */
    String getName() {
        // Returns the mangled name, not the plain one. With label "L" and name "Gain" this is
        // "__NCLGain", the name doResolve defines the structure type under.
        return this.getMangledName();
    }

    public ComponentType getComponentType() {
        return this.componentType;
    }

    @Override
    public Declaration fail(String memberName) throws MemberNotFoundException {
        // Looks only in the symbol table, so it finds members only after resolveComponent has
        // filled it; a missing name throws instead of returning null.
        Declaration declaration = (Declaration)this.symbolTable.get(memberName);
        if (declaration == null) {
            throw new MemberNotFoundException(this, memberName);
        } else {
            return declaration;
        }
    }

    /**
     * A component's members are those in its symbol table; there is no pointer to step through.
     */
    @Override
    Declaration findMember(String name) throws MemberNotFoundException {
        return this.fail(name);
    }

    /**
     * Runs after layoutVariables has given the mono variables their offsets; the assert limits it
     * to one run per component.
     */
    private void declareMonoState() throws CompilerErrorException, CompilerException {
        assert Preconditions.check(this.monoStructure == null);

        // Nothing is built when mono is off or there are no mono variables, which leaves
        // monoStructure null for every later step.
        if (this.getBuildSettings().isMonoEnabled() && !this.monoVariables.isEmpty()) {
            ArrayList members = new ArrayList();

            for(VariableDeclaration variable : (List<VariableDeclaration>) this.monoVariables) {
                variable.setMono(true);
                members.add(variable.asMember());
            }

            // The structure is named after the component, for example "Gain__mono", and is
            // resolved at once so its struct type exists for the pointer built next.
            this.monoStructure = new StructureDeclaration(this.describe() + "__mono", members);
            this.monoStructure.accept(this.getScope());
            this.monoStructure.ensureResolved();
            // The member is named __mono, the identifier the constructor function assigns from
            // __monoCtxArg and the dispatcher asserts non-null. monoPointerType now yields a
            // pointer to the mono structure.
            VariableDeclaration monoVariable = new VariableDeclaration(null, this.monoPointerType(), "__mono", null);
            monoVariable.setExported(true);
            monoVariable.accept(this.getScope());
            monoVariable.ensureResolved();
            // Declared in the scope, listed as an instance variable after the layout pass has run,
            // and registered under "__mono" for member lookup.
            this.getScope().getScope().declare(monoVariable.describe(), monoVariable);
            this.variables.add(monoVariable);
            this.symbolTable.put("__mono", monoVariable);
        }
    }

    /**
     * Builds the two structures the dispatcher receives its audio buffers in, with one pointer
     * member per channel. Both are created even when a side has no ports, because
     * audioProcessArguments and doResolve use them unconditionally.
     */
    private void declareAudioStructures() throws CompilerErrorException, CompilerException {
        assert Preconditions.check(this.audioInStructure == null);

        // The capacity is the port count, but one member is added per channel, so the list may
        // grow past it.
        ArrayList inMembers = new ArrayList(this.audioInPorts.size());

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {
            PointerType pointerType = new PointerType(port.getElementType());

            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                // Member names use the port's array index plus the channel: a port with array
                // index 2 and array length 2 yields audioIn2 and audioIn3, the names
                // dispatchArguments reads back.
                inMembers.add(new VariableDeclaration(null, pointerType, "audioIn" + (port.getArrayIndex() + channel), null));
            }
        }

        this.audioInStructure = new StructureDeclaration(this.describe() + "__AudioIn", inMembers);
        // The audio structures are accepted into the parent of the component scope, not into the
        // component scope itself.
        this.audioInStructure.accept(this.getScope().getParent());
        this.audioInStructure.ensureResolved();
        assert Preconditions.check(this.audioOutStructure == null);

        ArrayList outMembers = new ArrayList(this.audioOutPorts.size());

        for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
            PointerType pointerType = new PointerType(port.getElementType());

            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                outMembers.add(new VariableDeclaration(null, pointerType, "audioOut" + (port.getArrayIndex() + channel), null));
            }
        }

        this.audioOutStructure = new StructureDeclaration(this.describe() + "__AudioOut", outMembers);
        this.audioOutStructure.accept(this.getScope().getParent());
        this.audioOutStructure.ensureResolved();
    }

    @Override
    public void accept(Scope2 parentContext) throws MultipleDeclarationException, DuplicateTypeException {
        // Each child gets a scope below a new component scope, and ports go one level further down
        // into the process scope. This must run before resolveComponent, which reads
        // processContext.
        Scope2 componentContext = new Scope2(parentContext, "component");
        super.accept(componentContext);
        componentContext.setComponent(this);
        componentContext.setLocation(this.getLocation());
        this.componentType.accept(componentContext);
        this.processContext = new Scope2(componentContext, "process");
        this.processContext.setProcess(true);
        // The type is defined in the parent under label plus name, without the "__NC" prefix that
        // getMangledName adds.
        parentContext.getScope().defineType(this.getLabel() + this.name, this.componentType);

        for(Declaration declaration : (List<Declaration>) this.declarations) {
            // Every child is marked exported before it is accepted.
            declaration.setExported(true);
            // ports live in the process context, everything else in the component context
            if (declaration instanceof PortDeclaration) {
                declaration.accept(this.processContext);
            } else {
                declaration.accept(componentContext);
            }
        }

        this.eventStructure.accept(componentContext);
    }

    private void applyAnnotations() throws UnknownAnnotationException {
        for(Annotation annotation : this.annotations) {
            switch (annotation.getName()) {
                case "@stable":
                    this.stable = true;
                    break;
                case "@icon":
                    // The string-valued annotations are cast to StringAnnotation, so these names
                    // must carry a string value.
                    this.icon = ((StringAnnotation)annotation).getValue();
                    break;
                case "@desc":
                    this.description = ((StringAnnotation)annotation).getValue();
                    break;
                case "@author":
                    this.authorList.add(((StringAnnotation)annotation).getValue());
                    break;
                case "@name":
                    this.displayName = ((StringAnnotation)annotation).getValue();
                    break;
                case "@no_audio_optim":
                    this.noAudioOptim = true;
                    break;
                case "@parallel":
                    this.parallel = true;
                    break;
                case "@strictly_mono":
                    this.strictlyMono = true;
                    break;
                default:
                    // Any annotation name outside this list fails resolution.
                    throw new UnknownAnnotationException(annotation);
            }
        }

    }

    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        // For a component, operand resolution is the whole component resolution pass.
        resolveComponent();
    }

    @Override
    public void resolveComponent() throws CompilerErrorException, CompilerException {
        this.classifyDeclarations();
        this.registerConstants();
        this.layoutVariables();
        this.declareMonoState();
        this.declareAudioStructures();
        this.eventStructure.ensureResolved();
        this.createEventStructures();

        // All functions are registered in the symbol table before any of them is resolved, so a
        // function body can refer to one declared after it.
        for(FunctionDeclaration function : (List<FunctionDeclaration>) this.functions) {
            function.setExported(true);
            function.setOwner(this.getComponentType());
            // Each user function gets the name prefix, then "M_", then its name, for example
            // "__NCLGain_M_mix".
            function.setLabelName(this.monoMethodName(function.describe()));
            Declaration existing = (Declaration)this.symbolTable.get(function.describe());
            OverloadedFunctionDeclaration overloads;
            // The first function of a name creates an overload group and later ones with that name
            // join it, so f(int) and f(float) both live under "f".
            if (existing == null) {
                overloads = new OverloadedFunctionDeclaration(null);
                overloads.accept(this.getScope());
                this.symbolTable.put(function.describe(), overloads);
            } else {
                // A function name already taken by a variable or constant is reported as a
                // duplicate declaration.
                if (!(existing instanceof OverloadedFunctionDeclaration)) {
                    throw new MultipleDeclarationException(function);
                }

                overloads = (OverloadedFunctionDeclaration)existing;
            }

            overloads.addOverload(function);
        }

        for(FunctionDeclaration function : (List<FunctionDeclaration>) this.functions) {
            function.ensureResolved();
        }

        // Annotations are applied after the user functions resolve but before the generated
        // functions are built.
        this.applyAnnotations();
        this.buildFunctions();
    }

    /**
     * Builds the generated functions in dependency order, each accepted into a scope and resolved
     * before the next. Event handlers are declared before the process variants that call them by
     * name, and the dispatcher comes last because it calls the variants.
     */
    private void buildFunctions() throws CompilerErrorException, CompilerException {
        // The mono functions are built only when mono variables exist. Such variables exist only
        // with mono enabled, so monoStructure is set by this point.
        if (!this.monoVariables.isEmpty()) {
            this.monoSizeofFunction = this.createMonoSizeofFunction();
            this.monoSizeofFunction.accept(this.getScope());
            this.monoSizeofFunction.ensureResolved();
            this.monoCtorFunction = this.createMonoCtorFunction();
            this.monoCtorFunction.accept(this.getScope());
            this.monoCtorFunction.ensureResolved();
            this.monoDtorFunction = this.createMonoDtorFunction();
            this.monoDtorFunction.accept(this.getScope());
            this.monoDtorFunction.ensureResolved();
        }

        this.sizeofFunction = this.createSizeofFunction();
        this.sizeofFunction.accept(this.getScope());
        this.sizeofFunction.ensureResolved();
        this.ctorFunction = this.createCtorFunction();
        this.ctorFunction.accept(this.getScope());
        this.ctorFunction.ensureResolved();
        this.dtorFunction = this.createDtorFunction();
        this.dtorFunction.accept(this.getScope());
        this.dtorFunction.ensureResolved();
        this.startFunction = this.createStartFunction();
        this.startFunction.accept(this.getScope());
        this.startFunction.ensureResolved();
        this.stopFunction = this.createStopFunction();
        this.stopFunction.accept(this.getScope());
        this.stopFunction.ensureResolved();
        // The output initializer goes into the process scope, unlike the lifecycle functions
        // above, which use the component scope.
        this.initOutportsFunction = this.createInitOutportsFunction();
        this.initOutportsFunction.accept(this.processContext);
        this.initOutportsFunction.ensureResolved();
        // The channel count is set here, so isSingleSampleMode and everything that uses it must
        // run after this point.
        this.channelCount = this.countAudioChannels();

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            FunctionDeclaration handler = this.createEventHandlerFunction(port);
            // A port whose handler is inline or missing yields null and gets no separate function.
            if (handler != null) {
                handler.accept(this.processContext);
                handler.ensureResolved();
                this.processPorts.add(handler);
                this.getScope().getScope().declare(handler.describe(), handler);
                this.symbolTable.put(handler.describe(), handler);
            }
        }

        // one process variant per combination of compressed audio inputs
        long variantCount = 1L << this.channelCount;

        for(long compressedInputMask = 0L; compressedInputMask < variantCount; ++compressedInputMask) {
            // The output mask says which outputs end up compressed when exactly the inputs in this
            // mask are compressed.
            long compressedOutputMask = this.computeActiveMask(compressedInputMask);
            FunctionDeclaration variant = this.createProcessFunction(this.getBuildSettings(), compressedInputMask, compressedOutputMask);
            variant.accept(this.processContext);
            variant.ensureResolved();
            this.processFunctions.add(variant);
            this.getScope().getScope().declare(variant.describe(), variant);
            // Only single-sample mode goes on to build variants for the other masks.
            if (!this.isSingleSampleMode()) {
                break;
            }
        }

        this.processFunction = this.createProcessDispatcher();
        this.processFunction.accept(this.processContext);
        this.processFunction.ensureResolved();
    }

    /**
     * Assigns byte offsets to instance variables in list order and inserts padding arrays where
     * needed. It then appends __didStart and gives the mono variables offsets in their own space.
     * Duplicate names raise MultipleDeclarationException.
     */
    private void layoutVariables() throws CompilerErrorException, CompilerException {
        Scope2 context = this.getScope();
        Scope scope = context.getScope();
        int offset = 0;

        // The loop re-reads the list size on each pass because padding variables are inserted into
        // the list while it runs.
        for(int index = 0; index < this.variables.size(); ++index) {
            VariableDeclaration variable = (VariableDeclaration)this.variables.get(index);
            scope.declare(variable.describe(), variable);
            variable.setExported(true);
            // Variables generated by classifyDeclarations have no scope yet and are accepted here;
            // user variables already have one.
            if (!variable.isResolved()) {
                variable.accept(context);
            }

            variable.ensureResolved();

            assert Preconditions.check(!variable.isEligibleForMono());

            Type type = variable.getType();
            // The effective alignment is the larger of the declared alignment and the type's
            // alignment, and the component alignment tracks the largest seen.
            int variableAlignment = Math.max(variable.getDeclaredAlignment(), type.getAlignment());
            this.alignment = Math.max(this.alignment, variableAlignment);
            int misalignment = offset % variableAlignment;
            // Worked example: a one-byte variable at offset 0 leaves the offset at 1. A following
            // variable with alignment 4 has misalignment 1, so a uint8[3] named "___alignPad" plus
            // its name goes at offset 1, the variable goes at offset 4, and the offset ends at 8.
            if (misalignment > 0) {
                int padding = (variableAlignment - misalignment) % variableAlignment;
                VariableDeclaration padVariable = new VariableDeclaration(null, new ArrayType(new UInt8Type(), new IntegerValueExpression(padding)), "___alignPad" + variable.describe(), null);
                padVariable.accept(this.getScope());
                padVariable.ensureResolved();
                // The pad is inserted at the variable's slot, which pushes the variable one place
                // on. The increment brings the index back to the variable, so the loop's own
                // increment then moves past it.
                this.variables.add(index, padVariable);
                padVariable.setOffset(offset);
                offset += padding;
                ++index;

                assert Preconditions.check(offset % variableAlignment == 0);
            }

            assert Preconditions.check(offset % variableAlignment == 0);

            variable.setOffset(offset);
            offset += type.sizeOf();
            // A variable whose name is already in the table raises here, including a name taken by
            // a constant registered earlier.
            if (this.symbolTable.containsKey(variable.describe())) {
                throw new MultipleDeclarationException(variable);
            }

            this.symbolTable.put(variable.describe(), variable);
        }

        // The __didStart member goes after all other instance variables, aligned by raising the
        // offset rather than with a padding variable. Its initializer of true makes the
        // constructor function set it.
        if (this.didStart) {
            VariableDeclaration didStartVariable = new VariableDeclaration(null, new BooleanType(), "__didStart", new BooleanValueExpression(true));
            didStartVariable.accept(context);
            scope.declare(didStartVariable.describe(), didStartVariable);
            didStartVariable.setExported(true);
            didStartVariable.ensureResolved();
            Type type = didStartVariable.getType();
            int typeAlignment = type.getAlignment();
            if (offset % typeAlignment != 0) {
                offset += typeAlignment - offset % typeAlignment;
            }

            didStartVariable.setOffset(offset);
            offset += type.sizeOf();
            if (this.symbolTable.containsKey(didStartVariable.describe())) {
                throw new MultipleDeclarationException(didStartVariable);
            }

            this.symbolTable.put(didStartVariable.describe(), didStartVariable);
            this.variables.add(didStartVariable);
            // Adding it to the children lets writeSource print it with the other declarations.
            this.declarations.add(didStartVariable);
        }

        assert Preconditions.check(!this.monoVariables.isEmpty() ? context.getBuildSettings().isMonoEnabled() : true);

        // Mono variables get offsets starting again at 0, since they live in the mono structure
        // and not in the instance; a uint8 followed by a variable with alignment 4 lands at 0 and
        // 4.
        int monoOffset = 0;

        for(VariableDeclaration variable : (List<VariableDeclaration>) this.monoVariables) {
            variable.setExported(true);
            variable.ensureResolved();
            scope.declare(variable.describe(), variable);
            Type type = variable.getType();
            int typeAlignment = type.getAlignment();
            if (monoOffset % typeAlignment != 0) {
                monoOffset += typeAlignment - monoOffset % typeAlignment;
            }

            variable.setOffset(monoOffset);
            monoOffset += type.sizeOf();
            if (this.symbolTable.containsKey(variable.describe())) {
                throw new MultipleDeclarationException(variable);
            }

            this.symbolTable.put(variable.describe(), variable);
        }

    }

    /**
     * Registers each constant in the scope and in the symbol table, and a constant with a name
     * already taken raises MultipleDeclarationException. Because this runs before layoutVariables,
     * a variable that reuses a constant's name fails there.
     */
    private void registerConstants() throws CompilerErrorException, CompilerException {
        for(ConstantDeclaration constant : (List<ConstantDeclaration>) this.constants) {
            this.getScope().getScope().declare(constant.describe(), constant);
            constant.setExported(true);
            constant.ensureResolved();
            if (!constant.isResolved()) {
                constant.accept(this.getScope());
            }

            if (this.symbolTable.containsKey(constant.describe())) {
                throw new MultipleDeclarationException(constant);
            }

            this.symbolTable.put(constant.describe(), constant);
        }

    }

    /**
     * Sorts each child into exactly one role in a single pass: lifecycle block, port, variable,
     * function, constant or property. Anything else raises UnexpectedDeclarationException, and a
     * second block of any kind raises MultipleDeclarationException.
     */
    private void classifyDeclarations() throws CompilerErrorException, CompilerException {
        // Audio and event inputs share one offset counter, and outputs share another, while
        // channel and event indexes are counted per kind. For example, an audio input of length 2
        // followed by an event input of length 1 gets offsets 0 and 2, channel index 0 and event
        // index 0.
        int inputOffset = 0;
        int audioInIndex = 0;
        int eventInIndex = 0;
        int outputOffset = 0;
        int audioOutIndex = 0;
        int eventOutIndex = 0;

        for(Declaration declaration : (List<Declaration>) this.declarations) {
            if (declaration instanceof ProcessBlockDeclaration) {
                ProcessBlockDeclaration block = (ProcessBlockDeclaration)declaration;
                if (this.processBlock != null) {
                    throw new MultipleDeclarationException(this.processBlock);
                }

                this.processBlock = block;
                // The process scope takes the process block's location. processContext exists only
                // after accept, so accept must come before this step.
                this.processContext.setLocation(this.processBlock.getLocation());
            } else if (declaration instanceof InitBlockDeclaration) {
                InitBlockDeclaration block = (InitBlockDeclaration)declaration;
                // An init block marked mono fills the mono init slot, and any other init block
                // fills the regular one; each may appear once.
                if (block.isMono()) {
                    if (this.monoInitBlock != null) {
                        throw new MultipleDeclarationException(declaration);
                    }

                    this.monoInitBlock = block;
                } else {
                    if (this.initBlock != null) {
                        throw new MultipleDeclarationException(declaration);
                    }

                    this.initBlock = block;
                }
            } else if (declaration instanceof StartBlockDeclaration) {
                StartBlockDeclaration block = (StartBlockDeclaration)declaration;
                if (this.startBlock != null) {
                    throw new MultipleDeclarationException(declaration);
                }

                this.startBlock = block;
            } else if (declaration instanceof StopBlockDeclaration) {
                StopBlockDeclaration block = (StopBlockDeclaration)declaration;
                if (this.stopBlock != null) {
                    throw new MultipleDeclarationException(declaration);
                }

                this.stopBlock = block;
            } else if (declaration instanceof PostEventsBlockDeclaration) {
                PostEventsBlockDeclaration block = (PostEventsBlockDeclaration)declaration;
                if (this.postEventsBlock != null) {
                    throw new MultipleDeclarationException(declaration);
                }

                this.postEventsBlock = block;
            } else if (declaration instanceof PreProcessBlockDeclaration) {
                PreProcessBlockDeclaration block = (PreProcessBlockDeclaration)declaration;
                if (this.preProcessBlock != null) {
                    throw new MultipleDeclarationException(declaration);
                }

                this.preProcessBlock = block;
            } else if (declaration instanceof PostProcessBlockDeclaration) {
                PostProcessBlockDeclaration block = (PostProcessBlockDeclaration)declaration;
                if (this.postProcessBlock != null) {
                    throw new MultipleDeclarationException(declaration);
                }

                this.postProcessBlock = block;
            } else if (declaration instanceof ShouldProcessBlockDeclaration) {
                ShouldProcessBlockDeclaration block = (ShouldProcessBlockDeclaration)declaration;
                if (this.shouldProcessBlock != null) {
                    throw new MultipleDeclarationException(declaration);
                }

                this.shouldProcessBlock = block;
                // The should_process block becomes a boolean function without parameters. It is
                // added to the user functions, so it is registered, labeled and resolved with
                // them, and the dispatcher calls it with this.
                FunctionDeclaration shouldProcessFunction = new FunctionDeclaration(this.shouldProcessName(), new BooleanType(), new ArrayList(), this.shouldProcessBlock.getBody(), false);
                shouldProcessFunction.accept(this.getScope());
                shouldProcessFunction.setLocation(this.shouldProcessBlock.getLocation());
                this.functions.add(shouldProcessFunction);
            } else if (declaration instanceof PortDeclaration) {
                PortDeclaration port = (PortDeclaration)declaration;
                // The port is resolved first because its kind, array length and element type are
                // read right after.
                port.ensureResolved();
                if (port.getPortKind() == PortKind.AUDIO) {
                    // The true branch of isAudioOrEvent fills the input counters and lists, and
                    // the false branch fills the output ones.
                    if (port.isAudioOrEvent()) {
                        port.setChannelIndex(audioInIndex);
                        port.setOffset(inputOffset);
                        inputOffset += port.getArrayLength();
                        audioInIndex += port.getArrayLength();
                        // The scope is asked for a value at the input offset after that offset has
                        // been advanced past this port; when one exists it is read as a Float and
                        // becomes the port's default.
                        if (this.getScope().hasValue(inputOffset)) {
                            port.setDefaultValue(new FloatValueExpression(((Float)this.getScope().getValue(inputOffset)).floatValue()));
                        }

                        this.audioInPorts.add(port);
                    } else {
                        port.setChannelIndex(audioOutIndex);
                        port.setOffset(outputOffset);
                        outputOffset += port.getArrayLength();
                        audioOutIndex += port.getArrayLength();
                        this.audioOutPorts.add(port);
                    }
                } else if (port.isAudioOrEvent()) {
                    // A value input port gets an instance variable of the same name to hold its
                    // current value, and it turns on didStart.
                    if (port.getPortKind() == PortKind.VALUE) {
                        this.didStart = true;
                        this.variables.add(new VariableDeclaration(null, port.getVariableType(), port.describe(), null));
                    }

                    port.setEventIndex(eventInIndex);
                    port.setOffset(inputOffset);
                    inputOffset += port.getArrayLength();
                    eventInIndex += port.getArrayLength();
                    this.eventInPorts.add(port);
                } else {
                    port.setEventIndex(eventOutIndex);
                    port.setOffset(outputOffset);
                    outputOffset += port.getArrayLength();
                    eventOutIndex += port.getArrayLength();
                    this.eventOutPorts.add(port);
                    // A value output port gets an instance buffer variable, named by
                    // valueOutportBufferName and initialized with the port default; getPortAccess
                    // reads it back.
                    if (port.getPortKind() == PortKind.VALUE) {
                        this.variables.add(new VariableDeclaration(null, port.getVariableType(), valueOutportBufferName(port.describe()), port.getDefaultValueExpression()));
                    }
                }
            } else if (declaration instanceof VariableDeclaration) {
                declaration.ensureResolved();
                VariableDeclaration variable = (VariableDeclaration)declaration;
                // A variable goes to mono storage only when mono is enabled and the variable
                // reports itself eligible; every other variable becomes an instance variable with
                // mono cleared.
                if (this.getScope().getBuildSettings().isMonoEnabled() && variable.isEligibleForMono()) {

                    assert Preconditions.check(variable.isExported());

                    variable.setMono(true);
                    this.monoVariables.add(variable);
                } else {
                    variable.setMono(false);
                    this.variables.add(variable);
                }
            } else if (declaration instanceof FunctionDeclaration) {
                this.functions.add((FunctionDeclaration)declaration);
            } else if (declaration instanceof ConstantDeclaration) {
                this.constants.add((ConstantDeclaration)declaration);
            } else if (declaration instanceof PropertyDeclaration) {
                // a property of the program, kept at the root, where the program lists its properties
                declaration.ensureAnalyzed();
            } else {
                throw new UnexpectedDeclarationException(declaration);
            }
        }

    }

    /**
     * The port of the name, or null: a port is known by its name only to its component (in code the
     * name stands for the port's value or buffer).
     */
    PortDeclaration findPort(String name) {
        for(Declaration declaration : (List<Declaration>) this.declarations) {
            if (declaration instanceof PortDeclaration && declaration.describe().equals(name)) {
                return (PortDeclaration)declaration;
            }
        }

        return null;
    }

    /**
     * For a port named "gain" this yields "__value_outport_buffer_gain__".
     */
    private static String valueOutportBufferName(String portName) {
        return "__value_outport_buffer_" + portName + "__";
    }

    /**
     * Points to the mono structure once it exists, and to a byte otherwise.
     */
    private PointerType monoPointerType() {
        return new PointerType(this.monoStructure != null ? this.monoStructure.getStructType() : new UInt8Type());
    }

    /**
     * Builds the externally visible constructor, which takes this, the mono context and a byte
     * pointer. It fills instance members in layout order, then value input defaults, and runs the
     * user init block last so that block sees initialized members.
     */
    private FunctionDeclaration createCtorFunction() {
        List arguments = new ArrayList();
        arguments.add(this.thisArgument());
        arguments.add(this.audioOutArgument());
        arguments.add(this.shmPtrArgument());
        List statements = new ArrayList();
        // With a mono structure, the constructor asserts that the mono context argument is
        // non-null and stores it in the __mono member.
        if (this.monoStructure != null) {
            AssertStatement assertStatement = new AssertStatement(new BangExpression(new IsNullPointerExpression(new IdentifierExpression("__monoCtxArg"))));
            assertStatement.setLocation(this.getLocation());
            statements.add(assertStatement);
            statements.add(new AssignStatement(new IdentifierExpression("__mono"), new IdentifierExpression("__monoCtxArg")));
        }

        for(VariableDeclaration variable : (List<VariableDeclaration>) this.variables) {
            // A member with an initializer is assigned it, which covers value output buffers and
            // __didStart. A structure-typed member without an initializer gets its structure's
            // constructor called when that structure has one.
            if (variable.getInitializer() != null) {
                MemberAccessExpression member = new MemberAccessExpression(new IdentifierExpression("this"), variable.describe());
                statements.add(new AssignStatement(member, variable.getInitializer().copy()));
            } else if (variable.getType() instanceof StructureType) {
                StructureDeclaration structure = ((StructureType)variable.getType()).getStructureDeclaration();

                assert Preconditions.check(structure != null);

                FunctionDeclaration constructor = structure.getConstructor();
                if (constructor != null) {
                    MemberAccessExpression member = new MemberAccessExpression(new IdentifierExpression(variable.describe()), constructor.describe());
                    statements.add(new CallExpression(member, new ArrayList()));
                }
            }
        }

        // Value input ports get their declared default assigned to the instance variable of the
        // same name; event ports and ports without a default are left out.
        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            Expression defaultValue = port.getDefaultValueExpression();
            if (port.getPortKind() == PortKind.VALUE && defaultValue != null) {
                MemberAccessExpression member = new MemberAccessExpression(new IdentifierExpression("this"), port.describe());
                statements.add(new AssignStatement(member, defaultValue.copy()));
            }
        }

        if (this.initBlock != null) {
            statements.add(this.initBlock.getBody());
        }

        BlockStatement body = new BlockStatement(null, null, statements);
        FunctionDeclaration function = new FunctionDeclaration(this.ctorName(), new VoidType(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        function.setLocation(this.initBlock != null ? this.initBlock.getLocation() : this.getLocation());
        return function;
    }

    /**
     * Returns null for inline ports and for ports without a process block. Otherwise it builds a
     * hidden private handler with these parameters in order: this, an optional array index named
     * by the port's variable name, __sampleIndex, the event value for typed event ports, and
     * __evOutputs when event outputs exist. Every call site must pass arguments in that order.
     */
    private FunctionDeclaration createEventHandlerFunction(PortDeclaration port) {
        if (port.isInline()) {
            return null;
        } else {
            BlockStatement processBody = port.getProcessBlock();
            if (processBody == null) {
                return null;
            } else {
                ArrayList arguments = new ArrayList();
                arguments.add(this.thisArgument());
                if (port.hasNamedArray()) {
                    arguments.add(new FunctionArgumentDeclaration(new Int32Type(), port.getVarName()));
                }

                arguments.add(new FunctionArgumentDeclaration(new Int32Type(), "__sampleIndex"));
                if (port.getPortKind() == PortKind.EVENT && !(port.getElementType() instanceof VoidType)) {
                    arguments.add(new FunctionArgumentDeclaration(port.getElementType(), port.describe()));
                }

                if (!this.eventOutPorts.isEmpty()) {
                    FunctionArgumentDeclaration evOutputs = new FunctionArgumentDeclaration(new PointerType(this.eventStructure.getStructType()), "__evOutputs");
                    evOutputs.setAlignment(8);
                    evOutputs.setNoAlias(true);
                    evOutputs.setNonNull(true);
                    evOutputs.setNoCapture(true);
                    evOutputs.setNoUndef(true);
                    arguments.add(evOutputs);
                }

                BlockStatement body = new BlockStatement();
                // The body declares the event output port locals first, so the port's block can
                // send to outputs.
                body.addVariables(this.buildEventOutputLocals());
                body.addStatement(processBody.copyBlock());
                FunctionDeclaration function = new FunctionDeclaration(this.eventHandlerName(port), new VoidType(), arguments, body, false);
                function.setVisibility(Visibility.HIDDEN);
                function.setLinkage(Linkage.PRIVATE);
                function.setExported(true);
                function.setLocation(this.getLocation());
                return function;
            }
        }
    }

    /**
     * Builds a visible function that, for each value output port, points a local named after the
     * port at its slot in __evOutputs and sends the current buffer value; event output ports of
     * other kinds get nothing.
     */
    private FunctionDeclaration createInitOutportsFunction() {
        List arguments = new ArrayList();
        arguments.add(this.thisArgument());
        FunctionArgumentDeclaration evOutputs = new FunctionArgumentDeclaration(new PointerType(this.eventStructure.getStructType()), "__evOutputs");
        evOutputs.setAlignment(8);
        evOutputs.setNoAlias(true);
        evOutputs.setNonNull(true);
        evOutputs.setNoCapture(true);
        evOutputs.setNoUndef(true);
        arguments.add(evOutputs);
        BlockStatement body = new BlockStatement();
        CachedExpression evOutputsExpression = new CachedExpression(new IdentifierExpression("__evOutputs"));

        for(PortDeclaration port : (List<PortDeclaration>) this.eventOutPorts) {
            if (port.getPortKind() == PortKind.VALUE) {
                PointerType pointerType = new PointerType(port.getValueStructureType());
                VariableDeclaration portVariable;
                if (!port.isArray()) {
                    portVariable = new VariableDeclaration(null, pointerType, port.describe(), new CastExpression(new AddressOfExpression(new ArrayAccessExpression(evOutputsExpression, new IntegerValueExpression(port.getPortIndex()))), pointerType, false));
                    portVariable.setLocation(port.getLocation());
                    body.addStatement(portVariable);
                    // A plain port sends element 0 of its buffer through getPortExpression.
                    body.addStatement(new SendStatement(port.describe(), new IntegerValueExpression(0L), getPortExpression(port, 0), true));
                } else {
                    int arraySize = port.getArraySize();
                    ArrayType arrayType = new ArrayType(pointerType, new IntegerValueExpression(arraySize));
                    List elements = new ArrayList();

                    // For an array port, each element points at its own slot (port index plus
                    // element) and sends its own buffer element.
                    for(int element = 0; element < arraySize; ++element) {
                        elements.add(new CastExpression(new AddressOfExpression(new ArrayAccessExpression(evOutputsExpression, new IntegerValueExpression(port.getPortIndex() + element))), pointerType, false));
                        body.addStatement(new SendStatement(port.describe(), new IntegerValueExpression(element), getPortExpression(port, element), true));
                    }

                    portVariable = new VariableDeclaration(null, arrayType, port.describe(), new ArrayValueExpression(elements));
                    portVariable.setLocation(port.getLocation());
                    body.addStatement(portVariable);
                }
            }
        }

        FunctionDeclaration function = new FunctionDeclaration(this.initOutportsName(), new VoidType(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        function.setLocation(this.getLocation());
        return function;
    }

    /**
     * Every generated instance function takes this as its first argument; a new declaration is
     * made on each call, so each function gets its own.
     */
    private FunctionArgumentDeclaration thisArgument() {
        FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new ReferenceType(this.getComponentType()), "this");
        argument.setNoCapture(true);
        argument.setReadOnly(true);
        argument.setNonNull(true);
        argument.setNoAlias(true);
        argument.setAlignment(32);
        argument.setNoUndef(true);
        return argument;
    }

    /**
     * The destructor takes only this and has an empty body.
     */
    private FunctionDeclaration createDtorFunction() {
        List arguments = new ArrayList();
        arguments.add(this.thisArgument());
        ArrayList statements = new ArrayList();
        BlockStatement body = new BlockStatement(null, null, statements);
        FunctionDeclaration function = new FunctionDeclaration(this.dtorName(), new VoidType(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        function.setLocation(this.dtorFunction != null ? this.dtorFunction.getLocation() : this.getLocation());
        return function;
    }

    /**
     * The mono destructor takes only the mono context argument from audioOutArgument and has an
     * empty body.
     */
    private FunctionDeclaration createMonoDtorFunction() {
        List arguments = new ArrayList();
        arguments.add(this.audioOutArgument());
        ArrayList statements = new ArrayList();
        BlockStatement body = new BlockStatement(null, null, statements);
        FunctionDeclaration function = new FunctionDeclaration(this.monoDtorName(), new VoidType(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        function.setLocation(this.monoDtorFunction != null ? this.monoDtorFunction.getLocation() : this.getLocation());
        return function;
    }

    /**
     * Produces the mono context argument named __monoCtxArg, typed as a pointer to the mono
     * structure when one exists and as a byte pointer otherwise.
     */
    private FunctionArgumentDeclaration audioOutArgument() {
        FunctionArgumentDeclaration argument;
        if (this.monoStructure != null) {
            argument = new FunctionArgumentDeclaration(new PointerType(this.monoStructure.getStructType()), "__monoCtxArg");
        } else {
            argument = new FunctionArgumentDeclaration(new PointerType(new UInt8Type()), "__monoCtxArg");
        }

        argument.setNoUndef(true);
        return argument;
    }

    private FunctionArgumentDeclaration shmPtrArgument() {
        FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new PointerType(new UInt8Type()), "__shmPtrArg");
        argument.setNoUndef(true);
        return argument;
    }

    /**
     * The start function takes this and a uint32 sleepDuration. With didStart it sets __didStart
     * to true before the user start block runs, so the next event-handling pass runs value
     * handlers even when nothing changed.
     */
    private FunctionDeclaration createStartFunction() {
        List arguments = new ArrayList();
        arguments.add(this.thisArgument());
        arguments.add(new FunctionArgumentDeclaration(new UInt32Type(), "sleepDuration"));
        ArrayList statements = new ArrayList();
        BlockStatement body = new BlockStatement(null, null, statements);
        FunctionDeclaration function = new FunctionDeclaration(this.startName(), new VoidType(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        if (this.didStart) {
            body.addStatement(new AssignStatement(new MemberAccessExpression(new IdentifierExpression("this"), "__didStart"), new BooleanValueExpression(true)));
        }

        if (this.startBlock != null) {
            body.addStatement(this.startBlock.body);
            body.setLocation(this.startBlock.getLocation());
            function.setLocation(this.startBlock.getLocation());
        } else {
            function.setLocation(this.getLocation());
        }

        return function;
    }

    /**
     * The stop function takes only this and holds the user stop block if there is one.
     */
    private FunctionDeclaration createStopFunction() {
        List arguments = new ArrayList();
        arguments.add(this.thisArgument());
        ArrayList statements = new ArrayList();
        BlockStatement body = new BlockStatement(null, null, statements);
        FunctionDeclaration function = new FunctionDeclaration(this.stopName(), new VoidType(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        if (this.stopBlock != null) {
            body.addStatement(this.stopBlock.body);
            body.setLocation(this.stopBlock.getLocation());
            function.setLocation(this.stopBlock.getLocation());
        } else {
            function.setLocation(this.getLocation());
        }

        return function;
    }

    /**
     * Takes no arguments and returns the size of the component type; the return type comes from
     * the sizeof expression.
     */
    private FunctionDeclaration createSizeofFunction() {
        List statements = new ArrayList();
        SizeofTypeExpression sizeofExpression = new SizeofTypeExpression(this.getComponentType());
        statements.add(new ReturnStatement(sizeofExpression));
        BlockStatement body = new BlockStatement(null, null, statements);
        FunctionDeclaration function = new FunctionDeclaration(this.sizeofName(), sizeofExpression.getResultType(), new ArrayList(), body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        function.setLocation(this.getLocation());
        return function;
    }

    /**
     * Works like the instance sizeof but measures the mono structure; buildFunctions calls it only
     * after monoStructure is set.
     */
    private FunctionDeclaration createMonoSizeofFunction() {
        List statements = new ArrayList();
        SizeofTypeExpression sizeofExpression = new SizeofTypeExpression(this.monoStructure.getStructType());
        statements.add(new ReturnStatement(sizeofExpression));
        BlockStatement body = new BlockStatement(null, null, statements);
        FunctionDeclaration function = new FunctionDeclaration(this.monoSizeofName(), sizeofExpression.getResultType(), new ArrayList(), body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        function.setLocation(this.getLocation());
        return function;
    }

    /**
     * The mono constructor asserts its context argument is non-null, initializes mono members
     * through that argument the same way the instance constructor does, and then appends the mono
     * init block.
     */
    private FunctionDeclaration createMonoCtorFunction() {
        List arguments = new ArrayList();
        arguments.add(this.audioOutArgument());
        BlockStatement body = new BlockStatement();
        AssertStatement assertStatement = new AssertStatement(new BangExpression(new IsNullPointerExpression(new IdentifierExpression("__monoCtxArg"))));
        assertStatement.setLocation(this.getLocation());
        body.addStatement(assertStatement);

        for(VariableDeclaration variable : (List<VariableDeclaration>) this.monoVariables) {
            if (variable.getInitializer() != null) {
                MemberAccessExpression member = new MemberAccessExpression(new IdentifierExpression("__monoCtxArg"), variable.describe());
                body.addStatement(new AssignStatement(member, variable.getInitializer().copy()));
            } else if (variable.getType() instanceof StructureType) {
                StructureDeclaration structure = ((StructureType)variable.getType()).getStructureDeclaration();

                assert Preconditions.check(structure != null);

                FunctionDeclaration constructor = structure.getConstructor();
                if (constructor != null) {
                    MemberAccessExpression member = new MemberAccessExpression(new IdentifierExpression(variable.describe()), constructor.describe());
                    body.addStatement(new CallExpression(member, new ArrayList()));
                }
            }
        }

        FunctionDeclaration function = new FunctionDeclaration(this.monoCtorName(), new VoidType(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        if (this.monoInitBlock != null) {
            body.addStatement(this.monoInitBlock.getBody());
            body.setLocation(this.monoInitBlock.getLocation());
            function.setLocation(this.monoInitBlock.getLocation());
        } else {
            function.setLocation(this.getLocation());
        }

        return function;
    }

    /**
     * Builds one block of per-sample work: copy inputs, run the process body, write outputs. This
     * repeats while __sampleIndex differs from sampleCount, with the pre-process block before the
     * loop and the post-process block after it. The loop has no initializer, so __sampleIndex must
     * already hold the start sample and must reach sampleCount exactly.
     */
    private Statement buildSampleLoop(long compressedInputMask, long compressedOutputMask, Expression sampleCount) {
        List loopStatements = new ArrayList();
        ArrayList loopVariables = new ArrayList();
        this.addInputCopies(compressedInputMask, loopStatements);
        if (this.processBlock != null) {
            loopStatements.add(this.processBlock.getBody().copyBlock());
        }

        for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                IdentifierExpression output = new IdentifierExpression("__audioOutputs" + (port.getArrayIndex() + channel));
                // The compression bit uses the array index plus the channel, while the used-output
                // query uses the port index plus the channel.
                boolean compressed = this.isBitSet(compressedOutputMask, port.getArrayIndex() + channel);
                if (this.getScope().isAudioOutputUsed(port.getIndex() + channel)) {
                    if (compressed) {
                        // a compressed output only fills its first entries, once per block
                        BlockStatement fillBlock = new BlockStatement();
                        // The fill count comes from getBitsPerEntry, so an element of four bytes
                        // fills 8 entries.
                        int entryCount = this.getBitsPerEntry(port);

                        for(int entry = 0; entry < entryCount; ++entry) {
                            ArrayAccessExpression target = new ArrayAccessExpression(output, new IntegerValueExpression(entry));
                            if (!port.isArray()) {
                                fillBlock.addStatement(new AssignStatement(target, new IdentifierExpression(port.describe())));
                            } else {
                                fillBlock.addStatement(new AssignStatement(target, new ArrayAccessExpression(new IdentifierExpression(port.describe()), new IntegerValueExpression(channel))));
                            }
                        }

                        // The fill happens only on the pass where __sampleIndex is 0.
                        EqExpression isFirstSample = new EqExpression(new IdentifierExpression("__sampleIndex"), new IntegerValueExpression(0L));
                        loopStatements.add(new IfStatement(isFirstSample, fillBlock));
                    } else {
                        // An uncompressed output has the port value written at the current sample.
                        ArrayAccessExpression target = new ArrayAccessExpression(output, new IdentifierExpression("__sampleIndex"));
                        if (!port.isArray()) {
                            loopStatements.add(new AssignStatement(target, new IdentifierExpression(port.describe())));
                        } else {
                            loopStatements.add(new AssignStatement(target, new ArrayAccessExpression(new IdentifierExpression(port.describe()), new IntegerValueExpression(channel))));
                        }
                    }
                }
            }
        }

        NEqExpression condition = new NEqExpression(new IdentifierExpression("__sampleIndex"), sampleCount);
        PreIncrementExpression increment = new PreIncrementExpression(new IdentifierExpression("__sampleIndex"));
        BlockStatement loopBody = new BlockStatement(null, loopVariables, loopStatements);
        ForStatement loop = new ForStatement(null, null, condition, increment, loopBody);
        BlockStatement result = new BlockStatement();
        if (this.preProcessBlock != null) {
            result.addStatement(this.preProcessBlock.getBody().copyBlock());
        }

        result.addStatement(loop);
        if (this.postProcessBlock != null) {
            result.addStatement(this.postProcessBlock.getBody().copyBlock());
        }

        return result;
    }

    /**
     * Appends one assignment per used input channel, from the input buffer to the port variable.
     * In single-sample mode a compressed channel is skipped, so its port keeps the sample-0 value
     * that localDeclarations read. Otherwise the index is scaled by the channel's stride variable,
     * and a stride of 0 reads element 0 at every sample.
     */
    private void addInputCopies(long compressedInputMask, List statements) {
        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {

            assert Preconditions.check(port.getChannelCount() > 0);

            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                if ((!this.isSingleSampleMode() || !this.isBitSet(compressedInputMask, port.getArrayIndex() + channel)) && this.getScope().isAudioInputUsed(port.getIndex() + channel)) {
                    IdentifierExpression input = new IdentifierExpression("__audioInputs" + (port.getArrayIndex() + channel));
                    Expression index;
                    if (!this.isSingleSampleMode()) {
                        index = new MulExpression(new IdentifierExpression("__sampleIndex"), new IdentifierExpression(this.audioInputStrideName(port.getArrayIndex() + channel)));
                    } else {
                        index = new IdentifierExpression("__sampleIndex");
                    }

                    ArrayAccessExpression source = new ArrayAccessExpression(input, index);
                    Expression target = new IdentifierExpression(port.describe());
                    if (port.isArray()) {
                        target = new ArrayAccessExpression(target, new IntegerValueExpression(channel));
                    }

                    statements.add(new AssignStatement(target, source));
                }
            }
        }

    }

    /**
     * Number of entries filled for a compressed output: 32 divided by the element size, and at
     * least 1. Elements of 4 bytes give 8, 8 bytes give 4, and anything over 32 bytes gives 1.
     */
    private int getBitsPerEntry(PortDeclaration port) {
        return Math.max(1, 32 / port.getElementType().sizeOf());
    }

    /**
     * Tests one bit: mask 5 has bit 2 set and bit 1 clear.
     */
    private boolean isBitSet(long mask, int bit) {
        return (mask & 1L << bit) != 0L;
    }

    private boolean isSingleSampleMode() {
        return this.channelCount < 3 && !this.noAudioOptim;
    }

    /**
     * Parameter list of every process variant, in order: this, one pointer per input channel, the
     * input mask by value, one pointer per output channel, the output mask by pointer, then event
     * inputs and event outputs. Each group after this appears only when its ports exist, and
     * dispatchArguments must produce the same order.
     */
    private List processArguments() {
        List arguments = new ArrayList();
        arguments.add(this.thisArgument());

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {
            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new PointerType(port.getElementType()), "__audioInputs" + (port.getArrayIndex() + channel));
                argument.setAlignment(32);
                argument.setNoAlias(true);
                argument.setNonNull(true);
                argument.setNoCapture(true);
                argument.setNoUndef(true);
                arguments.add(argument);
            }
        }

        if (!this.audioInPorts.isEmpty()) {
            FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new UInt64Type(), "__audioInputsAreCompressed");
            argument.setNoUndef(true);
            arguments.add(argument);
        }

        for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new PointerType(port.getElementType()), "__audioOutputs" + (port.getArrayIndex() + channel));
                argument.setAlignment(32);
                argument.setNoAlias(true);
                argument.setNonNull(true);
                argument.setNoCapture(true);
                argument.setNoUndef(true);
                arguments.add(argument);
            }
        }

        if (!this.audioOutPorts.isEmpty()) {
            FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new PointerType(new UInt64Type()), "__audioOutputsAreCompressed");
            argument.setAlignment(4);
            argument.setNoAlias(true);
            argument.setNonNull(true);
            argument.setNoCapture(true);
            argument.setNoUndef(true);
            arguments.add(argument);
        }

        if (!this.eventInPorts.isEmpty()) {
            FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new PointerType(this.eventStructure.getStructType()), "__evInputs");
            argument.setAlignment(8);
            argument.setNoAlias(true);
            argument.setNonNull(true);
            argument.setNoCapture(true);
            argument.setNoUndef(true);
            arguments.add(argument);
        }

        if (!this.eventOutPorts.isEmpty()) {
            FunctionArgumentDeclaration argument = new FunctionArgumentDeclaration(new PointerType(this.eventStructure.getStructType()), "__evOutputs");
            argument.setAlignment(8);
            argument.setNoAlias(true);
            argument.setNonNull(true);
            argument.setNoCapture(true);
            argument.setNoUndef(true);
            arguments.add(argument);
        }

        return arguments;
    }

    /**
     * The dispatcher's parameters always include all six buffers and masks whatever ports exist,
     * with the audio buffers passed as the two generated structures; it asserts that those
     * structures were built.
     */
    private List audioProcessArguments() {
        assert Preconditions.check(this.audioInStructure != null);

        assert Preconditions.check(this.audioOutStructure != null);

        List arguments = new ArrayList();
        arguments.add(this.thisArgument());
        FunctionArgumentDeclaration audioInputs = new FunctionArgumentDeclaration(new PointerType(this.audioInStructure.getStructType()), "__audioInputs");
        audioInputs.setAlignment(32);
        audioInputs.setNoAlias(true);
        audioInputs.setNonNull(true);
        audioInputs.setNoCapture(true);
        audioInputs.setNoUndef(true);
        arguments.add(audioInputs);
        FunctionArgumentDeclaration inputsCompressed = new FunctionArgumentDeclaration(new UInt64Type(), "__audioInputsAreCompressed");
        inputsCompressed.setNoUndef(true);
        arguments.add(inputsCompressed);
        FunctionArgumentDeclaration audioOutputs = new FunctionArgumentDeclaration(new PointerType(this.audioOutStructure.getStructType()), "__audioOutputs");
        audioOutputs.setAlignment(32);
        audioOutputs.setNoAlias(true);
        audioOutputs.setNonNull(true);
        audioOutputs.setNoCapture(true);
        audioOutputs.setNoUndef(true);
        arguments.add(audioOutputs);
        FunctionArgumentDeclaration outputsCompressed = new FunctionArgumentDeclaration(new PointerType(new UInt64Type()), "__audioOutputsAreCompressed");
        outputsCompressed.setAlignment(4);
        outputsCompressed.setNoAlias(true);
        outputsCompressed.setNonNull(true);
        outputsCompressed.setNoCapture(true);
        outputsCompressed.setNoUndef(true);
        arguments.add(outputsCompressed);
        FunctionArgumentDeclaration evInputs = new FunctionArgumentDeclaration(new PointerType(this.eventStructure.getStructType()), "__evInputs");
        evInputs.setAlignment(8);
        evInputs.setNoAlias(true);
        evInputs.setNonNull(true);
        evInputs.setNoCapture(true);
        evInputs.setNoUndef(true);
        arguments.add(evInputs);
        FunctionArgumentDeclaration evOutputs = new FunctionArgumentDeclaration(new PointerType(this.eventStructure.getStructType()), "__evOutputs");
        evOutputs.setAlignment(8);
        evOutputs.setNoAlias(true);
        evOutputs.setNonNull(true);
        evOutputs.setNoCapture(true);
        evOutputs.setNoUndef(true);
        arguments.add(evOutputs);
        return arguments;
    }

    private void addPrologue(BlockStatement body) {
    }

    /**
     * Declares __sampleIndex at 0, one local per audio input port and one per audio output port. A
     * used plain input reads its first sample, while an unused one becomes a constant of the
     * port's value expression, or 0 without one. Array ports build an array that mixes both cases
     * per element.
     */
    private List localDeclarations() {
        List locals = new ArrayList();
        BuildSettings settings = this.getBuildSettings();
        VariableDeclaration sampleIndex = new VariableDeclaration(null, int32Type, "__sampleIndex", new IntegerValueExpression(0L));
        sampleIndex.setLocation(this.currentVersion());
        locals.add(sampleIndex);

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {

            assert Preconditions.check(port.getChannelCount() > 0);

            if (!port.isArray()) {
                IdentifierExpression input = new IdentifierExpression("__audioInputs" + port.getArrayIndex());
                int index = port.getIndex();
                if (this.getScope().isAudioInputUsed(index)) {
                    ArrayAccessExpression firstSample = new ArrayAccessExpression(input, new IntegerValueExpression(0L));
                    VariableDeclaration portVariable = new VariableDeclaration(null, port.getElementType(), port.describe(), firstSample);
                    portVariable.setLocation(this.currentVersion());
                    locals.add(portVariable);
                    continue;
                }

                Expression valueExpression = port.getValueExpression();
                Expression value;
                if (valueExpression == null) {
                    value = new IntegerValueExpression(0L);
                } else {
                    value = valueExpression.copy();
                }

                ConstantDeclaration portConstant = new ConstantDeclaration(port.getElementType(), port.describe(), value);
                portConstant.setLocation(this.currentVersion());
                locals.add(portConstant);
                continue;
            }

            List elements = new ArrayList();

            for(int element = 0; element < port.getArraySize(); ++element) {
                if (this.getScope().isAudioInputUsed(port.getIndex() + element)) {
                    IdentifierExpression input = new IdentifierExpression("__audioInputs" + (port.getArrayIndex() + element));
                    elements.add(new ArrayAccessExpression(input, new IntegerValueExpression(0L)));
                } else {
                    Expression valueExpression = port.getValueExpression();
                    Expression value;
                    if (valueExpression == null) {
                        value = new IntegerValueExpression(0L);
                    } else {
                        value = valueExpression.copy();
                    }

                    elements.add(value);
                }
            }

            VariableDeclaration portVariable = new VariableDeclaration(null, new ArrayType(port.getElementType(), new IntegerValueExpression(port.getArraySize())), port.describe(), new ArrayValueExpression(elements));
            portVariable.setLocation(this.currentVersion());
            locals.add(portVariable);
        }

        for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
            Type type = port.getVariableType();
            // Output port locals get their type's default value only when checks are enabled;
            // otherwise they start without an initializer.
            VariableDeclaration portVariable = new VariableDeclaration(null, type, port.describe(), settings.isCheckEnabled() ? type.getDefaultValue() : null);
            portVariable.setLocation(this.currentVersion());
            locals.add(portVariable);
        }

        return locals;
    }

    /**
     * Declares a stride variable for each used input channel: 0 when the channel's bit is set in
     * the mask, 1 otherwise. The mask is the literal variant mask in single-sample mode and the
     * runtime __audioInputsAreCompressed otherwise. For array index 1 the bit is 2, and mask 3 AND
     * 2 gives 2, so the stride is 0.
     */
    private List buildCompressedFlags(long compressedInputMask) {
        List flags = new ArrayList();
        Expression mask = this.isSingleSampleMode() ? new IntegerValueExpression(compressedInputMask) : new CachedExpression(new IdentifierExpression("__audioInputsAreCompressed"));

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {

            assert Preconditions.check(port.getChannelCount() > 0);

            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                int index = port.getIndex() + channel;
                int arrayIndex = port.getArrayIndex() + channel;
                String strideName = this.audioInputStrideName(arrayIndex);
                if (this.getScope().isAudioInputUsed(index)) {
                    // a compressed input has stride 0, otherwise 1
                    long bit = 1L << arrayIndex;
                    IntegerValueExpression bitExpression = new IntegerValueExpression(bit);
                    EqExpression isCompressed = new EqExpression(new AndExpression(mask, bitExpression), new IntegerValueExpression(bit));
                    ConditionalExpression stride = new ConditionalExpression(isCompressed, new IntegerValueExpression(0L), new IntegerValueExpression(1L));
                    VariableDeclaration strideVariable = new VariableDeclaration(null, int32Type, strideName, stride);
                    strideVariable.setLocation(this.currentVersion());
                    strideVariable.setHidden(true);
                    flags.add(strideVariable);
                }
            }
        }

        return flags;
    }

    /**
     * Generated process code takes its location from the process block when there is one and from
     * the component otherwise.
     */
    private VersionTag currentVersion() {
        if (this.processBlock != null) {
            return this.processBlock.getLocation();
        }

        return this.getLocation();
    }

    /**
     * Declares __nextInEvIndex at the block size. For each event input element it declares a port
     * pointer into __evInputs, the event count, the event size, a data pointer and a cursor at 0,
     * each suffixed with the event index.
     */
    private List eventInputLocals() {
        List locals = new ArrayList();
        VariableDeclaration nextInEvIndex = new VariableDeclaration(null, new Int32Type(), "__nextInEvIndex", new IntegerValueExpression(this.getScope().getBuildSettings().getBlockSize()));
        nextInEvIndex.setLocation(this.currentVersion());
        locals.add(nextInEvIndex);

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            for(int element = 0; element < port.getArrayLength(); ++element) {
                String portPtrName = this.inEvPortPtrName(port, element);
                int eventIndex = port.getPortIndex() + element;
                VariableDeclaration portPtr = new VariableDeclaration(null, new ReferenceType(port.getValueStructureType()), portPtrName, new CastExpression(new AddressOfExpression(new ArrayAccessExpression(new IdentifierExpression("__evInputs"), new IntegerValueExpression(eventIndex))), new PointerType(port.getValueStructureType()), false));
                portPtr.setHidden(true);
                portPtr.setLocation(port.getLocation());
                locals.add(portPtr);
                VariableDeclaration eventCount = new VariableDeclaration(null, new Int32Type(), this.inNumEvName(eventIndex), new MemberAccessExpression(new IdentifierExpression(portPtrName), "eventCount"));
                eventCount.setHidden(true);
                eventCount.setLocation(this.currentVersion());
                locals.add(eventCount);
                VariableDeclaration eventSize = new VariableDeclaration(null, new Int32Type(), this.inEvSizeName(eventIndex), new MemberAccessExpression(new IdentifierExpression(portPtrName), "eventDataSize"));
                eventSize.setHidden(true);
                eventSize.setLocation(this.currentVersion());
                locals.add(eventSize);
                VariableDeclaration dataPtr = new VariableDeclaration(null, new PointerType(new Int8Type()), this.inEvDataPtrName(eventIndex), new MemberAccessExpression(new IdentifierExpression(portPtrName), "events"));
                dataPtr.setHidden(true);
                dataPtr.setLocation(this.currentVersion());
                locals.add(dataPtr);
                VariableDeclaration eventCursor = new VariableDeclaration(null, new Int32Type(), this.inEvIndexName(eventIndex), new IntegerValueExpression(0L));
                eventCursor.setLocation(this.currentVersion());
                locals.add(eventCursor);
            }
        }

        return locals;
    }

    /**
     * Variant for components without event processing: only the locals, strides and output locals,
     * one sample loop over the chunk size, then the compressed output report.
     */
    private FunctionDeclaration buildPlainProcess(BuildSettings settings, long compressedInputMask, long compressedOutputMask) {
        BlockStatement body = new BlockStatement();
        body.setLocation(this.currentVersion());
        this.addPrologue(body);
        body.addDeclarations(this.localDeclarations());
        body.addDeclarations(this.buildCompressedFlags(compressedInputMask));
        body.addVariables(this.buildEventOutputLocals());
        body.addStatement(this.buildSampleLoop(compressedInputMask, compressedOutputMask, new IntegerValueExpression(this.getChunkSize(compressedOutputMask))));
        body.addStatement(this.buildCompressedOutputs(compressedOutputMask));
        FunctionDeclaration function = new FunctionDeclaration(this.processNameFor(compressedInputMask), new VoidType(), this.processArguments(), body, false);
        function.setLocation(this.currentVersion());
        function.setVisibility(Visibility.HIDDEN);
        function.setLinkage(Linkage.PRIVATE);
        return function;
    }

    /**
     * Evaluates each output channel's condition in a scope where input port names are constants
     * saying whether that input is compressed, and sets the bit of each channel whose condition
     * holds; with no outputs the mask is 0.
     */
    private long computeActiveMask(long compressedInputMask) throws CompilerErrorException, CompilerException {
        if (this.audioOutPorts.isEmpty()) {
            return 0L;
        } else {
            Scope2 context = this.buildCompressedContext(compressedInputMask);
            long mask = 0L;

            for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
                for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                    if (port.evaluateCondition(context, channel)) {
                        mask |= 1L << port.getArrayIndex() + channel;
                    }
                }
            }

            return mask;
        }
    }

    /**
     * True when every output channel's bit is set, and also when there are no outputs.
     */
    private boolean allPortsActive(long mask) {
        for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                if ((mask & 1L << port.getArrayIndex() + channel) == 0L) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * One sample when every output is compressed and there are no event outputs, and the full
     * block size otherwise; with a chunk of 1 the sample loop runs only for sample 0.
     */
    private int getChunkSize(long compressedOutputMask) {
        return this.allPortsActive(compressedOutputMask) && this.eventOutPorts.isEmpty() ? 1 : this.getBuildSettings().getBlockSize();
    }

    /**
     * Reports which outputs are compressed. Without outputs it does nothing, and in single-sample
     * mode it stores the literal variant mask into element 0. Otherwise it ORs together each
     * annotated output channel's compress expression, cast to uint64 and shifted to that channel's
     * bit.
     */
    private Statement buildCompressedOutputs(long compressedOutputMask) {
        if (this.audioOutPorts.isEmpty()) {
            return new EmptyStatement();
        } else {
            IdentifierExpression outputsCompressed = new IdentifierExpression("__audioOutputsAreCompressed");
            if (this.isSingleSampleMode()) {
                return new AssignStatement(new ArrayAccessExpression(outputsCompressed, new IntegerValueExpression(0L)), new IntegerValueExpression(compressedOutputMask));
            } else {
                CachedExpression inputsCompressed = new CachedExpression(new IdentifierExpression("__audioInputsAreCompressed"));
                if (this.audioOutPorts.isEmpty()) {
                    return new AssignStatement(outputsCompressed, new IntegerValueExpression(0L));
                } else {
                    BlockStatement block = new BlockStatement();

                    // Each input port name is redeclared as a boolean, or boolean array, telling
                    // whether that input is compressed, so compress expressions that name input
                    // ports see these flags.
                    for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {
                        VariableDeclaration flagVariable;
                        if (!port.isArray()) {
                            NEqExpression isCompressed = new NEqExpression(new AndExpression(inputsCompressed, new IntegerValueExpression(1L << port.getArrayIndex())), new IntegerValueExpression(0L));
                            flagVariable = new VariableDeclaration(Collections.EMPTY_LIST, new BooleanType(), port.describe(), isCompressed);
                        } else {
                            ArrayList elements = new ArrayList();
                            int arraySize = port.getArraySize();

                            for(int element = 0; element < arraySize; ++element) {
                                elements.add(new NEqExpression(new AndExpression(inputsCompressed, new IntegerValueExpression(1L << port.getArrayIndex() + element)), new IntegerValueExpression(0L)));
                            }

                            ArrayType arrayType = new ArrayType(new BooleanType(), new IntegerValueExpression(arraySize));
                            ArrayValueExpression arrayValue = new ArrayValueExpression(elements);
                            flagVariable = new VariableDeclaration(Collections.EMPTY_LIST, arrayType, port.describe(), arrayValue);
                        }

                        flagVariable.setHidden(true);
                        block.addStatement(flagVariable);
                    }

                    ArrayList bits = new ArrayList(this.audioOutPorts.size());

                    for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
                        // Outputs without a compress annotation add no bit, and when no output has
                        // one the stored mask is 0.
                        if (port.compressAnnotation == null) {
                            continue;
                        }

                        for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                            bits.add(new LShiftExpression(new CastExpression(port.compressAnnotation.getExpression().copy(), new UInt64Type(), false), new IntegerValueExpression(port.getArrayIndex() + channel)));
                        }
                    }

                    Expression combined = null;

                    for(Expression bit : (ArrayList<Expression>) bits) {
                        if (combined == null) {
                            combined = bit;
                        } else {
                            combined = new OrExpression(combined, bit);
                        }
                    }

                    if (combined == null) {
                        combined = new IntegerValueExpression(0L);
                    }

                    block.addStatement(new AssignStatement(new PointerDereferenceExpression(outputsCompressed), combined));
                    return block;
                }
            }
        }
    }

    /**
     * Gives every event output port, of any kind, a local named after it that points at its slot
     * in __evOutputs, or an array of pointers to consecutive slots.
     */
    private List buildEventOutputLocals() {
        List locals = new ArrayList();

        for(PortDeclaration port : (List<PortDeclaration>) this.eventOutPorts) {
            PointerType pointerType = new PointerType(port.getValueStructureType());
            IdentifierExpression evOutputs = new IdentifierExpression("__evOutputs");
            VariableDeclaration portVariable;
            if (!port.isArray()) {
                portVariable = new VariableDeclaration(null, pointerType, port.describe(), new CastExpression(new AddressOfExpression(new ArrayAccessExpression(evOutputs, new IntegerValueExpression(port.getPortIndex()))), pointerType, false));
                portVariable.setLocation(port.getLocation());
                locals.add(portVariable);
            } else {
                int arraySize = port.getArraySize();
                ArrayType arrayType = new ArrayType(pointerType, new IntegerValueExpression(arraySize));
                CachedExpression cachedOutputs = new CachedExpression(evOutputs);
                List elements = new ArrayList();

                for(int element = 0; element < arraySize; ++element) {
                    elements.add(new CastExpression(new AddressOfExpression(new ArrayAccessExpression(cachedOutputs, new IntegerValueExpression(port.getPortIndex() + element))), pointerType, false));
                }

                portVariable = new VariableDeclaration(null, arrayType, port.describe(), new ArrayValueExpression(elements));
                portVariable.setLocation(port.getLocation());
                locals.add(portVariable);
            }
        }

        return locals;
    }

    /**
     * Address of the event under the cursor: the data pointer plus cursor times event size, so
     * cursor 2 with size 12 reads at byte 24. The address is cast to the event structure for that
     * event index.
     */
    private Expression getEventPointer(int eventIndex) {
        IdentifierExpression cursor = new IdentifierExpression(this.inEvIndexName(eventIndex));
        IdentifierExpression eventSize = new IdentifierExpression(this.inEvSizeName(eventIndex));
        MulExpression byteOffset = new MulExpression(cursor, eventSize);
        IdentifierExpression dataPtr = new IdentifierExpression(this.inEvDataPtrName(eventIndex));
        AddressOfExpression address = new AddressOfExpression(new ArrayAccessExpression(dataPtr, byteOffset));
        return new CastExpression(address, new PointerType(((StructureDeclaration)this.inputEventStructures.get(eventIndex)).getStructType()), false);
    }

    private Expression nextEventIndex(int eventIndex) {
        return new PreIncrementExpression(new IdentifierExpression(this.inEvIndexName(eventIndex)));
    }

    /**
     * Variant used when the event inputs rely only on block optimization. Each element reads only
     * the last event of its block and runs its handler when __didStart is set or the value
     * changed, then one sample loop covers the chunk. The asserts require every event input to be
     * a block-optimized value port.
     */
    private FunctionDeclaration buildEventProcess(BuildSettings settings, long compressedInputMask, long compressedOutputMask) {
        BlockStatement body = new BlockStatement();
        this.addPrologue(body);
        body.addDeclarations(this.localDeclarations());
        body.addVariables(this.eventInputLocals());
        body.addDeclarations(this.buildCompressedFlags(compressedInputMask));
        body.addVariables(this.buildEventOutputLocals());
        this.addSanityChecks(body);
        BlockStatement eventBlock = new BlockStatement();

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            for(int element = 0; element < port.getArrayLength(); ++element) {

                assert Preconditions.check(port.isBlockOptim());

                assert Preconditions.check(port.getPortKind() == PortKind.VALUE);

                // only the last event of the block counts
                int eventIndex = port.getPortIndex() + element;
                // The cursor is set to count minus 1; when checks are enabled, addSanityChecks
                // asserts the count is above 0.
                SubExpression lastEvent = new SubExpression(new IdentifierExpression(this.inNumEvName(eventIndex)), new IntegerValueExpression(1L));
                body.addStatement(new AssignStatement(new IdentifierExpression(this.inEvIndexName(eventIndex)), lastEvent));
                BlockStatement portBlock = new BlockStatement();
                CachedExpression event = new CachedExpression(new MemberAccessExpression(this.getEventPointer(eventIndex), "event"));
                portBlock.addStatement(event);
                InvariantChecks.addInvariantCheck(portBlock, event, port.getElementType());
                Expression target = new IdentifierExpression(port.describe());
                if (port.isArray()) {
                    target = new ArrayAccessExpression(target, new IntegerValueExpression(element));
                }

                AssignStatement assign = new AssignStatement(target, event);
                if (port.getProcessBlock() != null) {
                    BlockStatement handlerBlock = new BlockStatement();
                    handlerBlock.addStatement(assign);
                    if (port.isInline()) {
                        if (port.hasNamedArray()) {
                            handlerBlock.addStatement(new ConstantDeclaration(new Int32Type(), port.getVarName(), new IntegerValueExpression(element)));
                        }

                        handlerBlock.addStatement(port.getProcessBlock().copyBlock());
                    } else {
                        ArrayList callArguments = new ArrayList();
                        callArguments.add(new IdentifierExpression("this"));
                        if (port.hasNamedArray()) {
                            callArguments.add(new IntegerValueExpression(element));
                        }

                        // The handler is called with sample index 0, since the whole block uses
                        // one value.
                        callArguments.add(new IntegerValueExpression(0L));
                        if (port.getPortKind() == PortKind.EVENT && !(port.getElementType() instanceof VoidType)) {
                            callArguments.add(new IdentifierExpression(port.describe()));
                        }

                        if (!this.eventOutPorts.isEmpty()) {
                            callArguments.add(new IdentifierExpression("__evOutputs"));
                        }

                        handlerBlock.addStatement(new CallExpression(new IdentifierExpression(this.eventHandlerName(port)), callArguments));
                    }

                    Expression current = new IdentifierExpression(port.describe());
                    if (port.isArray()) {
                        current = new ArrayAccessExpression(current, new IntegerValueExpression(element));
                    }

                    // The comparison is in the condition, ahead of the handler block's assignment,
                    // so it compares the new event against the previous value.
                    NEqExpression changed = new NEqExpression(event, current);
                    Expression condition;
                    if (PortKind.VALUE == port.getPortKind()) {
                        condition = new OrOrExpression(new MemberAccessExpression(new IdentifierExpression("this"), "__didStart"), changed);
                    } else {
                        condition = changed;
                    }

                    portBlock.addStatement(new IfStatement(condition, handlerBlock, null));
                } else {
                    portBlock.addStatement(assign);
                }

                eventBlock.addStatement(portBlock);
            }
        }

        body.addStatement(new ReturnAsBreakStatement(eventBlock));
        // After the first event pass __didStart goes back to false, so later blocks react only to
        // changes.
        if (this.didStart) {
            body.addStatement(new AssignStatement(new MemberAccessExpression(new IdentifierExpression("this"), "__didStart"), new BooleanValueExpression(false)));
        }

        body.addStatement(this.buildSampleLoop(compressedInputMask, compressedOutputMask, new IntegerValueExpression(this.getChunkSize(compressedOutputMask))));
        body.addStatement(this.buildCompressedOutputs(compressedOutputMask));
        FunctionDeclaration function = new FunctionDeclaration(this.processNameFor(compressedInputMask), new VoidType(), this.processArguments(), body, false);
        function.setLocation(this.currentVersion());
        function.setVisibility(Visibility.HIDDEN);
        function.setLinkage(Linkage.PRIVATE);
        return function;
    }

    /**
     * Variant used when some event input without block optimization has processing. It handles
     * initial events at sample 0. When nothing is pending it runs a single sample loop and
     * returns; otherwise it alternates sample loops and event dispatch until the block ends.
     */
    private FunctionDeclaration buildFullProcess(BuildSettings settings, long compressedInputMask, long compressedOutputMask) throws CompilerErrorException, CompilerException {
        BlockStatement body = new BlockStatement();
        this.addPrologue(body);
        body.addDeclarations(this.localDeclarations());
        body.addVariables(this.eventInputLocals());
        body.addDeclarations(this.buildCompressedFlags(compressedInputMask));
        body.addVariables(this.buildEventOutputLocals());
        this.addSanityChecks(body);
        BlockStatement initialEvents = new BlockStatement();
        initialEvents.addStatement(new AssignStatement(new IdentifierExpression("__sampleIndex"), new IntegerValueExpression(0L)));

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            for(int element = 0; element < port.getArrayLength(); ++element) {
                int eventIndex = port.getPortIndex() + element;
                LTExpression hasEvents = new LTExpression(new IdentifierExpression(this.inEvIndexName(eventIndex)), new IdentifierExpression(this.inNumEvName(eventIndex)));
                CastExpression sampleOffset = new CastExpression(new MemberAccessExpression(this.getEventPointer(eventIndex), "sampleOffset"), int32Type, false);
                // An event marks an initial value when its sample offset, read as a 32-bit int,
                // equals the minimum int value.
                EqExpression isInitialEvent = new EqExpression(sampleOffset, new IntegerValueExpression(-2147483648L));
                // Block-optimized value ports always take part, while other ports take part only
                // when they still have events and the current one is initial; value ports are also
                // entered while __didStart is set.
                Expression condition = port.getPortKind() == PortKind.VALUE && port.isBlockOptim()
                        ? new BooleanValueExpression(true) : new AndAndExpression(hasEvents, isInitialEvent);
                Expression guard;
                if (PortKind.VALUE == port.getPortKind()) {
                    guard = new OrOrExpression(new MemberAccessExpression(new IdentifierExpression("this"), "__didStart"), condition);
                } else {
                    guard = condition;
                }

                BlockStatement portBlock = new BlockStatement();
                if (port.getPortKind() == PortKind.VALUE) {
                    if (port.isBlockOptim()) {
                        // The cursor is moved to the last event before the guarded block, since
                        // this statement is added to the initial pass ahead of the port's if
                        // statement.
                        SubExpression lastEvent = new SubExpression(new IdentifierExpression(this.inNumEvName(eventIndex)), new IntegerValueExpression(1L));
                        initialEvents.addStatement(new AssignStatement(new IdentifierExpression(this.inEvIndexName(eventIndex)), lastEvent));
                    }

                    CachedExpression event = new CachedExpression(new MemberAccessExpression(this.getEventPointer(eventIndex), "event"));
                    portBlock.addStatement(event);
                    InvariantChecks.addInvariantCheck(portBlock, event, port.getElementType());
                    Expression target = new IdentifierExpression(port.describe());
                    if (port.isArray()) {
                        target = new ArrayAccessExpression(target, new IntegerValueExpression(element));
                    }

                    AssignStatement assign = new AssignStatement(target, event);
                    if (port.getProcessBlock() != null) {
                        BlockStatement handlerBlock = new BlockStatement();
                        handlerBlock.addStatement(assign);
                        if (port.isInline()) {
                            if (port.hasNamedArray()) {
                                handlerBlock.addStatement(new ConstantDeclaration(new Int32Type(), port.getVarName(), new IntegerValueExpression(element)));
                            }

                            handlerBlock.addStatement(new ReturnAsBreakStatement(port.getProcessBlock().copyBlock()));
                        } else {
                            ArrayList callArguments = new ArrayList();
                            callArguments.add(new IdentifierExpression("this"));
                            if (port.isArray() && !port.getVarName().isEmpty()) {
                                callArguments.add(new IntegerValueExpression(element));
                            }

                            callArguments.add(new IdentifierExpression("__sampleIndex"));
                            if (port.getPortKind() == PortKind.EVENT && !(port.getElementType() instanceof VoidType)) {
                                callArguments.add(new IdentifierExpression(port.describe()));
                            }

                            if (!this.eventOutPorts.isEmpty()) {
                                callArguments.add(new IdentifierExpression("__evOutputs"));
                            }

                            handlerBlock.addStatement(new CallExpression(new IdentifierExpression(this.eventHandlerName(port)), callArguments));
                        }

                        Expression current = new IdentifierExpression(port.describe());
                        if (port.isArray()) {
                            current = new ArrayAccessExpression(current, new IntegerValueExpression(element));
                        }

                        NEqExpression changed = new NEqExpression(event, current);
                        portBlock.addStatement(new IfStatement(new OrOrExpression(new MemberAccessExpression(new IdentifierExpression("this"), "__didStart"), changed), handlerBlock, null));
                    } else {
                        portBlock.addStatement(assign);
                    }
                }

                // The cursor always advances at the end of the guarded block, so for event ports
                // the initial event is consumed without a handler.
                portBlock.addStatement(this.nextEventIndex(eventIndex));
                initialEvents.addStatement(new IfStatement(guard, portBlock, null));
            }
        }

        if (this.didStart) {
            initialEvents.addStatement(new AssignStatement(new MemberAccessExpression(new IdentifierExpression("this"), "__didStart"), new BooleanValueExpression(false)));
        }

        // The initial pass runs once, before the pending-event check.
        body.addStatement(initialEvents);
        // non-zero while any port still has pending events
        Expression pendingEvents = new IntegerValueExpression(0L);

        // With counts 3 and 0 and cursors 1 and 0, the OR is 2 OR 0, which is non-zero, so the
        // block loop runs.
        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            if (port.hasProcessing() && !port.isBlockOptim()) {
                for(int element = 0; element < port.getArrayLength(); ++element) {
                    int eventIndex = port.getPortIndex() + element;
                    pendingEvents = new OrExpression(pendingEvents, new SubExpression(new IdentifierExpression(this.inNumEvName(eventIndex)), new IdentifierExpression(this.inEvIndexName(eventIndex))));
                }
            }
        }

        // With nothing pending, one sample loop starting from sample 0 covers the chunk and the
        // function returns without entering the block loop.
        BlockStatement noEventsBlock = new BlockStatement();
        noEventsBlock.addStatement(this.buildSampleLoop(compressedInputMask, compressedOutputMask, new IntegerValueExpression(this.getChunkSize(compressedOutputMask))));
        noEventsBlock.addStatement(new ReturnStatement());
        body.addStatement(new IfStatement(new EqExpression(pendingEvents, new IntegerValueExpression(0L)), noEventsBlock, null));
        BlockStatement findNextEvent = new BlockStatement();
        // Each pass of the block loop first copies inputs, then finds the earliest pending event
        // sample, starting from the block size. An event's sample is its sample offset shifted
        // right by 8 bits, so an offset of 1280 gives sample 5.
        this.addInputCopies(compressedInputMask, findNextEvent.statements);
        findNextEvent.addStatement(new AssignStatement(new IdentifierExpression("__nextInEvIndex"), new IntegerValueExpression(settings.getBlockSize())));

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            for(int element = 0; element < port.getArrayLength(); ++element) {
                if (port.hasProcessing() && !port.isBlockOptim()) {
                    int eventIndex = port.getPortIndex() + element;
                    LTExpression hasEvents = new LTExpression(new IdentifierExpression(this.inEvIndexName(eventIndex)), new IdentifierExpression(this.inNumEvName(eventIndex)));
                    CachedExpression eventSample = new CachedExpression(new CastExpression(new LRShiftExpression(new MemberAccessExpression(this.getEventPointer(eventIndex), "sampleOffset"), new IntegerValueExpression(8L)), int32Type, false));
                    findNextEvent.addStatement(eventSample);
                    LTExpression isEarlier = new LTExpression(eventSample, new IdentifierExpression("__nextInEvIndex"));
                    findNextEvent.addStatement(new IfStatement(new AndAndExpression(hasEvents, isEarlier), new AssignStatement(new IdentifierExpression("__nextInEvIndex"), eventSample), null));
                }
            }
        }

        BlockStatement dispatchEvents = new BlockStatement();

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            for(int element = 0; element < port.getArrayLength(); ++element) {
                // Dispatch covers only ports without block optimization. Event ports without a
                // process block are skipped, while value ports without one still have typed values
                // assigned.
                if (!port.isBlockOptim()) {
                    BlockStatement handlerBlock;
                    if (port.getProcessBlock() == null) {
                        if (port.getPortKind() == PortKind.EVENT) {
                            continue;
                        }

                        handlerBlock = new BlockStatement();
                    } else if (port.isInline()) {
                        handlerBlock = port.getProcessBlock().copyBlock();
                        if (port.hasNamedArray()) {
                            handlerBlock.addStatement(new ConstantDeclaration(new Int32Type(), port.getVarName(), new IntegerValueExpression(element)));
                        }
                    } else {
                        handlerBlock = new BlockStatement();
                        ArrayList callArguments = new ArrayList();
                        callArguments.add(new IdentifierExpression("this"));
                        if (port.isArray() && !port.getVarName().isEmpty()) {
                            callArguments.add(new IntegerValueExpression(element));
                        }

                        callArguments.add(new IdentifierExpression("__sampleIndex"));
                        if (port.getPortKind() == PortKind.EVENT && !(port.getElementType() instanceof VoidType)) {
                            callArguments.add(new IdentifierExpression(port.describe()));
                        }

                        if (!this.eventOutPorts.isEmpty()) {
                            callArguments.add(new IdentifierExpression("__evOutputs"));
                        }

                        handlerBlock.addStatement(new CallExpression(new IdentifierExpression(this.eventHandlerName(port)), callArguments));
                    }

                    int eventIndex = port.getPortIndex() + element;
                    LTExpression hasEvents = new LTExpression(new IdentifierExpression(this.inEvIndexName(eventIndex)), new IdentifierExpression(this.inNumEvName(eventIndex)));
                    CastExpression eventSample = new CastExpression(new LRShiftExpression(new MemberAccessExpression(this.getEventPointer(eventIndex), "sampleOffset"), new IntegerValueExpression(8L)), int32Type, false);
                    EqExpression isAtSample = new EqExpression(eventSample, new IdentifierExpression("__sampleIndex"));
                    BlockStatement loopBody = new BlockStatement();
                    // For a typed event, the handler block starts with a local named after the
                    // port that holds the event; a value port instead assigns the event to its
                    // variable before the handler runs.
                    if (!(port.getElementType() instanceof VoidType)) {
                        MemberAccessExpression event = new MemberAccessExpression(this.getEventPointer(eventIndex), "event");
                        InvariantChecks.addInvariantCheck(loopBody, event, port.getElementType());
                        if (port.getPortKind() == PortKind.EVENT) {
                            VariableDeclaration eventVariable = new VariableDeclaration(null, Type.create(port.getElementType(), false), port.describe(), event);
                            eventVariable.setHidden(true);
                            handlerBlock.insertVariable(0, eventVariable);
                        } else {
                            if (port.getPortKind() != PortKind.VALUE) {
                                throw new IllegalStateException();
                            }

                            Expression target = new IdentifierExpression(port.describe());
                            if (port.isArray()) {
                                target = new ArrayAccessExpression(target, new IntegerValueExpression(element));
                            }

                            loopBody.addStatement(new AssignStatement(target, event));
                        }
                    }

                    loopBody.addStatement(new ReturnAsBreakStatement(handlerBlock));
                    loopBody.addStatement(this.nextEventIndex(eventIndex));
                    // Every event at the current sample is handled, with the cursor advanced each
                    // time, before the next sample runs.
                    dispatchEvents.addStatement(new WhileStatement(new AndAndExpression(hasEvents, isAtSample), loopBody));
                }
            }
        }

        // The post-events block runs after each dispatch pass.
        if (this.postEventsBlock != null) {
            dispatchEvents.addStatement(this.postEventsBlock.getBody());
        }

        Statement sampleLoop = this.buildSampleLoop(compressedInputMask, compressedOutputMask, new IdentifierExpression("__nextInEvIndex"));
        BlockStatement blockLoopBody = new BlockStatement();
        // With a block of 64 and events at samples 5 and 20, the passes run samples 0 to 4,
        // dispatch at 5, run 5 to 19, dispatch at 20, run 20 to 63, and stop when __sampleIndex
        // equals 64.
        DoWhileStatement blockLoop = new DoWhileStatement(blockLoopBody, new NEqExpression(new IdentifierExpression("__sampleIndex"), new IntegerValueExpression(settings.getBlockSize())));
        blockLoopBody.addStatement(findNextEvent);
        blockLoopBody.addStatement(sampleLoop);
        blockLoopBody.addStatement(dispatchEvents);
        body.addStatement(blockLoop);
        body.addStatement(this.buildCompressedOutputs(compressedOutputMask));
        FunctionDeclaration function = new FunctionDeclaration(this.processNameFor(compressedInputMask), new VoidType(), this.processArguments(), body, false);
        function.setLocation(this.currentVersion());
        function.setVisibility(Visibility.HIDDEN);
        function.setLinkage(Linkage.PRIVATE);
        return function;
    }

    /**
     * With checks enabled, asserts for each value input element that the block holds at least one
     * event and that its first event's offset is 0 or the initial-value marker. Cursors are still
     * 0 at this point, so getEventPointer reads the first event.
     */
    private void addSanityChecks(BlockStatement body) {
        if (!this.getSettings().isCheckEnabled()) {
            return;
        }

        BlockStatement checks = new BlockStatement();

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            if (port.getPortKind() != PortKind.VALUE) {
                continue;
            }

            for(int element = 0; element < port.getArrayLength(); ++element) {
                int eventIndex = port.getPortIndex() + element;
                IdentifierExpression eventCount = new IdentifierExpression(this.inNumEvName(eventIndex));
                GTExpression hasEvents = new GTExpression(eventCount, new IntegerValueExpression(0L));
                AssertStatement countCheck = new AssertStatement(hasEvents);
                countCheck.setLocation(this.getLocation());
                checks.addStatement(countCheck);
                CastExpression sampleOffset = new CastExpression(new MemberAccessExpression(this.getEventPointer(eventIndex), "sampleOffset"), int32Type, false);
                CachedExpression cachedOffset = new CachedExpression(sampleOffset);
                checks.addStatement(cachedOffset);
                EqExpression isInitialEvent = new EqExpression(cachedOffset, new IntegerValueExpression(-2147483648L));
                EqExpression isZero = new EqExpression(cachedOffset, new IntegerValueExpression(0L));
                OrOrExpression validOffset = new OrOrExpression(isZero, isInitialEvent);
                AssertStatement offsetCheck = new AssertStatement(validOffset);
                offsetCheck.setLocation(this.getLocation());
                checks.addStatement(offsetCheck);
            }
        }

        body.addStatement(checks);
    }

    /**
     * Picks the body shape: the full event loop if any event input without block optimization has
     * processing, else the last-event variant if any port uses block optimization, else the plain
     * loop.
     */
    private FunctionDeclaration createProcessFunction(BuildSettings settings, long compressedInputMask, long compressedOutputMask) throws CompilerErrorException, CompilerException {
        boolean hasProcessing = false;
        boolean hasBlockOptim = false;

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            if (port.isBlockOptim()) {
                hasBlockOptim = true;
            } else if (port.hasProcessing()) {
                hasProcessing = true;
                break;
            }
        }

        if (hasProcessing) {
            return this.buildFullProcess(settings, compressedInputMask, compressedOutputMask);
        }

        if (hasBlockOptim) {
            return this.buildEventProcess(settings, compressedInputMask, compressedOutputMask);
        }

        return this.buildPlainProcess(settings, compressedInputMask, compressedOutputMask);
    }

    /**
     * Builds the visible process entry point. It asserts the mono pointer when mono variables
     * exist, sends the current values of value outputs, and calls the variant matching the input
     * mask. It then returns 0 or 1 from should_process when that block exists, and 2 otherwise.
     */
    private FunctionDeclaration createProcessDispatcher() {
        List arguments = this.audioProcessArguments();
        boolean hasAudioInputs = this.audioInPorts != null && !this.audioInPorts.isEmpty();
        BlockStatement body = new BlockStatement();
        body.setLocation(this.currentVersion());
        if (!this.monoVariables.isEmpty()) {
            AssertStatement assertStatement = new AssertStatement(new BangExpression(new IsNullPointerExpression(new IdentifierExpression("__mono"))));
            assertStatement.setLocation(this.getLocation());
            body.addStatement(assertStatement);
        }

        // Value output ports point into __evOutputs and send their buffered value before any
        // variant runs, the same steps createInitOutportsFunction builds.
        for(PortDeclaration port : (List<PortDeclaration>) this.eventOutPorts) {
            if (port.getPortKind() == PortKind.VALUE) {
                PointerType pointerType = new PointerType(port.getValueStructureType());
                IdentifierExpression evOutputs = new IdentifierExpression("__evOutputs");
                VariableDeclaration portVariable;
                if (!port.isArray()) {
                    portVariable = new VariableDeclaration(null, pointerType, port.describe(), new CastExpression(new AddressOfExpression(new ArrayAccessExpression(evOutputs, new IntegerValueExpression(port.getPortIndex()))), pointerType, false));
                    portVariable.setLocation(port.getLocation());
                    body.addStatement(portVariable);
                    body.addStatement(new SendStatement(port.describe(), new IntegerValueExpression(0L), getPortExpression(port, 0), true));
                } else {
                    int arraySize = port.getArraySize();
                    ArrayType arrayType = new ArrayType(pointerType, new IntegerValueExpression(arraySize));
                    CachedExpression cachedOutputs = new CachedExpression(evOutputs);
                    List elements = new ArrayList();

                    for(int element = 0; element < arraySize; ++element) {
                        elements.add(new CastExpression(new AddressOfExpression(new ArrayAccessExpression(cachedOutputs, new IntegerValueExpression(port.getPortIndex() + element))), pointerType, false));
                        body.addStatement(new SendStatement(port.describe(), new IntegerValueExpression(element), getPortExpression(port, element), true));
                    }

                    portVariable = new VariableDeclaration(null, arrayType, port.describe(), new ArrayValueExpression(elements));
                    portVariable.setLocation(port.getLocation());
                    body.addStatement(portVariable);
                }
            }
        }

        if (hasAudioInputs) {
            // select the process variant matching the compressed inputs
            ArrayList cases = new ArrayList();
            // In single-sample mode each mask gets its own case; otherwise the loop stops after
            // one default case, which calls the mask 0 variant for any input mask.
            int variantCount = 1 << this.channelCount;

            for(int variant = 0; variant < variantCount; ++variant) {
                // New argument expressions are built for each case.
                ArrayList callArguments = this.dispatchArguments();
                CallExpression call = new CallExpression(new IdentifierExpression(this.processNameFor((long)variant)), callArguments);
                call.setLocation(this.currentVersion());
                BlockStatement caseBody = new BlockStatement();
                caseBody.setLocation(this.currentVersion());
                caseBody.addStatement(call);
                IntegerValueExpression caseValue = new IntegerValueExpression(variant);
                ArrayList caseValues = new ArrayList();
                caseValues.add(caseValue);
                AbstractCaseStatement caseStatement;
                if (this.isSingleSampleMode()) {
                    caseStatement = new CaseStatement(caseValues, caseBody);
                } else {
                    caseStatement = new DefaultCaseStatement(caseBody);
                }

                caseStatement.setLocation(this.currentVersion());
                cases.add(caseStatement);
                if (!this.isSingleSampleMode()) {
                    break;
                }
            }

            SwitchStatement switchStatement = new SwitchStatement(new IdentifierExpression("__audioInputsAreCompressed"), cases);
            switchStatement.setLocation(this.currentVersion());
            body.addStatement(switchStatement);
        } else {
            // Without audio inputs the mask 0 variant is called directly.
            ArrayList callArguments = this.dispatchArguments();
            CallExpression call = new CallExpression(new IdentifierExpression(this.processNameFor(0L)), callArguments);
            call.setLocation(this.currentVersion());
            body.addStatement(call);
        }

        // The should_process result maps true to 0 and false to 1.
        if (this.shouldProcessBlock != null) {
            ArrayList callArguments = new ArrayList();
            callArguments.add(new IdentifierExpression("this"));
            CallExpression call = new CallExpression(new IdentifierExpression(this.shouldProcessName()), callArguments);
            call.setLocation(this.currentVersion());
            ConditionalExpression result = new ConditionalExpression(call, new IntegerValueExpression(0L), new IntegerValueExpression(1L));
            result.setLocation(this.currentVersion());
            ReturnStatement returnStatement = new ReturnStatement(result);
            returnStatement.setLocation(this.currentVersion());
            body.addStatement(returnStatement);
        } else {
            ReturnStatement returnStatement = new ReturnStatement(new IntegerValueExpression(2L));
            returnStatement.setLocation(this.currentVersion());
            body.addStatement(returnStatement);
        }

        FunctionDeclaration function = new FunctionDeclaration(this.processName(), new Int32Type(), arguments, body, false);
        function.setVisibility(Visibility.VISIBLE);
        function.setLinkage(Linkage.EXTERNAL);
        function.setLocation(this.currentVersion());
        if (this.processBlock != null) {
            function.setLocation(this.processBlock.getLocation());
        }

        return function;
    }

    /**
     * Arguments for a variant call, in the order processArguments declares them. Channel members
     * are read from the input and output structures by the audioIn and audioOut names that
     * declareAudioStructures gave them.
     */
    private ArrayList dispatchArguments() {
        ArrayList arguments = new ArrayList();
        arguments.add(new IdentifierExpression("this"));
        CachedExpression audioInputs = new CachedExpression(new IdentifierExpression("__audioInputs"));

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {
            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                arguments.add(new MemberAccessExpression(audioInputs, "audioIn" + (port.getArrayIndex() + channel)));
            }
        }

        if (!this.audioInPorts.isEmpty()) {
            arguments.add(new IdentifierExpression("__audioInputsAreCompressed"));
        }

        CachedExpression audioOutputs = new CachedExpression(new IdentifierExpression("__audioOutputs"));

        for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
            for(int channel = 0; channel < port.getArrayLength(); ++channel) {
                arguments.add(new MemberAccessExpression(audioOutputs, "audioOut" + (port.getArrayIndex() + channel)));
            }
        }

        if (!this.audioOutPorts.isEmpty()) {
            arguments.add(new IdentifierExpression("__audioOutputsAreCompressed"));
        }

        if (!this.eventInPorts.isEmpty()) {
            arguments.add(new IdentifierExpression("__evInputs"));
        }

        if (!this.eventOutPorts.isEmpty()) {
            arguments.add(new IdentifierExpression("__evOutputs"));
        }

        return arguments;
    }

    /**
     * Builds one event structure per event port from its element type, named after the port index.
     * Each structure is repeated once per array element so that list positions match event
     * indexes, and the asserts limit this to one run.
     */
    private void createEventStructures() throws CompilerErrorException, CompilerException {

        assert Preconditions.check(this.inputEventStructures.isEmpty());

        assert Preconditions.check(this.outputEventStructures.isEmpty());

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            StructureDeclaration structure = EventStructureFactory.createEventStructure("input_event_type" + port.getPortIndex(), port.getElementType());
            structure.accept(this.getScope());
            structure.ensureResolved();

            for(int element = 0; element < port.getArrayLength(); ++element) {
                this.inputEventStructures.add(structure);
            }
        }

        for(PortDeclaration port : (List<PortDeclaration>) this.eventOutPorts) {
            StructureDeclaration structure = EventStructureFactory.createEventStructure("output_event_type" + port.getPortIndex(), port.getElementType());
            structure.accept(this.getScope());
            structure.ensureResolved();

            for(int element = 0; element < port.getArrayLength(); ++element) {
                this.outputEventStructures.add(structure);
            }
        }

    }

    @Override
    void resolve(LlvmModuleWriter context) {
    }

    /**
     * The prefix "__NC" followed by the label and the name; namePrefix adds an underscore to this
     * for generated function names.
     */
    String getMangledName() {
        return "__NC" + this.getLabel() + this.name;
    }

    /**
     * Lists member types in layout order, padding included, as "{t1, t2}", or "{}" when there are
     * no variables; sourceForm chooses source spelling over format specifiers.
     */
    public String formatMembers(boolean sourceForm) {
        StringBuilder builder = new StringBuilder("{");
        boolean first = true;

        for(VariableDeclaration variable : (List<VariableDeclaration>) this.getVariables()) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }

            Type type = variable.getType();
            builder.append(sourceForm ? type.toSourceString() : type.formatSpecifier());
        }

        builder.append("}");
        return builder.toString();
    }

    /**
     * Emits the component: it defines the named type from the members' format specifiers, then
     * emits ports, event structures, the audio, event and mono structures, and the generated and
     * user functions, with the dispatcher last.
     */
    @Override
    public void doResolve(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        context.defineNamedType(this.getMangledName(), this.formatMembers(false));

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {
            port.resolveOnce(context);
        }

        for(PortDeclaration port : (List<PortDeclaration>) this.audioOutPorts) {
            port.resolveOnce(context);
        }

        for(PortDeclaration port : (List<PortDeclaration>) this.eventInPorts) {
            port.resolveOnce(context);
        }

        for(PortDeclaration port : (List<PortDeclaration>) this.eventOutPorts) {
            port.resolveOnce(context);
        }

        // ports of an array share one structure, emit it only once
        StructureDeclaration lastEmitted = null;

        // Skips a structure that is the same object as the one just emitted, which covers array
        // elements because they repeat consecutively; the marker carries over into the output
        // loop.
        for(StructureDeclaration structure : (List<StructureDeclaration>) this.inputEventStructures) {
            if (lastEmitted != structure) {
                structure.resolveOnce(context);
                lastEmitted = structure;
            }
        }

        for(StructureDeclaration structure : (List<StructureDeclaration>) this.outputEventStructures) {
            if (lastEmitted != structure) {
                structure.resolveOnce(context);
                lastEmitted = structure;
            }
        }

        this.audioInStructure.resolveOnce(context);
        this.audioOutStructure.resolveOnce(context);
        this.eventStructure.resolveOnce(context);
        if (this.monoStructure != null) {
            this.monoStructure.resolveOnce(context);
        }

        if (this.monoSizeofFunction != null) {
            this.monoSizeofFunction.resolveOnce(context);
        }

        if (this.monoCtorFunction != null) {
            this.monoCtorFunction.resolveOnce(context);
        }

        if (this.monoDtorFunction != null) {
            this.monoDtorFunction.resolveOnce(context);
        }

        this.sizeofFunction.resolveOnce(context);
        this.ctorFunction.resolveOnce(context);
        this.initOutportsFunction.resolveOnce(context);
        this.dtorFunction.resolveOnce(context);
        this.startFunction.resolveOnce(context);
        this.stopFunction.resolveOnce(context);

        for(FunctionDeclaration function : (List<FunctionDeclaration>) this.processPorts) {
            function.resolveOnce(context);
        }

        for(FunctionDeclaration function : (List<FunctionDeclaration>) this.functions) {
            function.resolveOnce(context);
        }

        for(FunctionDeclaration function : (List<FunctionDeclaration>) this.processFunctions) {
            function.resolveOnce(context);
        }

        this.processFunction.resolveOnce(context);
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        this.writeAnnotations(writer);
        writer.writeLine("component " + this.name);
        writer.writeLine("{");
        writer.indent();

        for(Declaration declaration : (List<Declaration>) this.declarations) {
            declaration.writeSource(writer);
        }

        if (this.monoSizeofFunction != null) {
            this.monoSizeofFunction.writeSource(writer);
        }

        if (this.monoCtorFunction != null) {
            this.monoCtorFunction.writeSource(writer);
        }

        if (this.monoDtorFunction != null) {
            this.monoDtorFunction.writeSource(writer);
        }

        if (this.sizeofFunction != null) {
            this.sizeofFunction.writeSource(writer);
        }

        if (this.ctorFunction != null) {
            this.ctorFunction.writeSource(writer);
        }

        if (this.initOutportsFunction != null) {
            this.initOutportsFunction.writeSource(writer);
        }

        if (this.dtorFunction != null) {
            this.dtorFunction.writeSource(writer);
        }

        if (this.startFunction != null) {
            this.startFunction.writeSource(writer);
        }

        if (this.stopFunction != null) {
            this.stopFunction.writeSource(writer);
        }

        for(FunctionDeclaration function : (List<FunctionDeclaration>) this.processPorts) {
            function.writeSource(writer);
        }

        if (this.processFunction != null) {
            this.processFunction.writeSource(writer);
        }

        if (this.processFunctions != null) {
            for(FunctionDeclaration function : (List<FunctionDeclaration>) this.processFunctions) {
                function.writeSource(writer);
            }
        }

        writer.outdent();
        writer.writeLine("}");
    }

    @Override
    public Declaration resolveSelf() throws CompilerErrorException, CompilerException {
        if (this.monoSizeofFunction != null) {
            this.monoSizeofFunction.resolveSelf();
        }

        if (this.monoCtorFunction != null) {
            this.monoCtorFunction.resolveSelf();
        }

        if (this.monoDtorFunction != null) {
            this.monoDtorFunction.resolveSelf();
        }

        if (this.sizeofFunction != null) {
            this.sizeofFunction.resolveSelf();
        }

        if (this.dtorFunction != null) {
            this.dtorFunction.resolveSelf();
        }

        if (this.ctorFunction != null) {
            this.ctorFunction.resolveSelf();
        }

        if (this.initOutportsFunction != null) {
            this.initOutportsFunction.resolveSelf();
        }

        if (this.startFunction != null) {
            this.startFunction.resolveSelf();
        }

        if (this.stopFunction != null) {
            this.stopFunction.resolveSelf();
        }

        if (this.processFunction != null) {
            this.processFunction.resolveSelf();
        }

        for(FunctionDeclaration function : (List<FunctionDeclaration>) this.processFunctions) {
            function.resolveSelf();
        }

        return this;
    }

    public List getEventOutPorts() {
        // Returns the list itself, so callers see later changes to it.
        return this.eventOutPorts;
    }

    /**
     * A new list of all ports, in the order audio inputs, audio outputs, event inputs, event
     * outputs.
     */
    public List<PortDeclaration> getEventPorts() {
        ArrayList ports = new ArrayList();
        ports.addAll(this.audioInPorts);
        ports.addAll(this.audioOutPorts);
        ports.addAll(this.eventInPorts);
        ports.addAll(this.eventOutPorts);
        return ports;
    }

    @Override
    public String describe() {
        return this.name;
    }

    private String namePrefix() {
        return "__NC" + this.getLabel() + this.name + "_";
    }

    String ctorName() {
        return this.namePrefix() + "ctor";
    }

    String monoCtorName() {
        return this.namePrefix() + "mono_ctor";
    }

    String dtorName() {
        return this.namePrefix() + "dtor";
    }

    String monoDtorName() {
        return this.namePrefix() + "mono_dtor";
    }

    String startName() {
        return this.namePrefix() + "start";
    }

    String stopName() {
        return this.namePrefix() + "stop";
    }

    String sizeofName() {
        return this.namePrefix() + "sizeof";
    }

    String initOutportsName() {
        return this.namePrefix() + "init_value_outports";
    }

    String monoSizeofName() {
        return this.namePrefix() + "mono_sizeof";
    }

    String processName() {
        return this.namePrefix() + "process";
    }

    /**
     * Mask 3 gives the prefix plus "process_3"; the variants and the dispatcher's calls rely on
     * the same name.
     */
    String processNameFor(long compressedInputMask) {
        return this.namePrefix() + "process_" + compressedInputMask;
    }

    String eventHandlerName(PortDeclaration port) {
        return this.namePrefix() + "eventHandler_" + port.describe();
    }

    String shouldProcessName() {
        return this.namePrefix() + "should_process";
    }

    String monoMethodName(String methodName) {
        return this.namePrefix() + "M_" + methodName;
    }

    /**
     * These helper names carry no prefix because they name locals inside generated bodies; the
     * number is the channel's array index or the event index.
     */
    String audioInputStrideName(int channel) {
        return "__audioInputStride" + channel;
    }

    String inEvIndexName(int eventIndex) {
        return "__inEvIndex" + eventIndex;
    }

    String inNumEvName(int eventIndex) {
        return "__inNumEv" + eventIndex;
    }

    String inEvPortPtrName(PortDeclaration port, int element) {

        // The element must lie within the port's array length, and the name uses the port index
        // plus the element.
        assert Preconditions.check(0 <= element);

        assert Preconditions.check(element < port.getArrayLength());

        return "__inEvPortPtr" + (port.getPortIndex() + element);
    }

    String inEvDataPtrName(int eventIndex) {
        return "__inEvDataPtr" + eventIndex;
    }

    String inEvSizeName(int eventIndex) {
        return "__inEvSize" + eventIndex;
    }

    public List getVariables() {
        return this.variables;
    }

    public ComponentDeclaration copyComponent() {
        // Always throws, and copy, copyNode and clone all call it, so any attempt to copy a
        // component fails.
        throw new IllegalStateException("should not clone that one");
    }

    public static void setConsumer(Consumer newConsumer) {
        consumer = newConsumer;
    }

    /**
     * {@link #setConsumer(Consumer)} under the name the devices set the global error listener by.
     */
    public static void setErrorListener(Consumer listener) {
        setConsumer(listener);
    }

    public String getDescription() {
        return this.description;
    }

    public String getIcon() {
        return this.icon;
    }

    public boolean isParallel() {
        return this.parallel;
    }

    public boolean isStrictlyMono() {
        return this.strictlyMono;
    }

    /**
     * Sums the array lengths of the audio input ports: lengths 1 and 2 give 3, which rules out
     * single-sample mode.
     */
    private int countAudioChannels() {
        int count = 0;

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {
            count += port.getArrayLength();
        }

        return count;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Returns this.<buffer> for a plain port and this.<buffer>[element] for an array port; the
     * asserts require element 0 for plain ports and an in-range element otherwise.
     */
    public static Expression getPortExpression(PortDeclaration port, int element) {

        assert Preconditions.check(element >= 0);

        assert Preconditions.check(element < port.getArrayLength());

        assert Preconditions.check(element > 0 ? port.isArray() : true);

        assert Preconditions.check(!port.isArray() ? element == 0 : true);

        return getPortAccess(port, port.isArray() ? new IntegerValueExpression(element) : null);
    }

    /**
     * An array port needs a non-null index, while a plain port ignores it.
     */
    public static Expression getPortAccess(PortDeclaration port, Expression index) {
        MemberAccessExpression member = new MemberAccessExpression(new IdentifierExpression("this"), valueOutportBufferName(port.describe()));
        if (!port.isArray()) {
            return member;
        } else {

            assert Preconditions.check(index != null);

            return new ArrayAccessExpression(member, index);
        }
    }

    /**
     * Creates a scope under the component scope's parent in which each audio input port name is a
     * boolean constant, or boolean array, set when its bit is in the mask. With mask 2, a plain
     * port at array index 1 is true, and an array port at index 0 of size 2 gives false, true.
     */
    public Scope2 buildCompressedContext(long compressedInputMask) throws CompilerErrorException, CompilerException {
        Scope2 context = new Scope2(this.getScope().getParent(), "isCompressedEvaluationContext");

        for(PortDeclaration port : (List<PortDeclaration>) this.audioInPorts) {
            ConstantDeclaration flagConstant;
            if (!port.isArray()) {
                boolean compressed = this.isBitSet(compressedInputMask, port.getArrayIndex());
                BooleanValueExpression value = new BooleanValueExpression(compressed);
                flagConstant = new ConstantDeclaration(new BooleanType(), port.describe(), value);
            } else {
                ArrayList elements = new ArrayList();

                for(int element = 0; element < port.getArraySize(); ++element) {
                    boolean compressed = this.isBitSet(compressedInputMask, port.getArrayIndex() + element);
                    elements.add(new BooleanValueExpression(compressed));
                }

                ArrayType arrayType = new ArrayType(new BooleanType(), new IntegerValueExpression(port.getArraySize()));
                ArrayValueExpression arrayValue = new ArrayValueExpression(elements);
                flagConstant = new ConstantDeclaration(arrayType, port.describe(), arrayValue);
            }

            flagConstant.accept(context);
            flagConstant.ensureResolved();
            flagConstant.resolveTypes();
        }

        return context;
    }

    /**
     * Meaningful after layoutVariables; it is 1 before then or when there are no variables.
     */
    int getAlignment() {
        return this.alignment;
    }

    @Override
    public Declaration copy() {
        return this.copyComponent();
    }

    @Override
    public Type getType() {
        // The declaration's type is its component type.
        return this.getComponentType();
    }

    @Override
    public Copyable resolveNode() throws CompilerErrorException, CompilerException {
        return this.resolveSelf();
    }

    @Override
    public Copyable copyNode() {
        return this.copyComponent();
    }

    @Override
    public Object clone() {
        return this.copyComponent();
    }
}
