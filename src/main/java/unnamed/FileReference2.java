package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.document.core.iface.FileLoadable;
import com.drarovan.flt.document.core.iface.Mixable;
import com.drarovan.flt.document.core.iface.NamedFileRef;
import com.drarovan.flt.document.core.iface.ValueChangeListener;
import com.drarovan.ramona.core.ModelObject;

/**
 * Where a file that the document uses lives: inside the project folder, at a local path, or in an
 * installed package (by its file id path). {@link FileReferenceSchema} reaches the fields by id.
 */
public class FileReference2 extends ModelObject {

  String localPath = "";
  String name;
  String packagedFileIdPath = "";
  String pathInProject = "";

  long fileLength;
  FileReferenceState localState;
  PluginIdentifier initialFileLocation;
  FileLocation attachedFileLocations;
  Checksum checksum;
  List fileItemReferences = new ArrayList();
  List fileItemReferencesInsideFile = new ArrayList();
  private final List fileItemReferencesActions = new ArrayList();
  private final List fileItemReferencesInsideFileActions = new ArrayList();

  /** The sample curve whose file this is; the reference's model owner is {@link #getOwner()}. */
  private ValueCurve curve;
  private int index;
  /** Bound values by field id (those of FileReferenceSchema). */
  private final Map<Integer, List<ParameterValue>> bindings = new HashMap<>();

  /** A reference named {@code name}, the {@code index}-th file of the given curve. */
  public static FileReference2 create(final String name, final ValueCurve owner, final int index) {
    final FileReference2 reference = new FileReference2();
    reference.name = name;
    reference.curve = owner;
    reference.index = index;
    return reference;
  }

  public ValueCurve getCurve() {
    return curve;
  }

  public int getIndex() {
    return index;
  }

  public String getLocalPath() {
    return localPath;
  }

  public String getName() {
    return name;
  }

  public String getPackagedFileIdPath() {
    return packagedFileIdPath;
  }

  public String getPathInProject() {
    return pathInProject;
  }

  public void setLocalPath(final String value) {
    if (!Objects.equals(localPath, value)) {
      applyLocalPath(value);
    }
  }

  public void setName(final String value) {
    if (!Objects.equals(name, value)) {
      applyName(value);
    }
  }

  public void setPackagedFileIdPath(final String value) {
    if (!Objects.equals(packagedFileIdPath, value)) {
      applyPackagedFileIdPath(value);
    }
  }

  public void setPathInProject(final String value) {
    if (!Objects.equals(pathInProject, value)) {
      applyPathInProject(value);
    }
  }

  public void applyLocalPath(final String value) {
    localPath = value;
    fire(25, value);
  }

  public void applyName(final String value) {
    name = value;
    fire(1298, value);
  }

  public void applyPackagedFileIdPath(final String value) {
    packagedFileIdPath = value;
    fire(3284, value);
  }

  public void applyPathInProject(final String value) {
    pathInProject = value;
    fire(3386, value);
  }

  /** Places the file in the given folder of the project, under its own name. */
  public void setFolder(final String folder) {
    setPathInProject(folder == null || folder.isEmpty() ? name : folder + "/" + name);
  }

  /** Points the reference at a file outside the project. */
  public void setPath(final String path) {
    setLocalPath(path);
    setPathInProject("");
  }

  /** The path of the file in the project, or empty when it is not kept in the project. */
  public String getPath() {
    return pathInProject;
  }

  /** The file the reference points to: its local path, else its path in the project; null with neither. */
  public java.io.File getFile() {
    final String path = localPath.isEmpty() ? pathInProject : localPath;
    return path.isEmpty() ? null : new java.io.File(path);
  }

  /** The registered kind of the file's contents; null for no file or a kind none registers. */
  public FileContents getContents() {
    final java.io.File file = getFile();
    return file == null ? null : FileContents.forFile(file);
  }

  /** The file outside the project: the local path, or the file of an installed package. */
  public PluginIdentifier getIdentifier() {
    return PluginIdentifier.createFromPath(localPath.isEmpty() ? packagedFileIdPath : localPath);
  }

  // Bound values: the first method of each pair adds one, the second removes it.

  public void bindLocalPath(final ParameterValue binding) {
    bind(25, binding);
  }

  public void writeLocalPath(final ParameterValue binding) {
    unbind(25, binding);
  }

  public void bindName(final ParameterValue binding) {
    bind(1298, binding);
  }

  public void createName(final ParameterValue binding) {
    unbind(1298, binding);
  }

  public void bindPackagedFileIdPath(final ParameterValue binding) {
    bind(3284, binding);
  }

  public void setPackagedFileIdPathValue(final ParameterValue binding) {
    unbind(3284, binding);
  }

  public void bindPathInProject(final ParameterValue binding) {
    bind(3386, binding);
  }

  public void setPathInProjectValue(final ParameterValue binding) {
    unbind(3386, binding);
  }

  // The length of the file in bytes.

  public long getFileLength() {
    return fileLength;
  }

  public void setFileLength(final long value) {
    if (fileLength != value) {
      applyFileLength(value);
    }
  }

  public void applyFileLength(final long value) {
    fileLength = value;
    fire(23, value);
  }

  public void bindFileLength(final ParameterValue binding) {
    bind(23, binding);
  }

  public void writeFileLength(final ParameterValue binding) {
    unbind(23, binding);
  }

  // Whether the file is present here.

  public FileReferenceState getLocalState() {
    return localState;
  }

  public void setLocalState(final FileReferenceState value) {
    if (localState != value) {
      applyLocalState(value);
    }
  }

  public void applyLocalState(final FileReferenceState value) {
    localState = value;
    fire(24, value);
  }

  public void setLocalStateValue(final ParameterValue binding) {
    bind(24, binding);
  }

  public void bindLocalStateValue(final ParameterValue binding) {
    unbind(24, binding);
  }

  // Where the file was first found.

  public PluginIdentifier getInitialFileLocation() {
    return initialFileLocation;
  }

  public void writeInitialFileLocation(final NamedFileRef value) {
    if (initialFileLocation != value) {
      applyInitialFileLocation((PluginIdentifier) value);
    }
  }

  public void applyInitialFileLocation(final PluginIdentifier value) {
    initialFileLocation = value;
    fire(3387, value);
  }

  public void setInitialFileLocationParameter(final ParameterValue binding) {
    bind(3387, binding);
  }

  public void bindInitialFileLocationParameter(final ParameterValue binding) {
    unbind(3387, binding);
  }

  // The other places the file is kept at; the schema reads them as a model object.

  public ModelObject getAttachedFileLocations() {
    return (ModelObject) attachedFileLocations;
  }

  public void writeAttachedFileLocations(final FileLoadable value) {
    if (attachedFileLocations != value) {
      applyAttachedFileLocations((FileLocation) value);
    }
  }

  public void applyAttachedFileLocations(final FileLocation value) {
    attachedFileLocations = value;
    fire(21, value);
  }

  public void setAttachedFileLocationsParameter(final ParameterValue binding) {
    bind(21, binding);
  }

  public void bindAttachedFileLocationsParameter(final ParameterValue binding) {
    unbind(21, binding);
  }

  // The checksum of the file's contents.

  public Checksum getChecksum() {
    return checksum;
  }

  public void writeChecksum(final ValueChangeListener value) {
    if (checksum != value) {
      applyChecksum((Checksum) value);
    }
  }

  public void applyChecksum(final Checksum value) {
    checksum = value;
    fire(1299, value);
  }

  public void setChecksumParameter(final ParameterValue binding) {
    bind(1299, binding);
  }

  public void bindChecksumParameter(final ParameterValue binding) {
    unbind(1299, binding);
  }

  // The documents that refer to items of the file, and those inside the file itself.

  public List getFileItemReferencesList() {
    return fileItemReferences;
  }

  public int getFileItemReferencesCount() {
    return fileItemReferences.size();
  }

  public AbstractFileDocument getFileItemReference(final int index) {
    return (AbstractFileDocument) fileItemReferences.get(index);
  }

  public int indexOfFileItemReference(final Mixable document) {
    return fileItemReferences.indexOf(document);
  }

  /** Inserts the document at the index. */
  public void setFileItemReference(final AbstractFileDocument document, final int index) {
    fileItemReferences.add(index, document);
  }

  /** Removes the document at the index; with delete set it is disposed as well. */
  public void setFileItemReferenceFlagged(final AbstractFileDocument document, final int index, final boolean delete) {
    assert fileItemReferences.get(index) == document;
    fileItemReferences.remove(index);
    if (delete) {
      document.dispose();
    }
  }

  public void clearFileItemReferences() {
    fileItemReferences.clear();
  }

  public List getFileItemReferencesInsideFileList() {
    return fileItemReferencesInsideFile;
  }

  public int getFileItemReferencesInsideFileCount() {
    return fileItemReferencesInsideFile.size();
  }

  public AbstractFileDocument getFileItemReferenceInsideFile(final int index) {
    return (AbstractFileDocument) fileItemReferencesInsideFile.get(index);
  }

  public int indexOfFileItemReferenceInsideFile(final Mixable document) {
    return fileItemReferencesInsideFile.indexOf(document);
  }

  /** Inserts the document at the index. */
  public void setFileItemReferenceInsideFile(final AbstractFileDocument document, final int index) {
    fileItemReferencesInsideFile.add(index, document);
  }

  /** Removes the document at the index. */
  public void setFileItemReferenceInsideFileAt(final AbstractFileDocument document, final int index) {
    assert fileItemReferencesInsideFile.get(index) == document;
    fileItemReferencesInsideFile.remove(index);
  }

  public void clearFileItemReferencesInsideFile() {
    fileItemReferencesInsideFile.clear();
  }

  // The actions told of the changes to the two lists of documents.

  public void addFileItemReference(final ActionRef action) {
    fileItemReferencesActions.add(action);
  }

  public void removeFileItemReference(final ActionRef action) {
    fileItemReferencesActions.remove(action);
  }

  public void applyFileItemReferenceInsideFile(final ActionRef action) {
    fileItemReferencesInsideFileActions.add(action);
  }

  public void removeFileItemReferenceInsideFile(final ActionRef action) {
    fileItemReferencesInsideFileActions.remove(action);
  }

  private void bind(final int id, final ParameterValue binding) {
    bindings.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(binding);
  }

  private void unbind(final int id, final ParameterValue binding) {
    final List<ParameterValue> list = bindings.get(id);
    if (list != null) {
      list.remove(binding);
    }
  }

  private void fire(final int id, final Object value) {
    final List<ParameterValue> list = bindings.get(id);
    if (list != null) {
      for (final ParameterValue binding : list) {
        binding.eventOccurred(value);
      }
    }
  }
}
