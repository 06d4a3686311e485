package unnamed;

/**
 * An entry that MenuBuilder places by its class; its page is not part of the project.
 */
public class agp extends MenuEntry
{
}
