/*
 * Checks the data-binding mapper that turns an inflated layout root into its generated binding
 * object. For each screen layout, the binding's fields must be the very views in the inflated
 * tree. A root tagged for another layout, or with no tag, is refused with a set message, and a
 * layout without its own binding gives null. Removing a view the search bar needs makes binding
 * fail with a null-pointer message naming that view's id.
 */
package com.ixtero.vehicle.upto2020;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.*;
import com.UpTopApps.ixtero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The seven screen layouts; each must refuse a root tagged for a different layout.
     */
    static final int[] LAYOUTS = {R.layout.activity_car_details, R.layout.activity_chat, R.layout.activity_make,
            R.layout.activity_model, R.layout.activity_profile, R.layout.activity_questionaire,
            R.layout.activity_select_cateogry};
    Activity activity;
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Before public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    View root;

    Object bind(int layout) {
        // Inflating with no parent makes the layout's top view the root; the first mapper argument
        // is null.
        root = LayoutInflater.from(activity).inflate(layout, null);
        return mapper.getDataBinder(null, root, layout);
    }

    View view(int id) {
        View v = root.findViewById(id);
        // Fails at once when a layout lacks the id, instead of letting assertSame compare against
        // null.
        assertNotNull(v);
        return v;
    }

    @Test public void eachLayoutGivesItsBindingWithItsViews() {
        // assertSame proves each field holds the exact view instance; the make and model layouts
        // both expose txtMakeFeatureTop as titleText.
        ResetScreenBindingImpl reset = (ResetScreenBindingImpl) bind(R.layout.activity_car_details);
        assertSame(view(R.id.layoutPlantation), reset.layoutPlantation);
        ContactFormBindingImpl chat = (ContactFormBindingImpl) bind(R.layout.activity_chat);
        assertSame(view(R.id.btnSubmit), chat.submitButton);
        assertSame(view(R.id.edit_text_email), chat.emailEdit);
        MakeFeatureBindingImpl make = (MakeFeatureBindingImpl) bind(R.layout.activity_make);
        assertSame(view(R.id.txtMakeFeatureTop), make.titleText);
        ModelFeatureBindingImpl model = (ModelFeatureBindingImpl) bind(R.layout.activity_model);
        assertSame(view(R.id.txtMakeFeatureTop), model.titleText);
        ProfileServiceBinding profile = (ProfileServiceBinding) bind(R.layout.activity_profile);
        assertSame(view(R.id.layLeftServiceType), profile.firstPanel);
        ServiceTypeBinding type = (ServiceTypeBinding) bind(R.layout.activity_questionaire);
        assertSame(view(R.id.imgRightTickServiceType), type.rightTickImage);
        TopFeatureBinding top = (TopFeatureBinding) bind(R.layout.activity_select_cateogry);
        assertSame(view(R.id.tlfTitle), top.titleText);
    }

    @Test public void rootsNotMadeFromTheLayoutAreRefused() {
        for (int layout : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName(layout);
            View other = new FrameLayout(activity);
            // A tag of the form "layout/<name>_0" names another layout, so each layout must reject
            // it with its own entry name in the message.
            other.setTag("layout/other_0");
            try {
                mapper.getDataBinder(null, other, layout);
                fail(name);
            } catch (IllegalArgumentException e) {
                assertEquals("The tag for " + name + " is invalid. Received: layout/other_0", e.getMessage());
            }
        }
        // A root with no tag at all fails with a plain runtime error instead.
        try {
            mapper.getDataBinder(null, new FrameLayout(activity), R.layout.activity_chat);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // The search bar layout has no binding of its own here, so the mapper answers null rather
        // than throwing.
        assertNull(mapper.getDataBinder(null, LayoutInflater.from(activity).inflate(R.layout.search_bar, null), R.layout.search_bar));
    }

    @Test public void eachScreenBindsItsSearchBarNamingTheFirstMissingView() {
        for (int layout : new int[] {R.layout.activity_car_details, R.layout.activity_make, R.layout.activity_model}) {
            root = LayoutInflater.from(activity).inflate(layout, null);
            // The go-top button is removed from its parent, so binding must throw a
            // NullPointerException whose message ends with that view's id.
            View goTop = view(R.id.btn_gotop);
            ((ViewGroup) goTop.getParent()).removeView(goTop);
            try {
                mapper.getDataBinder(null, root, layout);
                fail();
            } catch (NullPointerException e) {
                assertTrue(e.getMessage(), e.getMessage().endsWith("id/btn_gotop"));
            }
        }
    }
}
