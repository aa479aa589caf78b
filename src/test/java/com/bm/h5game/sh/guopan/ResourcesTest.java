/*
 * Checks through Robolectric that the generated R constants line up with the packaged resources.
 * One test walks every nested R class by reflection and confirms each constant resolves back to
 * its own type and name. One reads sample values. One inflates every layout and requires each id
 * to be found in at least one of them.
 */
package com.bm.h5game.sh.guopan;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Fields are static, so the null receiver reads the id.
                int id = field.getInt(null);
                // Resource entry names may contain dots while field names use underscores, so an
                // entry named a.b must match field a_b.
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void valuesLoad() {
        assertEquals("H5 Game", res.getString(R.string.app_name));
        assertEquals(0xFF00C0FF, res.getColor(R.color.jz_color_00C0FF, null));
        assertEquals(48, res.getDimensionPixelSize(R.dimen.jz_common_item_height));
        assertNotNull(res.getDrawable(R.drawable.ic_launcher, null));
        assertEquals("1.0.0", new Scanner(res.openRawResource(R.raw.jz_union_version)).nextLine());
        // The manifest label must resolve to the same text as app_name.
        assertEquals("H5 Game", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    @Test
    public void layoutsInflateWithEveryId() throws Exception {
        List<View> roots = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // A null parent inflates each layout as its own tree, and every tree is kept so ids
            // can be searched across all of them.
            roots.add(LayoutInflater.from(context).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            int value = id.getInt(null);
            // The field name serves as the failure message, naming the id that no layout contains.
            assertTrue(id.getName(), roots.stream().anyMatch(root -> root.findViewById(value) != null));
        }
    }
}
