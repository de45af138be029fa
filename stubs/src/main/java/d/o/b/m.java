package d.o.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx Fragment (d.o.b.m): its arguments and the view it makes. */
public class m {
    /** The fragment's arguments. */
    public Bundle t_2;

    /** Makes the fragment's view (onCreateView); none by default. */
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
