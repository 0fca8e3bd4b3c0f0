/*
 * FileExistsException variant whose check result is always FILE_EXISTS_PASSED and whose status is
 * always ALL_GOOD, while isValid always returns false. Both constructors pass their arguments
 * straight to the parent.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class FileExistsValidator extends FileExistsException {


    public FileExistsValidator(File file, PathType expectedType) {
        super(file, expectedType, null);
    }

    public FileExistsValidator(com.drarovan.base.io.DirectoryHandle parentFolder, FileElement fileElement,
                               int index)
            throws IOException {
        super(parentFolder, fileElement, index);
    }

    @Override
    protected CheckResult getCheckResult() {
        return CheckResult.FILE_EXISTS_PASSED;
    }

    @Override
    public ValidationStatus getStatus() {
        return ValidationStatus.ALL_GOOD;
    }

    @Override
    public boolean isValid() {
        return false;
    }

}
