package h.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;

import com.calsalio.family.sport.library.R;

import h.c.a.attrs.ShapeAttributes;
import h.c.a.view.ShapeAttributesReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shape attributes from XML, with the reader's defaults for what is not set. */
@RunWith(RobolectricTestRunner.class)
public class ShapeAttributesReaderTest {

    @Test
    public void readsSetAttributesAndDefaultsTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeType, "oval")
                .addAttribute(R.attr.shapeSolidColor, "#FF336699")
                .addAttribute(R.attr.shapeCornersRadius, "10px")
                .addAttribute(R.attr.showShadow, "true")
                .build();
        ShapeAttributes a = new ShapeAttributesReader().readAttributes(activity, attrs);
        assertEquals(1, a.getShapeType());
        assertEquals(0xFF336699, a.getSolidColor());
        assertEquals(10f, a.getCornersRadius(), 0f);
        assertTrue(a.getShowShadow());
        assertEquals(0x20000000, a.getSelectorPressedColor());
        int density48 = (int) (48 * activity.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(density48, a.getSizeHeight());
    }
}
