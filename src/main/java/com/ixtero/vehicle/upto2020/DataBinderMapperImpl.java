/*
 * Maps a layout resource id and its root view to the binding object for that layout, for seven
 * layouts in all. getDataBinder first looks the id up in layoutIds. For a known id it requires the
 * root view's tag to name the expected layout variant, then builds the matching binding class. A
 * known layout with a missing or unexpected tag throws. An unknown id yields null.
 * collectDependencies lists the data binding library's base-adapters mapper as the one further
 * mapper.
 */
package com.ixtero.vehicle.upto2020;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.UpTopApps.ixtero.R;

import app.binding.ContactFormBindingImpl;
import app.binding.MakeFeatureBindingImpl;
import app.binding.ModelFeatureBindingImpl;
import app.binding.ProfileServiceBinding;
import app.binding.ResetScreenBindingImpl;
import app.binding.ServiceTypeBinding;
import app.binding.TopFeatureBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers 1 to 7 used in getDataBinder. An
     * id that was never put here reads back as 0, which both lookups treat as not handled by this
     * mapper.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.activity_car_details, 1);
        layoutIds.put(R.layout.activity_chat, 2);
        layoutIds.put(R.layout.activity_make, 3);
        layoutIds.put(R.layout.activity_model, 4);
        layoutIds.put(R.layout.activity_profile, 5);
        layoutIds.put(R.layout.activity_questionaire, 6);
        layoutIds.put(R.layout.activity_select_cateogry, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for its single entry; the base-adapters mapper is the only dependency returned.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that was never put in the table reads as 0, which skips every tag check and
        // falls through to the final null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The expected tag is the layout path with a _0 suffix. For example, case 3 accepts
            // only "layout/activity_make_0" and then builds a MakeFeatureBindingImpl.
            final Object tag = view.getTag();
            if(tag == null) {
                // Thrown before the switch, so a mapped layout never gives null for an untagged
                // view.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // Layout names and binding class names differ, so each case pairs them by hand:
                // activity_car_details builds a ResetScreenBindingImpl and activity_chat a
                // ContactFormBindingImpl.
                case  1: {
                    if ("layout/activity_car_details_0".equals(tag)) {
                        return new ResetScreenBindingImpl(bindingComponent, view);
                    }
                    // Any other tag, including another variant suffix, is rejected rather than
                    // falling back to a different binding.
                    throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/activity_chat_0".equals(tag)) {
                        return new ContactFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/activity_make_0".equals(tag)) {
                        return new MakeFeatureBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_make is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/activity_model_0".equals(tag)) {
                        return new ModelFeatureBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_model is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        return new ProfileServiceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/activity_questionaire_0".equals(tag)) {
                        return new ServiceTypeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_questionaire is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/activity_select_cateogry_0".equals(tag)) {
                        return new TopFeatureBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_cateogry is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from layoutIds, since each of the seven mapped cases either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null without consulting layoutIds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. For a mapped id with a tag present no binding
            // is built, so the result is still null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
