package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.l.b;
import d.l.c_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the data-binding baseAdapters mapper: it maps no layout. */
public class DataBinderMapperImpl extends b {
    @Override
    public List<b> a() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
