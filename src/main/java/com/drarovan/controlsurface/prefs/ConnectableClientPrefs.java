/*
 * Describes the DeviceMappingList data type through a single descriptor instance. It declares
 * three settings: name (id 13483), client_id (id 13484) and the strong list nodes (id 13485). Each
 * setting is built lazily by its getter and registered by addFields. The overridden accessors
 * switch on the property id to read or change the matching DeviceMappingList field or method, and
 * pass any other id to the superclass. Every such accessor casts res to DeviceMappingList, so it
 * must only receive instances this descriptor creates.
 */
package com.drarovan.controlsurface.prefs;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ActionRef;
import unnamed.ItemDescriptor;
import unnamed.ListElement;
import unnamed.ListSetting;
import unnamed.ParameterValue;
import unnamed.ReferenceStrength;
import unnamed.StringSetting;

public class ConnectableClientPrefs extends ItemDescriptor {
  public static final ConnectableClientPrefs INSTANCE;
  /**
   * Cached setting objects, built on first use by their getters and reset by the static block.
   */
  private static StringSetting nameField = null;

  private static StringSetting clientIdField = null;

  private static ListSetting nodesField = null;


  /**
   * Private so that INSTANCE is the only descriptor for this type.
   */
  private ConnectableClientPrefs() {
    super("connectable_client", 4643);
  }

  @Override
  public void populateFields() {
    // Collects this type's members into its member list.
    initialize();
  }

  /**
   * The superclass adds its members first, then name, client_id and nodes in that order. The type
   * is marked not_engine, as is the nodes setting in getNodesField.
   */
  @Override
  protected void addFields(final List fields) {
    super.addFields(fields);
    this.addSetting(this.getNameField(), fields);
    this.addSetting(this.getClientIdField(), fields);
    this.addSetting(this.getNodesField(), fields);
    this.setProperty("not_engine", Boolean.TRUE);
  }

  @Override
  public void reset() {
    super.reset();
  }

  @Override
  public Class getDataClass() {
    // getDataClass, createInstance and createData all name DeviceMappingList, which the casts in
    // the accessors below depend on.
    return DeviceMappingList.class;
  }

  @Override
  protected ModelObject createInstance() {
    return this.createData();
  }

  protected DeviceMappingList createData() {
    return new DeviceMappingList();
  }

  @Override
  public boolean isReadOnly() {
    return false;
  }

  /**
   * Built on first call with INSTANCE as owner. If INSTANCE is still null then, the static block
   * discards the result so the next call rebuilds it.
   */
  public StringSetting getNameField() {
    if (ConnectableClientPrefs.nameField == null) {
      ConnectableClientPrefs.nameField = new StringSetting("name", 13483, ConnectableClientPrefs.INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableClientPrefs.nameField != null);
    return ConnectableClientPrefs.nameField;
  }

  public StringSetting getClientIdField() {
    if (ConnectableClientPrefs.clientIdField == null) {
      ConnectableClientPrefs.clientIdField = new StringSetting("client_id", 13484, ConnectableClientPrefs.INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableClientPrefs.clientIdField != null);
    return ConnectableClientPrefs.clientIdField;
  }

  public ListSetting getNodesField() {
    if (ConnectableClientPrefs.nodesField == null) {
      // Elements are ConnectableAudioNodeType items held by STRONG reference, each named "node".
      ConnectableClientPrefs.nodesField = new ListSetting("nodes", 13485, ConnectableClientPrefs.INSTANCE, ConnectableAudioNodeType.INSTANCE, ReferenceStrength.STRONG, "node", 0, null, 392);
      ConnectableClientPrefs.nodesField.setProperty("not_engine", Boolean.TRUE);
    }
    assert FloatPreferences.isRamonaCodeGenEnabled(ConnectableClientPrefs.nodesField != null);
    return ConnectableClientPrefs.nodesField;
  }

  /**
   * Writes the raw fields directly, with no setter and no listener notification. Both name and
   * client_id are handled here, while any other id goes to the superclass.
   */
  @Override
  protected void setStringField(final Res res, final int propertyId, final String value) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13483: {
        ((DeviceMappingList)res).name = value;
        break;
      }
      case 13484: {
        ((DeviceMappingList)res).clientId = value;
        break;
      }
      default: {
        super.setStringField(res, propertyId, value);
        break;
      }
    }
  }

  /**
   * Reads name or client_id through the DeviceMappingList getters, and passes other ids to the
   * superclass.
   */
  @Override
  public String getStringField(final Res res, final int propertyId) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13483: {
        return ((DeviceMappingList)res).getName();
      }
      case 13484: {
        return ((DeviceMappingList)res).getClientId();
      }
      default: {
        return super.getStringField(res, propertyId);
      }
    }
  }

  /**
   * Only name has an apply path. A client_id id falls through to the superclass.
   */
  @Override
  public void applyStringField(final Res res, final int propertyId, final String value) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13483: {
        ((DeviceMappingList)res).applyName(value);
        break;
      }
      default: {
        super.applyStringField(res, propertyId, value);
        break;
      }
    }
  }

  /**
   * Only name goes through the DeviceMappingList setter, so client_id can be changed only through
   * the raw setStringField.
   */
  @Override
  public void setStringValue(final Res res, final int propertyId, final String value) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13483: {
        ((DeviceMappingList)res).setName(value);
        break;
      }
      default: {
        super.setStringValue(res, propertyId, value);
        break;
      }
    }
  }

  /**
   * For the name id, registers the passed listener on the DeviceMappingList rather than storing an
   * object value.
   */
  @Override
  public void setObjectField(final Res res, final int propertyId, final ParameterValue listener) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13483: {
          ((DeviceMappingList)res).addNameListener(listener);
          break;
      }
      default: {
        super.setObjectField(res, propertyId, listener);
        break;
      }
    }
  }

  /**
   * For the name id, unregisters the passed listener. This pairs with setObjectField.
   */
  @Override
  public void setObjectValue(final Res res, final int propertyId, final ParameterValue listener) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13483: {
        ((DeviceMappingList)res).removeNameListener(listener);
        break;
      }
      default: {
        super.setObjectValue(res, propertyId, listener);
        break;
      }
    }
  }


  /**
   * Replaces the nodes list reference outright instead of copying its elements.
   */
  @Override
  protected void setListField(final Res res, final int propertyId, final List value) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13485: {
        ((DeviceMappingList)res).nodes = value;
        break;
      }
      default: {
        super.setListField(res, propertyId, value);
        break;
      }
    }
  }

  @Override
  public List getListField(final Res res, final int propertyId) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13485: {
        return ((DeviceMappingList)res).getNodes();
      }
      default: {
        return super.getListField(res, propertyId);
      }
    }
  }

  /**
   * For the nodes id, the int value is the element count rather than a stored number.
   */
  @Override
  public int getIntField(final Res res, final int propertyId) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13485: {
        return ((DeviceMappingList)res).getNodeCount();
      }
      default: {
        return super.getIntField(res, propertyId);
      }
    }
  }

  /**
   * Only index >= 0 is asserted, so getNode decides what happens past the end.
   */
  @Override
  public ModelObject getChildAt(final Res res, final int propertyId, final int index) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
    switch (propertyId) {
      case 13485: {
        return ((DeviceMappingList)res).getNode(index);
      }
      default: {
        return super.getChildAt(res, propertyId, index);
      }
    }
  }

  /**
   * obj must be a PreferenceGroup that is also a ListElement. Otherwise the casts throw
   * ClassCastException.
   */
  @Override
  public int indexOfChild(final Res res, final int propertyId, final ModelObject obj) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    assert FloatPreferences.isRamonaCodeGenEnabled(obj != null);
    switch (propertyId) {
      case 13485: {
        return ((DeviceMappingList)res).indexOfNode((ListElement)(PreferenceGroup)obj);
      }
      default: {
        return super.indexOfChild(res, propertyId, obj);
      }
    }
  }

  @Override
  protected void insertChild(final Res res, final int propertyId, final ModelObject child, final int index) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    assert FloatPreferences.isRamonaCodeGenEnabled(child != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
    switch (propertyId) {
      case 13485: {
        ((DeviceMappingList)res).insertNode((PreferenceGroup)child, index);
        break;
      }
      default: {
        super.insertChild(res, propertyId, child, index);
        break;
      }
    }
  }

  /**
   * Like insertChild, but it passes the extra flag through to insertNodeFlagged unchanged.
   */
  @Override
  protected void insertChildFlagged(final Res res, final int propertyId, final ModelObject child, final int index, final boolean flag) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    assert FloatPreferences.isRamonaCodeGenEnabled(child != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(index >= 0);
    switch (propertyId) {
      case 13485: {
        ((DeviceMappingList)res).insertNodeFlagged((PreferenceGroup)child, index, flag);
        break;
      }
      default: {
        super.insertChildFlagged(res, propertyId, child, index, flag);
        break;
      }
    }
  }

  /**
   * Empties the nodes list through clearNodes rather than by replacing the reference.
   */
  @Override
  protected void clearList(final Res res, final int propertyId) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      case 13485: {
        ((DeviceMappingList)res).clearNodes();
        break;
      }
      default: {
        super.clearList(res, propertyId);
        break;
      }
    }
  }

  /**
   * Adds by ActionRef, so this path differs from insertChild, which takes a PreferenceGroup and an
   * index.
   */
  @Override
  protected void addItem(final Res res, final int propertyId, final ActionRef item) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    assert FloatPreferences.isRamonaCodeGenEnabled(item != null);
    switch (propertyId) {
      case 13485: {
        ((DeviceMappingList)res).addNode(item);
        break;
      }
      default: {
        super.addItem(res, propertyId, item);
        break;
      }
    }
  }

  @Override
  protected void removeItem(final Res res, final int propertyId, final ActionRef item) {
    assert FloatPreferences.isRamonaCodeGenEnabled(res != null);
    assert FloatPreferences.isRamonaCodeGenEnabled(propertyId != 0);
    assert FloatPreferences.isRamonaCodeGenEnabled(item != null);
    switch (propertyId) {
      case 13485: {
        ((DeviceMappingList)res).removeNode(item);
        break;
      }
      default: {
        super.removeItem(res, propertyId, item);
        break;
      }
    }
  }

  static {
    // INSTANCE is assigned before the caches are reset. Any setting built during construction,
    // while INSTANCE was still null, is therefore dropped and rebuilt on next access with the
    // finished owner.
    INSTANCE = new ConnectableClientPrefs();
    ConnectableClientPrefs.nameField = null;
    ConnectableClientPrefs.clientIdField = null;
    ConnectableClientPrefs.nodesField = null;
  }
}
