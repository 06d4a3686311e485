/*
 * Carries one device tree node's label, parent label, description and selection and modified flags
 * as a Transferable, so it can be moved through AWT data transfer such as drag and drop. It
 * accepts only its own DataFlavor and hands itself over as the transfer data. Default
 * serialization covers all fields.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//**************************************************************************
class DeviceTreeItem implements Transferable, Serializable
//**************************************************************************
{
	// Constructor
	DeviceTreeItem(String parent, String label)
	{
		// The label becomes name; description stays null until set.
		this.name = label;
		this.parent = parent;
		selected = false;
	}
	// Public instance variables
	public String description;
	public String name;
	public boolean selected;
	public boolean modified = false;
	public String parent = null;
	
	//**********************************************************************
	// Transferable interface
	//**********************************************************************
	public static final DataFlavor deviceTreeFlavor = new DataFlavor(
		(DeviceTreeItem.flavorClass == null ? (DeviceTreeItem.flavorClass = loadClass("unnamed.DeviceTreeItem")) : DeviceTreeItem.flavorClass), 
		"Device Tree Item Information");
	/**
	 * The single flavor uses this class as its representation class; flavorClass is still null
	 * when that initializer runs, so the class is loaded there and cached.
	 */
	static DataFlavor[] flavors = { deviceTreeFlavor };
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return (flavor.equals(deviceTreeFlavor));
	}
	public Object getTransferData(DataFlavor flavor)
		throws UnsupportedFlavorException, IOException
	{
		// Returns the item itself, not a copy, so the receiver shares its fields.
		if (flavor.equals(deviceTreeFlavor))
			return this;
		throw new UnsupportedFlavorException(flavor);
	}
	public DataFlavor[] getTransferDataFlavors()
	{
		return flavors;
	}
	//**********************************************************************
	// Serializable interface
	//**********************************************************************
	private void writeObject(ObjectOutputStream oos) throws IOException
	{
		// Default serialization writes every non-transient field shown above.
		oos.defaultWriteObject();
	}
	// **********************************************************************
	private void readObject(ObjectInputStream ois)
		throws IOException, ClassNotFoundException
	{
		ois.defaultReadObject();
	}
	// **********************************************************************
	// Helper
	// **********************************************************************
	static Class loadClass(String key)
	{
		try
		{
			return Class.forName(key);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Set once by the flavor initializer and reused afterwards.
	 */
	static Class flavorClass;

}
