package unnamed;

/**
 * Shows the progress of a build of the cluster data. The last argument of each call names the
 * operation; null is the current one.
 */
public interface ProgressListener {

    void setProgress(int value, Object operation);

    void setMaximum(int maximum, Object operation);

    /** Starts again at a value. */
    void reset(int value, Object operation);

    /** One step further. */
    void advance(Object operation);

    /** The progress reached, to go back to later. */
    int getCheckpoint(Object operation);

    void finish(Object operation);

    void setStatus(String text, Object operation);

    void setSubtitle(String text);
}
