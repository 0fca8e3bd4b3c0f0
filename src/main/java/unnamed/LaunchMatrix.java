/*
 * Describes the matrix resource type as a singleton. It registers two scene list settings and
 * three actions, creates or fetches MatrixRes objects, and routes generic list and action calls to
 * typed MatrixRes methods. Each setting or action is built on the first call to its getter and
 * cached in a static field. The id passed to each constructor is reused as a case label in the
 * dispatch switches. The Res-typed overrides at the end cast to MatrixRes and forward to the
 * MatrixRes overloads, which handle ids 659, 2533, 1966, 668 and 669 and pass any other id to
 * AbstractRes.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;

public class LaunchMatrix extends AbstractRes
{
  /**
   * Private, so INSTANCE holds the only LaunchMatrix; the name and 269 go to AbstractRes
   * unchanged.
   */
  private LaunchMatrix()
  {
    super("launch_matrix", 269);
  }

  public static final LaunchMatrix INSTANCE = new LaunchMatrix();
  /**
   * These cached setting and action objects stay null until their getter first runs. They are
   * declared after INSTANCE, so Java assigns these initializers only after the singleton's
   * constructor has returned.
   */
  private static ListSetting scenes = null;
  private static ListSetting previewScenes = null;
  private static ActionParameter getAllClipsAction = null;
  private static ActionParameter stopAllAction = null;
  private static ActionParameter returnToArrangementAction = null;
  /**
   * True when assertions are off for this class; every guard below is then skipped, so the null,
   * zero-id and index checks run only with assertions enabled.
   */
  static final boolean assertionsDisabled = !LaunchMatrix.class.desiredAssertionStatus();

  @Override
  public void addDefaultSettings()
  {
    addSettings(AbstractRes.allSettings);
  }

  @Override
  protected void addSettings(List list)
  {
    // Inherited settings are appended first, so they come before this type's own five entries in
    // the list; each getter builds its entry on first use.
    super.addSettings(list);
    addSetting(getScenes(), list);
    addSetting(getPreviewScenes(), list);
    addSetting(getAllClipsAction(), list);
    addSetting(getStopAllAction(), list);
    addSetting(getReturnToArrangementAction(), list);
    // Marks the type itself with not_engine, as each of its own settings is marked in its getter.
    setAttribute("not_engine", Boolean.TRUE);
  }

  @Override
  public void load()
  {
    super.load();
  }

  @Override
  public Class getResClass()
  {
    return MatrixRes.class;
  }

  @Override
  protected ModelObject createInstance()
  {
    // Goes through the overridable createMatrixRes, so the concrete class is chosen in one place;
    // each call returns a fresh MatrixRes.
    return createMatrixRes();
  }

  protected MatrixRes createMatrixRes()
  {
    return new MatrixRes();
  }

  @Override
  public boolean isEnabled()
  {
    return true;
  }

  public MatrixRes getSharedRes()
  {
    // Unlike createInstance, this delegates to MatrixRes.create(), and getDefaultRes returns
    // whatever that yields.
    return MatrixRes.create();
  }

  @Override
  public boolean isRecordable()
  {
    return false;
  }

  @Override
  public String getTypeName()
  {
    return "matrix";
  }

  public ListSetting getScenes()
  {
    // Built only when first requested. The id 659 given here is the case label that setList,
    // getList and the other list methods switch on.
    if (scenes == null)
    {
      scenes = new ListSetting("scenes", 659, INSTANCE, MatrixScene.INSTANCE, ReferenceStrength.STRONG, "scene", 0, null, 408);
      scenes.setAttribute("not_engine", Boolean.TRUE);
    }
    // With assertions on, the non-null condition is passed through
    // FloatCoreEnumRegistry.isCodeGenEnabled, and an AssertionError is thrown if that returns
    // false; the same pattern guards every method below.
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(scenes != null)))
      throw new AssertionError();
    return scenes;
  }

  public ListSetting getPreviewScenes()
  {
    if (previewScenes == null)
    {
      // Unlike scenes, preview scenes also carry dont_send_to_slave; their id 2533 selects the
      // preview branches in the list methods.
      previewScenes = new ListSetting("preview_scenes", 2533, INSTANCE, MatrixScene.INSTANCE, ReferenceStrength.STRONG, "preview_scene", 0, null, 417);
      previewScenes.setAttribute("not_engine", Boolean.TRUE);
      previewScenes.setAttribute("dont_send_to_slave", Boolean.TRUE);
    }
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(previewScenes != null)))
      throw new AssertionError();
    return previewScenes;
  }

  public ActionParameter getAllClipsAction()
  {
    if (getAllClipsAction == null)
    {
      // Takes no arguments and declares a list result typed from ClipCursorType; id 1966 makes
      // invoke return matrix.getAllClips().
      getAllClipsAction = new ActionParameter("get_all_clips", 1966, INSTANCE, new ListTypeSpec(ClipCursorType.INSTANCE.getType()), new ActionArgument[0], false);
      getAllClipsAction.setAttribute("not_engine", Boolean.TRUE);
    }
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(getAllClipsAction != null)))
      throw new AssertionError();
    return getAllClipsAction;
  }

  public ActionParameter getStopAllAction()
  {
    if (stopAllAction == null)
    {
      // Declares one boolean argument, use_alt, which invoke reads as list.get(0) for id 668.
      stopAllAction = new ActionParameter("stop_all", 668, INSTANCE, VoidType.instance(), new ActionArgument[] { new ActionArgument("use_alt", BoolType.instance()) }, false);
      stopAllAction.setAttribute("not_engine", Boolean.TRUE);
    }
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(stopAllAction != null)))
      throw new AssertionError();
    return stopAllAction;
  }

  public ActionParameter getReturnToArrangementAction()
  {
    if (returnToArrangementAction == null)
    {
      // Takes no arguments and has a void result; id 669 makes invoke call returnToArrangement and
      // return null.
      returnToArrangementAction = new ActionParameter("return_to_arrangement", 669, INSTANCE, VoidType.instance(), new ActionArgument[0], false);
      returnToArrangementAction.setAttribute("not_engine", Boolean.TRUE);
    }
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(returnToArrangementAction != null)))
      throw new AssertionError();
    return returnToArrangementAction;
  }

  /**
   * Assigns the caller's list reference directly to the MatrixRes field rather than copying its
   * items; for example, k = 659 sets matrix.sceneList.
   */
  protected void setList(MatrixRes matrix, int k, List list)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    // A zero id is rejected when assertions are on; any other id not handled here falls through to
    // AbstractRes.
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      matrix.sceneList = list;
      break;
    case 2533:
      matrix.previewSceneList = list;
      break;
    default:
      super.setList(matrix, k, list);
      break;
    }
  }

  public List getList(MatrixRes matrix, int k)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      // Reads go through MatrixRes getters, while setList writes the fields directly; k = 2533
      // returns getPreviewSceneList().
      return matrix.getSceneList();
    case 2533:
      return matrix.getPreviewSceneList();
    default:
      return super.getList(matrix, k);
    }
  }

  public int getCount(MatrixRes matrix, int k)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      // The count comes from the getter for the chosen list, for example getSceneCount() when k is
      // 659.
      return matrix.getSceneCount();
    case 2533:
      return matrix.getPreviewSceneCount();
    default:
      return super.getCount(matrix, k);
    }
  }

  public ModelObject getItem(MatrixRes matrix, int k, int i)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    // The index must be non-negative when assertions are on; any upper bound is left to getScene
    // or getPreviewScene.
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      return matrix.getScene(i);
    case 2533:
      return matrix.getPreviewScene(i);
    default:
      return super.getItem((Res) matrix, k, i);
    }
  }

  public int indexOf(MatrixRes matrix, int k, ModelObject item)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(item != null)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      // The item is cast to GroupedBinding and then to CollectionListener, so an item that is not
      // both raises ClassCastException instead of returning an index.
      return matrix.indexOfScene((CollectionListener) ((GroupedBinding) item));
    case 2533:
      return matrix.indexOfPreviewScene((CollectionListener) ((GroupedBinding) item));
    default:
      return super.indexOf(matrix, k, item);
    }
  }

  protected void setItem(MatrixRes matrix, int k, ModelObject item, int i)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(item != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      // Items are cast to GroupedBinding here and in setItemFlag, so other ModelObject types raise
      // ClassCastException.
      matrix.setScene((GroupedBinding) item, i);
      return;
    case 2533:
      matrix.setPreviewScene((GroupedBinding) item, i);
      return;
    default:
      super.setItem(matrix, k, item, i);
      return;
    }
  }

  protected void setItemFlag(MatrixRes matrix, int k, ModelObject item, int i, boolean flag)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(item != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(i >= 0)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      // Passes the flag through unchanged, with the same item and index handling as setItem.
      matrix.setSceneFlag((GroupedBinding) item, i, flag);
      return;
    case 2533:
      matrix.setPreviewSceneFlag((GroupedBinding) item, i, flag);
      return;
    default:
      super.setItemFlag(matrix, k, item, i, flag);
      return;
    }
  }

  protected void reset(MatrixRes matrix, int k)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      // Resetting id 659 calls clearScenes; id 2533 calls clearPreviewScenes instead.
      matrix.clearScenes();
      return;
    case 2533:
      matrix.clearPreviewScenes();
      return;
    default:
      super.reset((Res) matrix, k);
      return;
    }
  }

  protected void addItem(MatrixRes matrix, int k, ListListener listener)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(listener != null)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      // The listener is handed to addScene or addPreviewScene as it is; removeItem mirrors this
      // with removeScene and removePreviewScene.
      matrix.addScene(listener);
      return;
    case 2533:
      matrix.addPreviewScene(listener);
      return;
    default:
      super.addItem(matrix, k, listener);
      return;
    }
  }

  protected void removeItem(MatrixRes matrix, int k, ListListener listener)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(listener != null)))
      throw new AssertionError();
    switch (k)
    {
    case 659:
      matrix.removeScene(listener);
      return;
    case 2533:
      matrix.removePreviewScene(listener);
      return;
    default:
      super.removeItem(matrix, k, listener);
      return;
    }
  }

  public Object invoke(MatrixRes matrix, int k, List list)
  {
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(matrix != null)))
      throw new AssertionError();
    if ((!assertionsDisabled) && (!FloatCoreEnumRegistry.isCodeGenEnabled(k != 0)))
      throw new AssertionError();
    switch (k)
    {
    case 1966:
      return matrix.getAllClips();
    case 668:
      // Argument 0 is the use_alt value declared in getStopAllAction. An empty list raises
      // IndexOutOfBoundsException, a non-Boolean raises ClassCastException, and a null element
      // raises NullPointerException on unboxing.
      matrix.stopAll(((Boolean) list.get(0)).booleanValue());
      // Void actions return null, matching the VoidType result declared for them.
      return null;
    case 669:
      matrix.returnToArrangement();
      return null;
    default:
      return super.invoke(matrix, k, list);
    }
  }

  @Override
  public ModelObject getDefaultRes()
  {
    return getSharedRes();
  }

  @Override
  public Object invoke(Res res, int k, List list)
  {
    // The cast gives the argument the static type MatrixRes, so Java selects the MatrixRes
    // overload instead of recursing into this method. A Res of another class raises
    // ClassCastException. Every forwarder below works the same way.
    return invoke((MatrixRes) res, k, list);
  }

  @Override
  protected void removeItem(Res res, int k, ListListener listener)
  {
    removeItem((MatrixRes) res, k, listener);
  }

  @Override
  protected void addItem(Res res, int k, ListListener listener)
  {
    addItem((MatrixRes) res, k, listener);
  }

  @Override
  protected void reset(Res res, int k)
  {
    reset((MatrixRes) res, k);
  }

  @Override
  protected void setItemFlag(Res res, int k, ModelObject item, int i, boolean flag)
  {
    setItemFlag((MatrixRes) res, k, item, i, flag);
  }

  @Override
  protected void setItem(Res res, int k, ModelObject item, int i)
  {
    setItem((MatrixRes) res, k, item, i);
  }

  @Override
  public int indexOf(Res res, int k, ModelObject item)
  {
    return indexOf((MatrixRes) res, k, item);
  }

  @Override
  public ModelObject getItem(Res res, int k, int i)
  {
    return getItem((MatrixRes) res, k, i);
  }

  @Override
  public int getCount(Res res, int k)
  {
    return getCount((MatrixRes) res, k);
  }

  @Override
  public List getList(Res res, int k)
  {
    return getList((MatrixRes) res, k);
  }

  @Override
  protected void setList(Res res, int k, List list)
  {
    setList((MatrixRes) res, k, list);
  }
}
