package com.drarovan.nitro;

import java.io.IOException;

/**
 * A parameter of a template: a name that stands for a type or a constant value in the template's
 * body. An instance binds it to its argument; the parameter itself writes no code.
 */
public abstract class TemplateParameterDeclaration extends Declaration {
    protected final String name;

    TemplateParameterDeclaration(final String name) {
        this.name = name;
    }

    public abstract TemplateParameterDeclaration copyParameterDeclaration();

    @Override
    public String describe() {
        return name;
    }

    @Override
    void resolve(final LlvmModuleWriter writer) {
    }

    @Override
    protected void doResolve(final LlvmModuleWriter writer) {
    }

    @Override
    public Declaration copy() {
        return copyParameterDeclaration();
    }
}
