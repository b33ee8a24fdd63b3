/*
 * Holds one entry for the more-apps list. MoreAppAdapter shows its title and loads its image URL,
 * and MoreAppClickListener opens its link; id has a setter but no getter.
 */
package app.model.list;

public class MoreAppItem {
    public int id;
    public String title;
    public String imageUrl;
    public String link;

    public String getLink() {
        return link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
