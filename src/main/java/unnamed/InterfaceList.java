package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The interfaces of a device that a read listed.
 */
public class InterfaceList {

    protected List interfaces = new ArrayList();

    public void add(Object iface) {
        interfaces.add(iface);
    }

    public List getInterfaces() {
        return interfaces;
    }

    /** The interface that carries the standby group, or null. */
    public InterfaceInfo findInterface(String group) {
        for (Iterator i = interfaces.iterator(); i.hasNext();) {
            InterfaceInfo iface = (InterfaceInfo)i.next();
            if (iface.group.equals(group)) {
                return iface;
            }
        }
        return null;
    }
}
