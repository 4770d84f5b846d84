/*
 * Plain mutable record with no logic of its own.
 */
package model;

/** Update info held by the app itself: version name, description and size in bytes. */
public final class UpdateInfoHolder {
    public String versionName;
    public String description;
    public long size;
}
