package unnamed;

/**
 * Each thread's re-entry mark for a deobfuscator, made on the thread's first use.
 */
class ReentryGuardLocal extends ThreadLocal {
    final Deobfuscator owner;

    ReentryGuardLocal(final Deobfuscator owner) {
        this.owner = owner;
    }

    @Override
    protected Object initialValue() {
        return new IrBuilder();
    }
}
