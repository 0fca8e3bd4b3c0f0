/*
 * Maps each DWARF debug-information tag this code uses to its standard DW_TAG_ name string, fixed
 * when each constant is built; getDescription returns that name unchanged.
 */
package com.drarovan.nitro;


//------------------------------------------------------------------------------
// DwarfTag
//------------------------------------------------------------------------------
	
enum DwarfTag
{
PointerType("DW_TAG_pointer_type")
,
ReferenceType("DW_TAG_reference_type")
,
Member("DW_TAG_member")
,
ArrayType("DW_TAG_array_type")
,
ClassType("DW_TAG_class_type")
,
StructureType("DW_TAG_structure_type")
,
UnionType("DW_TAG_union_type")
,
Enumeration("DW_TAG_enumeration_type")
;

private DwarfTag(final String desc){
description = desc;
}

public String getDescription(){
  return description;
}

final private String description;

}
