package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the runtime layout of an internal event port; the field order is the memory layout, so it
 * must not change.
 */
public class InternalEventPortFactory {
    private static ArrayList createInternalEventPortFields() {
        ArrayList fields = new ArrayList();
        
        // events pointer
        fields.add(new VariableDeclaration(null, new PointerType(new Int8Type()), "events", null));
        
        // grow function
        List params = new ArrayList();
        // grow takes one opaque byte pointer and returns nothing.
        params.add(new PointerType(new Int8Type()));
        PointerType growFunctionType = new PointerType(new FunctionType(new VoidType(), params));
        fields.add(new VariableDeclaration(null, growFunctionType, "grow", null));
        
        // eventBufferPriv pointer
        fields.add(new VariableDeclaration(null, new PointerType(new Int8Type()), "eventBufferPriv", null));
        
        // eventCount
        fields.add(new VariableDeclaration(null, new Int32Type(), "eventCount", null));
        
        // eventCapacity
        fields.add(new VariableDeclaration(null, new Int32Type(), "eventCapacity", null));
        
        // eventDataSize
        fields.add(new VariableDeclaration(null, new Int32Type(), "eventDataSize", null));
        
        return fields;
    }

    public static StructureDeclaration createInternalEventPortStructure(PortDeclaration port) {
        // With a null port the name has no suffix, e.g. "InternalEventPort"; a port "gate" gives
        // "InternalEventPort_gate" (a port is analyzed before it has its index, and an input and an
        // output have the same index).
        String structName = "InternalEventPort" + (port == null ? "" : "_" + port.describe());
        return new StructureDeclaration(structName, createInternalEventPortFields());
    }
}
