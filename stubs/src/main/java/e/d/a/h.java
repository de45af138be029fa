// Stands in for the image loader's request (Glide 4's RequestBuilder); hands on to Glide 3.7.0.
package e.d.a;

import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;

public final class h {
    private final DrawableTypeRequest<String> request;

    h(DrawableTypeRequest<String> request) {
        this.request = request;
    }

    /** Loads the image into view. */
    public void w(ImageView view) {
        request.into(view);
    }
}
