package unnamed;

/**
 * A visitor of an item's values: each visit hands one value of the item (a clip, track or scene
 * reference, a name, a number, a parameter, a label, a flag and its value) to the widget it fills.
 */
public interface ItemVisitor extends KeyedSourceExt {
    void visitClip(Target target, ClipItemRef ref);

    void visitTrack(Target target, ClipItemRef ref);

    void visitScene(Target target, ClipItemRef ref);

    void visitName(Target target, String text);

    void visitNumber(Target target, double value);

    void visitParameter(Target target, ParameterRef parameter);

    void visitLabel(Target target, String text);

    void visitFlag(Target target, ItemFlag flag, boolean value);
}
