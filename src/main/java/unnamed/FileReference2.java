package unnamed;

/**
 * Where a file that the document uses lives: inside the project folder, at a local path, or in an
 * installed package (by its file id path). {@link FileReferenceSchema} reaches the fields by id.
 */
public class FileReference2 {

  String localPath = "";
  String name;
  String packagedFileIdPath = "";
  String pathInProject = "";

  private ValueCurve owner;
  private int index;

  /** A reference named {@code name}, the {@code index}-th file of the given curve. */
  public static FileReference2 create(final String name, final ValueCurve owner, final int index) {
    final FileReference2 reference = new FileReference2();
    reference.name = name;
    reference.owner = owner;
    reference.index = index;
    return reference;
  }

  public ValueCurve getOwner() {
    return owner;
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
    localPath = value;
  }

  public void setName(final String value) {
    name = value;
  }

  public void setPackagedFileIdPath(final String value) {
    packagedFileIdPath = value;
  }

  public void setPathInProject(final String value) {
    pathInProject = value;
  }

  public void applyLocalPath(final String value) {
    setLocalPath(value);
  }

  public void applyName(final String value) {
    setName(value);
  }

  public void applyPackagedFileIdPath(final String value) {
    setPackagedFileIdPath(value);
  }

  public void applyPathInProject(final String value) {
    setPathInProject(value);
  }

  /** Places the file in the given folder of the project, under its own name. */
  public void setFolder(final String folder) {
    pathInProject = folder == null || folder.isEmpty() ? name : folder + "/" + name;
  }

  /** Points the reference at a file outside the project. */
  public void setPath(final String path) {
    localPath = path;
    pathInProject = "";
  }

  /** The path of the file in the project, or empty when it is not kept in the project. */
  public String getPath() {
    return pathInProject;
  }

  /** The file outside the project: the local path, or the file of an installed package. */
  public PluginIdentifier getIdentifier() {
    return PluginIdentifier.createFromPath(localPath.isEmpty() ? packagedFileIdPath : localPath);
  }
}
