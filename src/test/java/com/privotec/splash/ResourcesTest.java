/*
 * Runs under Robolectric against the application's merged resources. It checks that every constant
 * in three generated R classes resolves to a resource of the same type and name. It checks that
 * the app's string, theme and XML resources hold the expected content. It also checks that the
 * joda-prefixed raw and plural resources are reachable through this app's R.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantOfTheThreeRClassesNamesItsOwnResource() throws Exception {
        int count = 0;
        for (Class<?> r : new Class<?>[] {
                com.privotec.gameleveldata.R.class,
                com.privotec.publishingsdkcore.R.class,
                com.privotec.splash.R.class }) {
            // Each nested class of an R class is one resource type, such as string or layout, so
            // its simple name must equal the type name the runtime reports.
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getDeclaredFields()) {
                    // R fields are static, so null is passed as the receiver.
                    int id = field.getInt(null);
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(where, field.getName(), res.getResourceEntryName(id));
                    count++;
                }
            }
        }
        // The fixed total catches constants silently disappearing, and adding or removing any
        // resource in these packages changes it.
        assertEquals(1548, count);
    }

    @Test
    public void appResourcesHoldWhatTheyName() throws Exception {
        assertEquals("Splash", res.getString(R.string.app_name));

        Resources.Theme theme = res.newTheme();
        TypedValue value = new TypedValue();
        // A bare theme has no value for this attribute, so it resolving only after AppTheme is
        // applied shows that the style's parent chain supplies it.
        assertFalse(theme.resolveAttribute(android.R.attr.textColorPrimary, value, true));
        theme.applyStyle(R.style.AppTheme, true);
        assertTrue("AppTheme reaches Theme.Light",
                theme.resolveAttribute(android.R.attr.textColorPrimary, value, true));

        XmlResourceParser paths = res.getXml(R.xml.file_paths);
        // Skips the document start and any events before the root element.
        while (paths.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("paths", paths.getName());
    }

    @Test
    public void jodaResourcesComeFromTheLibrary() throws Exception {
        try (InputStream in = res.openRawResource(R.raw.joda_zoneinfomap)) {
            // ISO-8859-1 maps every byte to one char, so decoding cannot fail on arbitrary bytes.
            String map = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(map.contains("Europe/Paris"));
        }
        // Quantity 1 and quantity 3 select different plural forms, and the trailing argument fills
        // the format placeholder.
        assertEquals("yesterday",
                res.getQuantityString(R.plurals.joda_time_android_num_days_ago, 1, 1));
        assertEquals("3 days ago",
                res.getQuantityString(R.plurals.joda_time_android_num_days_ago, 3, 3));
    }
}
