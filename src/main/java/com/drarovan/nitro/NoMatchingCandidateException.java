package com.drarovan.nitro;

import java.util.List;

/**
 * A call whose arguments fit no parameter list of the function (or of any of its overloads).
 */
class NoMatchingCandidateException extends CompilerException {
    NoMatchingCandidateException(final Declaration function, final List arguments, final VersionTag location) {
        super(location, "No matching candidate for " + function.describe() + " with " + arguments.size() + " argument(s)");
    }
}
