/*
 * Wraps another exception as a compiler error, reusing its localized message and keeping it as the
 * cause; as a diagnostic it shows a fixed notice line followed by that message.
 */
package com.drarovan.nitro;

import unnamed.Diagnostic;

public class CompilerErrorException extends DiagnosticException {
    @Override
    public Diagnostic toDiagnostic() {
        return new Diagnostic("Compiler error! Please create a JIRA ticket with your component code." + "\n"
                + this.getLocalizedMessage());
    }

    public CompilerErrorException(final Exception exc) {
        super(exc.getLocalizedMessage(), exc);
    }
}
