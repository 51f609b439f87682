package l.c;

/**
 * Accessors of the generated proxy of RealmMetadata: realmGet$/realmSet$ for id, and c()/e(boolean)
 * for onboardBacklogVisualized.
 */
public interface y3 {
    long realmGet$id();
    void realmSet$id(long value);
    boolean c();
    void e(boolean value);
}
