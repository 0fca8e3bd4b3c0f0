package com.drarovan.nitro;

import java.util.Hashtable;

import unnamed.Assertions;

/**
 * Provides a lexically delimited scope for types, declarations and macros.
 */
public class Scope
{
    public Scope(Scope parent)
    {
        this.parent = parent;
    }

    /**
     * Walks the parent chain, so a name defined in any enclosing scope counts as taken here too.
     */
    private boolean hasTypeInScope(String name)
    {
        return types.containsKey(name) || (parent != null && parent.hasTypeInScope(name));
    }

    public void defineType(String name, Type type) throws DuplicateTypeException {
        assert Assertions.check(!name.isEmpty());
        assert Assertions.check(type.isDefinable());

        // Unlike declarations, types cannot shadow an outer type: redefining a name anywhere up
        // the chain throws.
        if (hasTypeInScope(name))
            throw new DuplicateTypeException(type);

        types.put(name, type);
    }


    /**
     * Returns the innermost type with this name, or null when no scope in the chain defines it.
     */
    Type lookupType(String name)
    {
        assert Assertions.check(!name.isEmpty());

        Type t = (Type)types.get(name);
        if (t != null)
            return t;

        if (parent != null)
            return parent.lookupType(name);

        return null;
    }

    public void declare(String name, Declaration declaration) throws MultipleDeclarationException
    {
        assert Assertions.check(!name.isEmpty());
        assert Assertions.check(declaration != null);

        // Functions are collected into an overload set that chains to the parent scope's set of the same name
        if (declaration instanceof FunctionDeclaration) {
            Declaration old = (Declaration)declarations.get(name);
            // First function of this name in this scope: it gets a fresh overload set chained to
            // the nearest enclosing overload set, so lookups can fall through to outer overloads.
            if (old == null) {
                OverloadedFunctionDeclaration parentDecl = null;
                if (parent != null) {
                    Declaration base = parent.lookupDeclaration(name);
                    // A non-function declaration of the same name in an outer scope is not
                    // chained; the new set simply shadows it.
                    if (base != null && base instanceof OverloadedFunctionDeclaration)
                        parentDecl = (OverloadedFunctionDeclaration)base;
                }
                OverloadedFunctionDeclaration overloaded = new OverloadedFunctionDeclaration(parentDecl);
                // The set takes its export flag from the first function only; later overloads do
                // not change it.
                overloaded.setExported(declaration.isExported());
                overloaded.addOverload((FunctionDeclaration)declaration);
                declarations.put(name, overloaded);
            } else if (old instanceof OverloadedFunctionDeclaration) {
                OverloadedFunctionDeclaration ofd = (OverloadedFunctionDeclaration)old;
                ofd.addOverload((FunctionDeclaration)declaration);
            } else {
                throw new MultipleDeclarationException(declaration);
            }
        } else {
            // A constant or property of the source under a name given from outside (define)
            // yields to the given one.
            Declaration given = findOverride(name);
            if (given != null && given != declaration
                && (declaration instanceof ConstantDeclaration || declaration instanceof PropertyDeclaration))
                return;
            // Re-declaring the very same object is tolerated; only a different declaration under a
            // taken name throws.
            if (declarations.containsKey(name) && declarations.get(name) != declaration)
                throw new MultipleDeclarationException(declaration);
            declarations.put(name, declaration);
        }
    }

    /**
     * Only this scope is checked, so a declaration of the same name in a parent is still shadowed.
     */
    public void declareIfAbsent(String name, Declaration declaration)
    {
        if (declarations.containsKey(name))
            return;
        try {
            declare(name, declaration);
        } catch (CompilerException ex) {
            // Reaching here means declare threw even though the name was absent locally; such a
            // failure is turned into an unchecked exception.
            throw new IllegalStateException("Should never happen");
        }
    }

    /**
     * Enters a type under the name; the names the scope's callers define types by.
     */
    public void addType(String name, Type type) throws DuplicateTypeException
    {
        defineType(name, type);
    }

    public void define(String name, Type type) throws DuplicateTypeException
    {
        defineType(name, type);
    }

    /**
     * Defines a declaration given from outside the source (a constant's value override) under the
     * name in this scope: a constant that the source declares later under the same name, here or
     * in an inner scope, yields to it, so the name refers to the given one.
     */
    public void define(String name, Declaration declaration) throws MultipleDeclarationException
    {
        declare(name, declaration);
        overrides.put(name, declaration);
    }

    /**
     * The declaration given from outside under the name, in this scope or an enclosing one.
     */
    private Declaration findOverride(String name)
    {
        Declaration given = (Declaration)overrides.get(name);
        if (given == null && parent != null)
            return parent.findOverride(name);
        return given;
    }

    /**
     * The macro of the name in this scope or an enclosing one, null when there is none.
     */
    public MacroDeclaration lookupMacro(String name)
    {
        MacroDeclaration macro = (MacroDeclaration) macros.get(name);
        if (macro == null && parent != null)
            return parent.lookupMacro(name);
        return macro;
    }

    public void defineMacro(String name, MacroDeclaration declaration) throws MultipleDeclarationException
    {
        assert Assertions.check(!name.isEmpty());
        assert Assertions.check(declaration != null);

        // Macros are checked in this scope only, so an inner scope may redefine an outer macro
        // name.
        if (macros.containsKey(name))
            throw new MultipleDeclarationException(declaration);

        macros.put(name, declaration);
    }

    public boolean isDeclared(String name) {
        if (declarations.containsKey(name))
            return true;
        if (parent != null)
            return parent.isDeclared(name);
        return false;
    }

    /**
     * Returns the innermost declaration; for functions this is this scope's overload set, which
     * itself links to outer sets.
     */
    public Declaration lookupDeclaration(String name) {
        assert Assertions.check(!name.isEmpty());

        Declaration decl = (Declaration)declarations.get(name);
        if (decl != null)
            return decl;

        if (parent != null)
            return parent.lookupDeclaration(name);

        return null;
    }

    private final Scope parent;
    private final Hashtable types = new Hashtable();
    private final Hashtable declarations = new Hashtable();
    private final Hashtable macros = new Hashtable();
    private final Hashtable overrides = new Hashtable();
}
