/*
 * Holds one ringtone row for RingtoneAdapter, which reads only its title. Id, category id, type
 * and url are set through setters or the public fields.
 */
package app.model.list;

public class RingtoneItem {
    public int id,categoryId ,type;
    public String title,url;

    public String getTitle() {
        return title;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public void setType(int type) {
        this.type = type;
    }
}
