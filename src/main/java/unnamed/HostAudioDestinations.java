/*
 * Describes one routing node type and maps numeric property ids onto HostDestinationNode fields.
 * The single descriptor lazily builds five static parameter definitions and creates the nodes.
 * Generic overrides typed on NodeContext, AbstractNamedItem, ModelObject or Res cast their
 * argument to HostDestinationNode and forward to typed overloads. Each typed overload switches on
 * the property id and hands unknown ids to the superclass. The store methods assign node fields
 * directly, while the apply and update methods go through the node's setters and update methods.
 */
package unnamed;

import java.util.List;
import java.util.UUID;
import com.drarovan.ramona.core.ModelObject;

public class HostAudioDestinations extends RoutingNodeDescriptor {
  
  
  /**
   * Static initializers run in textual order, so INSTANCE is built before the null assignments
   * below run. Any setting created during construction would be reset to null and then rebuilt by
   * its getter on next access.
   */
  public static final HostAudioDestinations INSTANCE = new HostAudioDestinations();
  
  
  /**
   * The five settings are static, so every caller shares them. Each is created on the first call
   * to its getter and returned unchanged afterwards.
   */
  private static StringSetting userNameSetting = null;
  private static UuidParamDescriptor destinationIdSetting = null;
  private static IntParameter startChannelSetting = null;
  private static IntParameter channelCountSetting = null;
  private static ObjectParameter engineDestinationSetting = null;
  
  
  /**
   * Private, so INSTANCE stays the only descriptor. Passes a name string and a numeric id to
   * RoutingNodeDescriptor.
   */
  private HostAudioDestinations() {
    super("host_application_audio_destination", 4842);
  }
  
  @Override
  public void registerParameters() {
    // Fills the shared RoutingNodeDescriptor.PARAMETERS list through the override below.
    addParameters(RoutingNodeDescriptor.PARAMETERS);
  }
  
  @Override
  protected void addParameters(List list) {
    // The base parameters are added first, so the five added after them keep this order: user
    // name, destination id, start channel, channel count, engine destination.
    super.addParameters(list);
    addParameter(getUserNameParam(), list);
    addParameter(getDestinationIdParam(), list);
    addParameter(getStartChannelParam(), list);
    addParameter(getChannelCountParam(), list);
    addParameter(getEngineDestinationParam(), list);
  }
  
  @Override
  public void resetState() {
    // Adds nothing to the base reset, and the base class cannot reach the private static settings,
    // so they survive a reset.
    super.resetState();
  }
  
  @Override
  public Class getNodeClass() {
    // Names the same class that createNode instantiates, so keep the two in step.
    return HostDestinationNode.class;
  }
  
  /**
   * Reached through createObject at the end of the class. Each call returns a new node.
   */
  protected HostDestinationNode createNode() {
    return new HostDestinationNode();
  }
  
  @Override
  public boolean isHidden() {
    return false;
  }
  
  @Override
  public String getCategory() {
    return "routing";
  }
  
  /**
   * The id 14060 given here is the one the string accessors switch on to reach the node's
   * userProvidedName.
   */
  public StringSetting getUserNameParam() {
    if (userNameSetting == null) {
      userNameSetting = new StringSetting(
          "user_provided_name",
          14060,
          INSTANCE,
          "",
          null,
          0,
          Integer.MAX_VALUE,
          410
          );
      // Only this setting and the destination id carry the not_engine attribute. The three
      // parameters below do not set it.
      userNameSetting.setAttribute("not_engine", Boolean.TRUE);
    }
    
    // The null check is passed through FloatCoreEnumRegistry.isCodeGenEnabled and runs only when
    // Java assertions are enabled.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(userNameSetting != null);
    return userNameSetting;
  }
  
  /**
   * Id 14056 matches the case in storeUuidValue and getUuidValue, which read and write
   * node.destinationId.
   */
  public UuidParamDescriptor getDestinationIdParam() {
    if (destinationIdSetting == null) {
      destinationIdSetting = new UuidParamDescriptor(
          "destination_id",
          14056,
          INSTANCE,
          null,
          264
          );
      destinationIdSetting.setAttribute("not_engine", Boolean.TRUE);
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(destinationIdSetting != null);
    return destinationIdSetting;
  }
  
  /**
   * Its last two arguments span the whole int range, unlike channel count's 1 and 32. Id 14068 is
   * the case the int accessors map to node.startChannel.
   */
  public IntParameter getStartChannelParam() {
    if (startChannelSetting == null) {
      startChannelSetting = new IntParameter(
          "start_channel",
          14068,
          INSTANCE,
          null,
          273,
          Integer.MIN_VALUE,
          Integer.MAX_VALUE
          );
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(startChannelSetting != null);
    return startChannelSetting;
  }
  
  /**
   * Passes 1 and 32 as its last two arguments. storeIntValue narrows the stored value to a byte,
   * and 1 through 32 fit without loss.
   */
  public IntParameter getChannelCountParam() {
    if (channelCountSetting == null) {
      channelCountSetting = new IntParameter(
          "channel_count",
          14061,
          INSTANCE,
          null,
          264,
          1,
          32
          );
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(channelCountSetting != null);
    return channelCountSetting;
  }
  
  /**
   * Id 14066 matches the node-reference accessors, which cast the referenced object to
   * AudioRouteRef.
   */
  public ObjectParameter getEngineDestinationParam() {
    if (engineDestinationSetting == null) {
      engineDestinationSetting = new ObjectParameter(
          "engine_destination",
          14066,
          INSTANCE,
          AudioDestinationKind.INSTANCE,
          ReferenceStrength.SHARED,
          "engine_destination",
          true,
          389
          );
    }
    
    assert FloatCoreEnumRegistry.isCodeGenEnabled(engineDestinationSetting != null);
    return engineDestinationSetting;
  }
  
  /**
   * Assigns fields directly, bypassing the node's setters, whereas applyIntValue calls
   * setStartChannel. The ModelObject cast on unknown ids selects the base overload that takes a
   * ModelObject.
   */
  protected void storeIntValue(HostDestinationNode node, int propertyId, int value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    // A property id of 0 is treated as invalid. Like the other checks of this form, it runs only
    // with assertions enabled.
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      
      case 14068:
        node.startChannel = value;
        break;
      
      case 14061:
        // The byte cast keeps only the low eight bits, so a value outside -128..127 wraps: 300
        // becomes 44 and 200 becomes -56.
        node.channelCount = (byte) value;
        break;
      
      default:
        super.storeIntValue((ModelObject) node, propertyId, value);
    }
  }
  
  /**
   * Reads through getters. Besides the two channel ids it answers id 14 with node.getIndex(),
   * which no store or apply method here handles.
   */
  public int getIntValue(HostDestinationNode node, int propertyId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      
      case 14068:
        return node.getStartChannel();
      
      case 14061:
        return node.getChannelCount();
      
      case 14:
        return node.getIndex();
      
      default:
        return super.getIntValue((ModelObject) node, propertyId);
    }
  }
  
  public void applyIntValue(HostDestinationNode node, int propertyId, int value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Only start channel has a case here. A channel count id (14061) falls through to the base
    // applyIntValue, with the node cast to Res.
    switch (propertyId) {
      
      case 14068:
        node.setStartChannel(value);
        break;
      
      default:
        super.applyIntValue((com.drarovan.ramona.core.Res) node, propertyId, value);
    }
  }
  
  protected void storeStringValue(HostDestinationNode node, int propertyId, String value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Handles the user-provided name (14060) and id 656, writing node.userProvidedName and
    // node.name directly. Any other id goes to the base.
    switch (propertyId) {
      
      case 14060:
        node.userProvidedName = value;
        break;
      
      case 656:
        node.name = value;
        break;
      
      default:
        super.storeStringValue(node, propertyId, value);
    }
  }
  
  public String getStringValue(HostDestinationNode node, int propertyId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Reads back the same two string ids through getters. Other ids go to the AbstractNamedItem
    // overload in the base.
    switch (propertyId) {
      
      case 14060:
        return node.getUserProvidedName();
      
      case 656:
        return node.getName();
      
      default:
        return super.getStringValue((AbstractNamedItem) node, propertyId);
    }
  }
  
  public void applyStringValue(HostDestinationNode node, int propertyId, String value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Routes the same two ids to setUserProvidedName and setName, so whatever those setters do
    // runs here but not in storeStringValue.
    switch (propertyId) {
      
      case 14060:
        node.setUserProvidedName(value);
        break;
      
      case 656:
        node.setName(value);
        break;
      
      default:
        super.applyStringValue(node, propertyId, value);
    }
  }
  
  public void updateStringValue(HostDestinationNode node, int propertyId, String value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // A third write path for the same two string ids, calling the node's update methods instead of
    // setters or field writes.
    switch (propertyId) {
      
      case 14060:
        node.updateUserProvidedName(value);
        break;
      
      case 656:
        node.updateName(value);
        break;
      
      default:
        super.updateStringValue(node, propertyId, value);
    }
  }
  
  public void storeValueObject(HostDestinationNode node, int propertyId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Passes the ParameterValue wrapper, not a plain string, to the node's store methods for the
    // two string ids.
    switch (propertyId) {
      
      case 14060:
        node.storeUserProvidedNameValue(value);
        break;
      
      case 656:
        node.storeNameValue(value);
        break;
      
      default:
        super.storeValueObject((AbstractNamedItem) node, propertyId, value);
    }
  }
  
  public void applyValueObject(HostDestinationNode node, int propertyId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Same ids as storeValueObject, but it calls the node's apply methods.
    switch (propertyId) {
      
      case 14060:
        node.applyUserProvidedNameValue(value);
        break;
      
      case 656:
        node.applyNameValue(value);
        break;
      
      default:
        super.applyValueObject((AbstractNamedItem) node, propertyId, value);
    }
  }
  
  protected void storeUuidValue(HostDestinationNode node, int propertyId, UUID value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Only destination id (14056) is mapped. This class defines a store and a get for UUIDs but no
    // apply or update method.
    switch (propertyId) {
      
      case 14056:
        node.destinationId = value;
        break;
      
      default:
        super.storeUuidValue(node, propertyId, value);
    }
  }
  
  public UUID getUuidValue(HostDestinationNode node, int propertyId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    switch (propertyId) {
      
      case 14056:
        return node.getDestinationId();
      
      default:
        return super.getUuidValue(node, propertyId);
    }
  }
  
  protected void storeNodeReference(HostDestinationNode node, int propertyId, ModelObject object) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Id 11136 is cast to MixerChannelStrip and stored in node.channelStrip. Id 14066 is cast to
    // AudioRouteRef and stored in node.engineDestination. An object of the wrong type throws
    // ClassCastException, while null passes the cast and is stored.
    switch (propertyId) {
      
      case 11136:
        node.channelStrip = (MixerChannelStrip) object;
        break;
      
      case 14066:
        node.engineDestination = (AudioRouteRef) object;
        break;
      
      default:
        super.storeNodeReference(node, propertyId, object);
    }
  }
  
  public ModelObject getNodeReference(HostDestinationNode node, int propertyId) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Returns the channel strip for 11136 and the engine destination for 14066 through the node's
    // getters.
    switch (propertyId) {
      
      case 11136:
        return node.getChannelStrip();
      
      case 14066:
        return node.getEngineDestination();
      
      default:
        return super.getNodeReference(node, propertyId);
    }
  }
  
  public void applyNodeReference(HostDestinationNode node, int propertyId, ModelObject object) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Uses the same casts as storeNodeReference but goes through the node's setters.
    switch (propertyId) {
      
      case 11136:
        node.setChannelStrip((MixerChannelStrip) object);
        break;
      
      case 14066:
        node.setEngineDestination((AudioRouteRef) object);
        break;
      
      default:
        super.applyNodeReference(node, propertyId, object);
    }
  }
  
  protected void updateValueObject(HostDestinationNode node, int propertyId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Handles the two reference ids, not the string ids that updateStringValue handles, and passes
    // the wrapper to the node's update...Value methods.
    switch (propertyId) {
      
      case 11136:
        node.updateChannelStripValue(value);
        break;
      
      case 14066:
        node.updateEngineDestinationValue(value);
        break;
      
      default:
        super.updateValueObject(node, propertyId, value);
    }
  }
  
  protected void restoreValueObject(HostDestinationNode node, int propertyId, ParameterValue value) {
    assert FloatCoreEnumRegistry.isCodeGenEnabled(node != null);
    assert FloatCoreEnumRegistry.isCodeGenEnabled(propertyId != 0);
    // Restore path for the same two reference ids, using the node's restore...Value methods.
    switch (propertyId) {
      
      case 11136:
        node.restoreChannelStripValue(value);
        break;
      
      case 14066:
        node.restoreEngineDestinationValue(value);
        break;
      
      default:
        super.restoreValueObject(node, propertyId, value);
    }
  }
  
  // Generic overrides narrow the argument and forward to the HostDestinationNode overloads above.
  
  @Override
  protected void restoreValueObject(NodeContext context, int propertyId, ParameterValue value) {
    // An argument that is not a HostDestinationNode throws ClassCastException here, before any
    // property id is examined.
    restoreValueObject((HostDestinationNode) context, propertyId, value);
  }
  
  @Override
  protected void updateValueObject(NodeContext context, int propertyId, ParameterValue value) {
    updateValueObject((HostDestinationNode) context, propertyId, value);
  }
  
  @Override
  public void applyNodeReference(NodeContext context, int propertyId, ModelObject object) {
    applyNodeReference((HostDestinationNode) context, propertyId, object);
  }
  
  @Override
  public ModelObject getNodeReference(NodeContext context, int propertyId) {
    return getNodeReference((HostDestinationNode) context, propertyId);
  }
  
  @Override
  protected void storeNodeReference(NodeContext context, int propertyId, ModelObject object) {
    storeNodeReference((HostDestinationNode) context, propertyId, object);
  }
  
  @Override
  public void applyValueObject(AbstractNamedItem holder, int propertyId, ParameterValue value) {
    applyValueObject((HostDestinationNode) holder, propertyId, value);
  }
  
  @Override
  public void storeValueObject(AbstractNamedItem holder, int propertyId, ParameterValue value) {
    storeValueObject((HostDestinationNode) holder, propertyId, value);
  }
  
  @Override
  public void updateStringValue(AbstractNamedItem holder, int propertyId, String value) {
    updateStringValue((HostDestinationNode) holder, propertyId, value);
  }
  
  @Override
  public void applyStringValue(AbstractNamedItem holder, int propertyId, String value) {
    applyStringValue((HostDestinationNode) holder, propertyId, value);
  }
  
  @Override
  public String getStringValue(AbstractNamedItem holder, int propertyId) {
    return getStringValue((HostDestinationNode) holder, propertyId);
  }
  
  @Override
  protected void storeStringValue(AbstractNamedItem holder, int propertyId, String value) {
    storeStringValue((HostDestinationNode) holder, propertyId, value);
  }
  
  /**
   * The typed storeIntValue falls back with a super call, which always reaches the base version
   * and never this override, so the fallback cannot loop back here.
   */
  @Override
  protected void storeIntValue(ModelObject object, int propertyId, int value) {
    storeIntValue((HostDestinationNode) object, propertyId, value);
  }
  
  @Override
  public int getIntValue(ModelObject object, int propertyId) {
    return getIntValue((HostDestinationNode) object, propertyId);
  }
  
  /**
   * These Res-typed overrides cover the same operations as the ones above, plus applyIntValue and
   * the two UUID methods, all narrowing the same way.
   */
  @Override
  protected void restoreValueObject(com.drarovan.ramona.core.Res resource, int propertyId, ParameterValue value) {
    restoreValueObject((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  protected void updateValueObject(com.drarovan.ramona.core.Res resource, int propertyId, ParameterValue value) {
    updateValueObject((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  public void applyNodeReference(com.drarovan.ramona.core.Res resource, int propertyId, ModelObject object) {
    applyNodeReference((HostDestinationNode) resource, propertyId, object);
  }
  
  @Override
  protected void storeNodeReference(com.drarovan.ramona.core.Res resource, int propertyId, ModelObject object) {
    storeNodeReference((HostDestinationNode) resource, propertyId, object);
  }
  
  @Override
  public ModelObject getNodeReference(com.drarovan.ramona.core.Res resource, int propertyId) {
    return getNodeReference((HostDestinationNode) resource, propertyId);
  }
  
  @Override
  protected void storeUuidValue(com.drarovan.ramona.core.Res resource, int propertyId, UUID value) {
    storeUuidValue((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  public UUID getUuidValue(com.drarovan.ramona.core.Res resource, int propertyId) {
    return getUuidValue((HostDestinationNode) resource, propertyId);
  }
  
  @Override
  public void applyValueObject(com.drarovan.ramona.core.Res resource, int propertyId, ParameterValue value) {
    applyValueObject((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  public void storeValueObject(com.drarovan.ramona.core.Res resource, int propertyId, ParameterValue value) {
    storeValueObject((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  public void updateStringValue(com.drarovan.ramona.core.Res resource, int propertyId, String value) {
    updateStringValue((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  public void applyStringValue(com.drarovan.ramona.core.Res resource, int propertyId, String value) {
    applyStringValue((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  protected void storeStringValue(com.drarovan.ramona.core.Res resource, int propertyId, String value) {
    storeStringValue((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  public String getStringValue(com.drarovan.ramona.core.Res resource, int propertyId) {
    return getStringValue((HostDestinationNode) resource, propertyId);
  }
  
  @Override
  public void applyIntValue(com.drarovan.ramona.core.Res resource, int propertyId, int value) {
    applyIntValue((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  protected void storeIntValue(com.drarovan.ramona.core.Res resource, int propertyId, int value) {
    storeIntValue((HostDestinationNode) resource, propertyId, value);
  }
  
  @Override
  public int getIntValue(com.drarovan.ramona.core.Res resource, int propertyId) {
    return getIntValue((HostDestinationNode) resource, propertyId);
  }
  
  @Override
  protected ModelObject createObject() {
    // Delegates to createNode, so a subclass that overrides createNode also changes what this base
    // hook returns.
    return createNode();
  }
  
}
