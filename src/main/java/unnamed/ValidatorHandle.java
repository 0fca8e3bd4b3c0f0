package unnamed;

import com.drarovan.ramona.core.MoveValidator;

import java.util.function.Consumer;

/**
 * Hands the insertions of a note operation to a validator without making them: each insertion's
 * source note is an item the action works on and its target clip a target, as a note copy action
 * tells its validator.
 */
public class ValidatorHandle implements Consumer<NoteInsertOp> {
    private final MoveValidator validator;

    public ValidatorHandle(final MoveValidator validator) {
        this.validator = validator;
    }

    @Override
    public void accept(final NoteInsertOp op) {
        validator.add(op.getSource());
        validator.addTarget(op.getTarget());
    }

    public MoveValidator getValidator() {
        return validator;
    }
}
