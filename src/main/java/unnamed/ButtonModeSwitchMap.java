package unnamed;

//
// Compiler generated switch map class for the button mode enum
//

class ButtonModeSwitchMap
{ 
	
}
