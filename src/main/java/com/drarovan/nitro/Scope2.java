/*
 * Scope tree used during compilation. The root is built from the build settings and the boolean
 * and object parameter lists, and it owns the importer, the string-constant pool, the runtime
 * registry and the declaration list. Each child shares those same objects and gets its own symbol
 * Scope chained to its parent's. Most lookups take the value from the nearest scope that set one
 * and otherwise walk toward the root, while parameter queries and the changed flag are always
 * answered at the root. Function boundaries stop the walks for loop, break, continue and return
 * labels, so those never reach an enclosing function.
 */
package com.drarovan.nitro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import unnamed.Debug;

public final class Scope2
{
    /**
     * Root constructor. The three lists are kept by reference, and only the root holds them,
     * because children store null and delegate upward.
     */
    Scope2 (final BuildSettings settings, final List boolParams, final List objectParams,
            final List boolOptions)
    {
        // The root's symbol Scope has no enclosing scope.
        scope = new Scope (null);
        this.settings = settings;
        // The importer is bound to the root, so imported files are accepted into this scope.
        importer = new NitroImporter (this);
        constants = new StringConstantPool ();
        runtimeRegistry = new RuntimeRegistry ();
        declarations = new ArrayList ();
        parent = null;
        scopeName = "ROOT";

        this.boolParams = boolParams;
        this.objectParams = objectParams;
        this.boolOptions = boolOptions;
    }


    Scope2 (final Scope2 parent, final String name)
    {
        this (parent, name, null);
    }


    /**
     * Child constructor. A null version makes getLocation fall back to the parent's tag.
     */
    Scope2 (final Scope2 parent, final String name, final VersionTag version)
    {
        settings = parent.settings;
        this.parent = parent;
        scope = new Scope (parent.getScope ());
        importer = parent.getImporter ();
        constants = parent.constants;
        runtimeRegistry = parent.runtimeRegistry;
        declarations = parent.declarations;
        scopeName = name;
        // Children keep no parameter lists. Every parameter query delegates to the parent before
        // it reaches its asserts, so only the root's lists are ever read.
        boolParams = null;
        boolOptions = null;
        objectParams = null;
        this.version = version;
    }


    /**
     * Child scopes never store the flag and forward it to the root instead. The root ORs it in, so
     * once it is true it stays true.
     */
    public void markChanged (final boolean changed)
    {
        if (parent != null)
        {
            parent.markChanged (changed);
        }
        else
        {
            this.changed |= changed;
        }
    }


    public Scope getScope ()
    {
        return scope;
    }


    /**
     * Example: a child with no tag whose parent holds tag T returns T, and with no tag anywhere on
     * the path the result is VersionTag.EMPTY. A stored tag is never empty because setLocation
     * skips empty ones.
     */
    public VersionTag getLocation ()
    {
        if (version != null)
        {
            assert Debug.check (!version.isEmpty ());
            return version;
        }
        final Scope2 parent = getParent ();
        if (parent != null)
        {
            return parent.getLocation ();
        }
        return VersionTag.EMPTY;
    }


    /**
     * A null or empty tag is ignored and keeps the earlier one.
     */
    public void setLocation (final VersionTag version)
    {
        if (version != null && !version.isEmpty ())
        {
            this.version = version;
        }
    }


    /**
     * Returns the nearest scope's type, or null when none is set up to the root.
     */
    public Type getType ()
    {
        return type != null ? type : (parent != null ? parent.getType () : null);
    }


    public void setType (final Type type)
    {
        this.type = type;
    }


    /**
     * A scope may be marked as a function boundary only once.
     */
    public void markFunctionBoundary ()
    {
        assert Debug.check (!functionBoundary);
        this.functionBoundary = true;
    }


    /**
     * A named scope without its own boundary answers false without asking its parent. Example: for
     * root, then F with a boundary, then named B, then block C, C asks B and B returns false, so
     * F's boundary is not seen.
     */
    public boolean hasFunctionBoundary ()
    {
        if (functionBoundary)
        {
            return true;
        }
        return ((parent == null) || named) ? false : parent.hasFunctionBoundary ();
    }


    /**
     * Counts boundaries all the way to the root, including past named scopes. Example: for root, F
     * with a boundary, G with a boundary and a block, the block returns 2.
     */
    public int countFunctionBoundaries ()
    {
        int result = 0;
        if (parent != null)
        {
            result = parent.countFunctionBoundaries ();
        }
        return functionBoundary ? result + 1 : result;
    }


    public void setFunctionNames (final String prettyName, final String symbolPrefix)
    {
        assert Debug.check (functionName == null);
        assert Debug.check (functionSymbol == null);
        functionName = prettyName;
        functionSymbol = symbolPrefix;
    }


    /**
     * Level 1 is the innermost enclosing function, and each boundary passed on the way up uses one
     * level. Example: a block in G nested in F asks for level 2; G passes 1 to F, which returns
     * F's symbol. The asserts keep level between 1 and the boundary count.
     */
    public String getFunctionSymbol (final long level)
    {
        assert Debug.check (level >= 1);
        assert Debug.check (level <= countFunctionBoundaries ());

        return functionBoundary && (level == 1) ? functionSymbol : parent.getFunctionSymbol (functionBoundary ? level - 1
                : level);
    }


    /**
     * Returns the name set at the nearest boundary. The caller must be inside some function, since
     * the root's parent is null.
     */
    public String getFunctionName ()
    {
        return functionBoundary ? functionName : parent.getFunctionName ();
    }


    public void setComponent (final ComponentDeclaration component)
    {
        this.component = component;
    }


    /**
     * Returns the nearest component, or null when none is set up to the root.
     */
    public ComponentDeclaration getComponent ()
    {
        return (component != null) ? component : (parent != null ? parent.getComponent () : null);
    }


    /**
     * A flag anywhere up to the root makes this true, so setFlagged(false) on a child cannot clear
     * an ancestor's flag.
     */
    public boolean isFlagged ()
    {
        if (flagged)
        {
            return true;
        }
        return (parent == null) ? false : parent.isFlagged ();
    }


    public void setFlagged (final boolean flagged)
    {
        this.flagged = flagged;
    }


    /**
     * getSettings, getBuildSettings, getConfig and getTargetInfo all return this one settings
     * object, which every scope in the tree shares.
     */
    public BuildSettings getSettings ()
    {
        return settings;
    }


    public BuildSettings getBuildSettings ()
    {
        return settings;
    }


    public BuildSettings getConfig ()
    {
        return settings;
    }


    /**
     * The settings the program is built for, as the target the runtime intrinsics are made for.
     */
    public BuildSettings getTargetInfo ()
    {
        return settings;
    }


    /**
     * Marks the scope of a component's process function.
     */
    public void setProcess (final boolean process)
    {
        this.process = process;
    }


    public boolean isProcess ()
    {
        return process;
    }


    /**
     * Records whether the declarations attached here were read from the binary form.
     */
    public void setDeserialized (final boolean deserialized)
    {
        this.deserialized = deserialized;
    }


    public boolean isDeserialized ()
    {
        return deserialized;
    }


    /**
     * Whether audio input channel index is connected: the boolean parameter of that index.
     */
    public boolean isAudioInputUsed (final int index)
    {
        return isBoolParam (index);
    }


    /**
     * Whether audio output channel index is connected: the boolean option of that index.
     */
    public boolean isAudioOutputUsed (final int index)
    {
        return isBoolOption (index);
    }


    /**
     * Whether a constant value is given for input offset index: the object parameter of that index.
     */
    public boolean hasValue (final int index)
    {
        return hasObjectParam (index);
    }


    /**
     * Valid only when hasValue(index) is true; at the root the asserts require the index to be in
     * range and the entry to be non-null.
     */
    public Object getValue (final int index)
    {
        return getObjectParam (index);
    }


    /**
     * The scope's declaration table.
     */
    public Scope getTypeTable ()
    {
        return scope;
    }


    /**
     * getScope, getTypeTable and getSymbolTable all return the same per-scope Scope.
     */
    public Scope getSymbolTable ()
    {
        return scope;
    }


    /**
     * The module's runtime declarations, shared by all its scopes.
     */
    RuntimeRegistry getRuntimeRegistry ()
    {
        return runtimeRegistry;
    }


    /**
     * The root's symbol table, where constants given from outside (value overrides) are defined.
     */
    public Scope getConstants ()
    {
        return getRoot ().getSymbolTable ();
    }


    /**
     * Both file accessors return the nearest source location, or "(no source location)".
     */
    public String getFileName ()
    {
        return getSourceLocation ();
    }


    public String getFilePath ()
    {
        return getSourceLocation ();
    }


    public void setSourcePath (final String path)
    {
        setSourceLocation (path);
    }


    /**
     * Asks the pool that the whole tree shares.
     */
    public ConstantStringDeclaration createStringConstant (final String value)
    {
        return getStringConstant (value);
    }


    /**
     * Checks only this scope's own function, while getFunction also looks at ancestors.
     */
    public boolean isFunction ()
    {
        return hasFunction ();
    }


    /**
     * Writes the declarations the compiler generated into this scope.
     */
    void emitDeclarations (final LlvmModuleWriter context)
            throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // The declaration list is shared, so calling this from any scope resolves the declarations
        // of the whole tree.
        generateDeclarations (context);
    }


    /**
     * Writes the string constants defined for the program.
     */
    void emitDefinitions (final LlvmModuleWriter context)
            throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        writeConstants (context);
    }


    public Scope2 getParent ()
    {
        return parent;
    }


    public Scope2 getRoot ()
    {
        return (parent != null) ? parent.getRoot () : this;
    }


    boolean isRoot ()
    {
        return parent == null;
    }


    public NitroImporter getImporter ()
    {
        return importer;
    }


    /**
     * True if this scope or any ancestor was marked named.
     */
    public boolean isNamed ()
    {
        if (named)
        {
            return true;
        }
        if (parent != null)
        {
            return parent.isNamed ();
        }
        return false;
    }


    /**
     * A scope may be marked named only once, and setName requires this mark first.
     */
    public void markNamed ()
    {
        assert Debug.check (!named);
        this.named = true;
    }


    public void setName (final String name)
    {
        assert Debug.check (named);
        this.name = name;
    }


    /**
     * Returns the name of the nearest named scope; the assert requires such a scope to exist on
     * the path.
     */
    public String getName ()
    {
        assert Debug.check (isNamed ());
        if (named)
        {
            assert Debug.check (name != null);
            return name;
        }
        return parent.getName ();
    }


    /**
     * Only the root may hold properties. A second property with the same name throws and leaves
     * the first one in place, and a null name is rejected by Hashtable itself.
     */
    void declareProperty (final PropertyDeclaration property) throws MultipleDeclarationException
    {
        assert Debug.check (isRoot ());
        if (symbols.containsKey (property.getName ()))
        {
            throw new MultipleDeclarationException (property);
        }
        symbols.put (property.getName (), property);
    }


    /**
     * Read-only view of this scope's own table that reflects later declarations.
     */
    public Map getSymbols ()
    {
        return Collections.unmodifiableMap (symbols);
    }


    /**
     * The properties declared at the root, by name.
     */
    public Map<String, PropertyDeclaration> getProperties ()
    {
        // Builds a new map on each call from the root's symbols, keeping only PropertyDeclaration
        // entries, so any scope gets the same result.
        final Map<String, PropertyDeclaration> properties = new HashMap<String, PropertyDeclaration> ();
        for (final Object symbol : getRoot ().symbols.values ())
        {
            if (symbol instanceof PropertyDeclaration)
            {
                properties.put (((PropertyDeclaration) symbol).getName (), (PropertyDeclaration) symbol);
            }
        }
        return properties;
    }


    ConstantStringDeclaration getStringConstant (final String value)
    {
        return constants.getOrCreate (value);
    }


    void writeConstants (final LlvmModuleWriter context)
            throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        constants.write (context);
    }


    // Unique label made from the base name and the current declaration count
    String makeLabel (final String base)
    {
        // Example: with base "loop" and 3 declarations the label is ".loop.3". The count comes
        // from the shared list, so two calls without an addDeclaration in between return the same
        // label.
        return '.' + base + '.' + declarations.size ();
    }


    void addDeclaration (final Declaration declaration)
    {
        declarations.add (declaration);
    }


    void generateDeclarations (final LlvmModuleWriter context)
            throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // Resolves each declaration in insertion order, which is also the order addDeclaration
        // received them.
        for (final Declaration d : declarations)
        {
            d.resolveOnce (context);
        }
    }


    boolean isBoolParam (final int index)
    {
        if (parent != null)
        {
            return parent.isBoolParam (index);
        }
        assert Debug.check (boolParams != null);
        assert Debug.check (index >= 0);

        // Indexes past the end count as true. Example: with [false], index 0 gives false and index
        // 5 gives true. A null entry would fail on unboxing.
        return (boolParams.size () <= index) ? true : (boolean) boolParams.get (index);
    }


    boolean hasObjectParam (final int index)
    {
        if (parent != null)
        {
            return parent.hasObjectParam (index);
        }
        assert Debug.check (objectParams != null);
        assert Debug.check (index >= 0);

        // An index past the end or a null entry counts as no value.
        return (objectParams.size () <= index) ? false : objectParams.get (index) != null;
    }


    Object getObjectParam (final int index)
    {
        if (parent != null)
        {
            return parent.getObjectParam (index);
        }
        assert Debug.check (objectParams != null);
        assert Debug.check (index >= 0);
        assert Debug.check (objectParams.size () > index);
        assert Debug.check (objectParams.get (index) != null);

        return objectParams.get (index);
    }


    boolean isBoolOption (final int index)
    {
        if (parent != null)
        {
            return parent.isBoolOption (index);
        }
        assert Debug.check (boolOptions != null);
        assert Debug.check (index >= 0);

        // Indexes past the end count as true, as they do for the boolean parameters.
        return (boolOptions.size () <= index) ? true : (boolean) boolOptions.get (index);
    }


    /**
     * Returns the nearest stored location, or the fallback text when none is stored up to the
     * root.
     */
    String getSourceLocation ()
    {
        if (sourceLocation != null)
        {
            return sourceLocation;
        }
        if (parent != null)
        {
            return parent.getSourceLocation ();
        }
        return "(no source location)";
    }


    void setSourceLocation (final String location)
    {
        // The location must be non-null and non-blank, which only the assertion checks.
        assert Debug.check ((location != null) && !location.isBlank ());
        sourceLocation = location;
    }


    /**
     * Returns the nearest function declaration, or null when none exists up to the root.
     */
    FunctionDeclaration getFunction ()
    {
        if (function != null)
        {
            return function;
        }
        if (parent != null)
        {
            return parent.getFunction ();
        }
        return null;
    }


    void setFunction (final FunctionDeclaration function)
    {
        assert Debug.check (function != null);
        this.function = function;
    }


    boolean hasFunction ()
    {
        return function != null;
    }


    String getPrettyFunctionName () throws CompilerErrorException
    {
        final FunctionDeclaration getFunction = getFunction ();
        if (getFunction == null)
        {
            throw new IllegalStateException ("computePrettyFunctionName() can only be used within a function");
        }
        return getFunction.getPrettyName ();
    }


    public void setDeviceName (final String deviceName)
    {
        this.deviceName = deviceName;
    }


    /**
     * Returns the nearest device name, or "(no device)".
     */
    public String getDeviceName ()
    {
        if (deviceName != null)
        {
            return deviceName;
        }
        if (parent != null)
        {
            return parent.getDeviceName ();
        }
        return "(no device)";
    }


    /**
     * Marks the scope of a loop: break and continue inside it target the labels its loop sets.
     */
    public void markLoop ()
    {
        // A loop is also breakable, so getLoopDepth counts it.
        loop = true;
        breakable = true;
    }


    /**
     * Marks a scope that a break can leave, such as a switch or a block with an end label.
     */
    public void markBreakable ()
    {
        breakable = true;
    }


    /**
     * Sets where continue (null when the scope is no loop) and break jump to.
     */
    public void setLoopLabels (final String continueLabel, final String breakLabel)
    {
        this.continueLabel = continueLabel;
        this.breakLabel = breakLabel;
    }


    public void setBreakLabel (final String breakLabel)
    {
        this.breakLabel = breakLabel;
    }


    /**
     * The enclosing scope of the same function, or null at the function's own scope.
     */
    private Scope2 getEnclosing ()
    {
        // The walks visit the boundary scope itself but never the scope outside it.
        return functionBoundary ? null : parent;
    }


    /**
     * True if any scope from here up to the function's own scope is a loop.
     */
    public boolean isInLoop ()
    {
        for (Scope2 s = this; s != null; s = s.getEnclosing ())
        {
            if (s.loop)
            {
                return true;
            }
        }
        return false;
    }


    public boolean isBreakable ()
    {
        // True when at least one breakable scope lies within the current function.
        return getLoopDepth () > 0;
    }


    /**
     * How many scopes a break can leave from here, counting the innermost as 1.
     */
    public int getLoopDepth ()
    {
        // Example: a loop inside a switch inside a loop gives 3.
        int depth = 0;
        for (Scope2 s = this; s != null; s = s.getEnclosing ())
        {
            if (s.breakable)
            {
                depth++;
            }
        }
        return depth;
    }


    /**
     * The break label of the level-th breakable scope out from here, 1 being the innermost.
     */
    public String getBreakLabel (final long level)
    {
        // Example: for a plain block, then loop L1, then switch S, then loop L2, levels 1, 2 and 3
        // give the labels of L1, S and L2, and level 4 gives null. A level of 0 or less never
        // reaches zero and also gives null.
        long remaining = level;
        for (Scope2 s = this; s != null; s = s.getEnclosing ())
        {
            if (s.breakable && --remaining == 0)
            {
                return s.breakLabel;
            }
        }
        return null;
    }


    public String getBreakLabel ()
    {
        return getBreakLabel (1);
    }


    /**
     * The continue label of the innermost loop.
     */
    public String getContinueLabel ()
    {
        // Skips breakable scopes that are not loops, such as switches.
        for (Scope2 s = this; s != null; s = s.getEnclosing ())
        {
            if (s.loop)
            {
                return s.continueLabel;
            }
        }
        return null;
    }


    /**
     * Makes a return inside this scope jump to its break label instead of leaving the function.
     */
    public void enableReturnAsBreak ()
    {
        returnAsBreak = true;
    }


    public boolean hasReturnJump ()
    {
        // True if any scope within the current function enables return-as-break.
        return getReturnScope () != null;
    }


    /**
     * The label a return jumps to when returns are lowered to jumps.
     */
    public String getReturnLabel ()
    {
        // Uses the break label of the nearest such scope, or null when there is none.
        final Scope2 s = getReturnScope ();
        return s != null ? s.breakLabel : null;
    }


    private Scope2 getReturnScope ()
    {
        for (Scope2 s = this; s != null; s = s.getEnclosing ())
        {
            if (s.returnAsBreak)
            {
                return s;
            }
        }
        return null;
    }


    /**
     * settings, importer, constants, runtimeRegistry and declarations are the same objects
     * throughout the tree, while the three parameter lists are null in children.
     */
    private final BuildSettings settings;
    private final NitroImporter importer;
    private final Scope scope;
    private final Scope2 parent;
    private final StringConstantPool constants;
    private final RuntimeRegistry runtimeRegistry;
    private final String scopeName;
    private final List<Boolean> boolParams;
    private final List<Object> objectParams;
    private final List<Boolean> boolOptions;
    private final List<Declaration> declarations;
    private VersionTag version;
    private Type type = null;
    private boolean functionBoundary = false;
    private String functionName = null;
    private String functionSymbol = null;
    private ComponentDeclaration component = null;
    private boolean flagged = false;
    private boolean named = false;
    private String name;
    /**
     * Each scope has its own table, but declareProperty fills only the root's.
     */
    private final Hashtable symbols = new Hashtable ();
    private String sourceLocation;
    private boolean process = false;
    private boolean deserialized = false;
    private FunctionDeclaration function;
    private String deviceName;
    /**
     * Only the root's flag is ever set, through markChanged.
     */
    private boolean changed = false;
    private boolean loop = false;
    private boolean breakable = false;
    private boolean returnAsBreak = false;
    private String continueLabel;
    private String breakLabel;
}
