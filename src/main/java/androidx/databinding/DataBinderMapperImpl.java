package androidx.databinding;

import android.view.View;

import d.l.b;
import d.l.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the class the data-binding build generates: the mapper d.l.d_2 loads. It merges
 * the app's mapper and, recursively, the mappers it depends on; the first that knows a layout
 * makes its binding.
 */
public class DataBinderMapperImpl extends b {
    private final List<b> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.ixtero.vehicle.upto2020.DataBinderMapperImpl());
    }

    private void add(b mapper) {
        for (b known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (b dependency : mapper.a()) {
            add(dependency);
        }
    }

    @Override
    public List<b> a() {
        return mappers;
    }

    @Override
    public ViewDataBinding b(c_2 bindingComponent, View view, int layoutId) {
        for (b mapper : mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c_2 bindingComponent, View[] views, int layoutId) {
        for (b mapper : mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
