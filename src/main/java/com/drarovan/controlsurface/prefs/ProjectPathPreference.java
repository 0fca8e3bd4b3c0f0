/*
 * Stores a raw path string together with a resolved path, and falls back to the application's
 * projects directory when the raw path is empty. The resolved path is recomputed after defaults
 * are set, after a document is read, and in setPath, so it follows each raw-path change made
 * through these methods. register subscribes projectListener to the application's project location
 * and unregister removes it, so the two calls must be paired. setPath also records the project
 * location's directory as an absolute base path and marks that base path valid.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.FloatApplication;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;

import unnamed.ClipContentModel;
import unnamed.Checks;

/**
  Setting which has a filesystem path as its value.
  An empty path resolves to the application's default project directory.
**/
public class ProjectPathPreference extends PathSetting implements ClipContentModel {

    public static ProjectPathPreference create() {
        // Creation runs in this order: constructor, init, finishCreation, then a validity check
        // under assertions.
        var obj = new ProjectPathPreference();
        obj.init();
        obj.finishCreation();

        assert Checks.check(obj.isValid());
        return obj;
    }

    protected ProjectPathPreference() {
        super();
    }

    protected final void init() {
        // Defaults must be in place before the first resolve, because resolvePath reads rawPath.
        initDefaults();
        refreshPath();
    }

    @Override
    public void read(DocumentReader reader) throws InvalidDocumentException {

        super.read(reader);
        // Reading may replace the raw path, so it is resolved again afterwards.
        refreshPath();
    }

    private void refreshPath() {
        resolvedPath = resolvePath();
    }

    @Override
    protected void register(int flags) {
        super.register(flags);
        // The listener is added after the superclass registers. unregister removes the same
        // listener object.
        Application.getInstance().getProjectLocation().addListener(projectListener);
    }

    @Override
    protected void unregister(int flags) {
        super.unregister(flags);
        Application.getInstance().getProjectLocation().removeListener(projectListener);
    }

    @Override
    protected void setPath(String path) {
        super.setPath(path);
        // Resolves from the raw path that the superclass has just stored.
        setResolvedPath(resolvePath());
        var project = Application.getInstance();
        var pd = project.getProjectLocation();
        // Without a project location, the base path and its validity flag stay as they were.
        if (pd != null) {
            setBasePath(pd.getDirectory().getAbsolutePath());
            setBasePathValid(true);
        }
    }

    private String resolvePath() {
        // Example: an empty raw path yields the projects directory's path, while "/tmp/x" is
        // returned unchanged. rawPath must not be null here.
        return rawPath.isEmpty() ? FloatApplication.getInstance().getProjectsDirectory().getPath() : rawPath;
    }

}
