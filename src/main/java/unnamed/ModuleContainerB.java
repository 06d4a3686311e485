package unnamed;

public class ModuleContainerB extends PortGroup {
    
     public ModuleContainerB(String name, int panelId, Device device) {
        
        super(name, panelId, device);

        // The loop runs only for portId 1, so exactly one PortModule is added.
        for (int portId = 1; portId < 2; portId++) {

            addChild(new PortModule(device, panelId, portId));
        }
    }

    /**
     * Returns the cached child for the key, creating and storing a NodeRow on first request.
     */
    public Node getOrCreateChild(NodeKey key) {
        Node child = (Node) children.get(key);
        if (child == null) {
            child = new NodeRow(this, key);
            children.put(key, child);
        }
        return child;
    }
}
