/*
 * Holds one ringtone that RingtoneListListener builds from each DATA entry, setting id, category
 * id, title, type and url. Every field has both a setter and a getter.
 */
package app.model.ringtone;

public class RingtoneInfo {
    /**
     * These three ints are filled from response strings by Integer.parseInt, so they hold whatever
     * integers the response carried.
     */
    public int id,categoryId ,type;
    public String title,url;

    public int getCategoryId() {
        return categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }
    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
