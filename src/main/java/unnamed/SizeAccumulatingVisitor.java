/*
 * Adds the size of each visited file into slot 0 of a shared array and lets the walk continue.
 */
package unnamed;

class SizeAccumulatingVisitor implements FileFilter {

    /**
     * The caller owns this array and reads the total from slot 0, so it needs at least one slot.
     */
    final long[] totals;
    final ContentFormat sink;
    SizeAccumulatingVisitor(final ContentFormat sink, final long[] array) {
        this.sink = sink;
        this.totals = array;
    }

    @Override
    public VisitResult visitFile(final FilePath filePath, final FileInfo info) {
        final long[] array = this.totals;
        final int n = 0;
        array[n] += info.getSize();
        return VisitResult.CONTINUE;
    }
}
