/*
 * Holds a name and two lists and compares and hashes by all three. The constructor and setItems
 * keep the caller's lists as given, while copyFrom and clone put fresh ArrayList copies in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConfigSnapshot implements Cloneable {

    private String name;
    private List items;
    private List otherItems;

    public ConfigSnapshot(String name, List items, List otherItems) {

        this.name = name;
        this.items = items;
        this.otherItems = otherItems;
    }

    public String getName() {

        return name;
    }

    public List getItems() {

        return items;
    }

    public List getOtherItems() {

        return otherItems;
    }

    public void setItems(List items) {

        this.items = items;
    }

    public boolean equals(Object object) {

        if (object == null || !object.getClass().equals(this.getClass())) {
            return false;
        }

        ConfigSnapshot snapshot = (ConfigSnapshot) object;

        boolean equal = name.equals(snapshot.name);

        equal = equal && items.equals(snapshot.items);
        equal = equal && otherItems.equals(snapshot.otherItems);

        return equal;
    }

    /**
     * XORing the three hashes gives equal snapshots equal hash codes, in step with equals.
     */
    public int hashCode() {

        return name.hashCode() ^ items.hashCode() ^ otherItems.hashCode();
    }

    /**
     * Casts without a check, so any other type throws ClassCastException; the list copies are
     * shallow and share their elements with the source.
     */
    public void copyFrom(Object object) {

        ConfigSnapshot snapshot = (ConfigSnapshot) object;
        this.name = new String(snapshot.name);
        this.items = new ArrayList(snapshot.items);
        this.otherItems = new ArrayList(snapshot.otherItems);
    }

    public Object clone() {

        ConfigSnapshot cloned = new ConfigSnapshot(name, new ArrayList(items), new ArrayList(otherItems));
        return cloned;
    }
}
