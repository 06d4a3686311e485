package unnamed;

public class ModuleContainerA extends PortGroup {
    
     public ModuleContainerA(String name, int panelId, Device device) {
        
        super(name, panelId, device);

        // The loop runs only for portId 1, so exactly one PortModule is added.
        for (int portId = 1; portId < 2; portId++) {

            addChild(new PortModule(device, panelId, portId));
        }
    }

    /**
     * Returns the cached child for the key, creating and storing a ButtonPanel on first request.
     */
    public Node getOrCreateChild(NodeKey key) {
        Node child = (Node) children.get(key);
        if (child == null) {
            child = new ButtonPanel(this, key);
            children.put(key, child);
        }
        return child;
    }
}
