/*
 * Declares get/set pairs for an emoji reaction's uuid and emoji strings and its int count.
 */
package app.realm.proxy;

public interface EmojiReactionRealmAccessors {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$emoji();
    public void realmSet$emoji(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
