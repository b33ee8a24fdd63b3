/*
 * Plain holder for an album's id, name and path, each with a getter and setter that only read or
 * write that field.
 */
package app.model.ringtone;

public class AlbumItem {
    public int id;
    public String name,path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
