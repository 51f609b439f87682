/*
 * Declares accessor pairs for three String values: uuid, description and project_id.
 */
package app.realm.proxy;

public interface ProjectDescriptionProxy {

    public String realmGet$uuid();

    public void realmSet$uuid(String value);

    public String realmGet$description();

    public void realmSet$description(String value);

    public String realmGet$project_id();

    public void realmSet$project_id(String value);
}
