package com.ff06.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void freshInstallOpensVerifyMobile() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Verify_Mobile.class.getName(), launch.getComponent().getClassName());
        Verify_Mobile activity = Robolectric.buildActivity(Verify_Mobile.class, launch).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("Send OTP", activity.verify.getText().toString());
        assertEquals(View.VISIBLE, activity.edt_mobile.getVisibility());
        System.out.println("Verify_Mobile shows:");
        print(activity.getWindow().getDecorView());
    }

    @Test
    public void storedUserGoesStraightHome() {
        new User(app).setUser_id("7");
        Verify_Mobile activity = Robolectric.buildActivity(Verify_Mobile.class).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        int bound = 0;
        ViewGroup parent = new FrameLayout(app);
        for (java.lang.reflect.Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.ff06.game.databinding.");
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(name + "Binding");
            } catch (ClassNotFoundException e) {
                continue;
            }
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(app), parent, true);
            assertEquals(parent.getChildAt(bound), inflated.getRoot());
            bound++;
        }
        assertEquals(31, bound);
    }

    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  [" + text.getText() + "]" + (text.getHint() == null ? "" : " hint: " + text.getHint()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
