package unnamed;

/**
 * One thread's mark that a deobfuscation is under way, so that a call made while it runs is not
 * handed to the deobfuscator again.
 */
class IrBuilder {
    boolean inProgress;
}
