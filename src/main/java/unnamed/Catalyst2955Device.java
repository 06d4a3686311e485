package unnamed;

public final class Catalyst2955Device extends Chassis {

    public Catalyst2955Device(AppContext context) {
        super(context);

        modelNumber = "WS-C2955S-12";
        productName = "Catalyst 2955S-12";

        PortGroup fixed = PortGroup.create("Fixed", 0, this);

        // Ports are added in pairs; the first of each pair gets mode 0, the second mode 1
        for (int i = 1; i < 12; i++) {

            fixed.addChild(new FastEthernetPort(this, 0, i));
            // get(i - 1) relies on children being zero-indexed in add order, so port i sits
            // at index i - 1.
            ((FastEthernetPort) fixed.get(i - 1)).setMode(0);
            i++;

            fixed.addChild(new FastEthernetPort(this, 0, i));
            ((FastEthernetPort) fixed.get(i - 1)).setMode(1);
        }

        // Ports 13 and 14 follow the twelve fast ports, at indexes 12 and 13.
        for (int i = 13; i <= 14; i++) {

            fixed.addChild(new GigabitPort(this, 0, i));
        }

        containers.add(0, fixed);
    }

    public Node getOrCreateChild(NodeKey key) {
        Node child = (Node) children.get(key);
        if (child == null) {
            child = new FrontPanelView(this, key);
            children.put(key, child);
        }
        return child;
    }
}
