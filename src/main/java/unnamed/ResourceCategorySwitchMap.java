package unnamed;

//
// Compiler generated switch map class for the resource category enum
//

class ResourceCategorySwitchMap
{ 
	
}
