loadAPI(18);
host.getController().setDetails("Example", "Example Pad", 1, 1);
host.getController().addDiscoveryPortNamePair(["Example Pad"], ["Example Pad"]);
function init() { host.println("started"); }
