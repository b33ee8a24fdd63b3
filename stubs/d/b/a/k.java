// Stand-in name for Glide's request builder (com.bumptech.glide.RequestBuilder); hands on to it.
package d.b.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class k {

    public final RequestBuilder<Drawable> builder;

    public k(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /** Center-crops the image. */
    public k d() {
        return new k(builder.centerCrop());
    }

    /** Loads the image into the view. */
    public void a(ImageView view) {
        builder.into(view);
    }
}
