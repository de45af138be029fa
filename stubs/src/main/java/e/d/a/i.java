// Stands in for the image loader's request manager (Glide 4's RequestManager); hands on to Glide 3.7.0.
package e.d.a;

import com.bumptech.glide.RequestManager;

public final class i {
    private final RequestManager manager;

    i(RequestManager manager) {
        this.manager = manager;
    }

    /** A request for the image at url. */
    public h j(String url) {
        return new h(manager.load(url));
    }
}
