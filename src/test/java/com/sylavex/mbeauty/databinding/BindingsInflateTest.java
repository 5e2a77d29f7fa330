/*
 * Runs two resource checks. everyBindingInflates finds each generated binding class in this
 * package's compiled directory and calls its static inflate into a throwaway FrameLayout. It
 * collects every failure with its cause, so one run lists all broken layouts.
 * pinnedNumbersNameTheirResources reads public.xml and checks that each pinned id equals the id
 * the runtime resources give that type and name.
 */
package com.sylavex.mbeauty.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class inflates its layout, and every number that the code writes names its resource. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // One known binding class locates the directory into which all generated bindings were
        // compiled.
        File dir = new File(getClass().getResource("ActBuyCPBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            FrameLayout parent = new FrameLayout(activity);
            try {
                try {
                    // Layouts rooted in merge get only the two-argument inflate, which attaches to
                    // the parent, so the three-argument form is tried first.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                count++;
            } catch (InvocationTargetException e) {
                // Reflection wraps the exception the layout threw, so its cause is what gets
                // reported.
                failed.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Keeps the test from passing vacuously when the loop finds no binding class at all.
        assertTrue("no binding found", count + failed.size() > 0);
        assertEquals("bindings that do not inflate", "", String.join("\n", failed));
    }

    @Test
    public void pinnedNumbersNameTheirResources() throws Exception {
        Resources res = Robolectric.buildActivity(AppCompatActivity.class).get().getResources();
        // The path is relative to the working directory the tests run in.
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        Matcher m = Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        List<String> wrong = new ArrayList<>();
        while (m.find()) {
            // Parsed as a long and then cast, so an id with the top bit set, such as ffffffff,
            // keeps its 32-bit pattern (-1) instead of overflowing parseInt.
            int id = (int) Long.parseLong(m.group(3), 16);
            // getIdentifier gives 0 for an unknown name, so a missing resource is counted as wrong
            // too.
            if (res.getIdentifier(m.group(2), m.group(1), "com.sylavex.mbeauty") != id) {
                wrong.add(m.group(1) + "/" + m.group(2));
            }
        }
        assertEquals("", String.join(" ", wrong));
    }
}
