/*
 * Inflates layouts through DataBindingUtil with the application's inflater and no parent, then
 * checks the generated bindings. The checks cover which binding class a layout yields and the
 * views it exposes, including the included toolbar's. They also check that the mapper refuses a
 * view whose tag names another layout. The loading button and the custom edit text are driven
 * through the public methods the screens use.
 */
package ir.bridatix.hesabehamrah.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.DataBinderMapperImpl;
import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.utils.Delays;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class BindingLayerTest extends AppTest {

    /**
     * The generic return type lets each caller assign the binding to the base type it expects
     * without a cast. A wrong type fails with ClassCastException at that assignment.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layout, null, false);
    }

    @Test
    public void reportLayoutGivesItsBindingWithIncludedToolbarAndViews() {
        ViewDataBinding binding = inflate(R.layout.activity_report);
        // SDK 35 picks the layout-v21 variant, which the mapper gives its own binding.
        assertEquals(ReportLandBinding.class, binding.getClass());
        // The cast proves that the v21 variant is a ReportBase, so screens that read fields
        // through ReportBase work with either variant.
        ReportBase report = (ReportBase) binding;
        assertNotNull(report.toolbar.textView);
        assertNotNull(report.toolbar.backButton);
        assertNotNull(report.todayRv);
        assertNotNull(report.fromDateIcon);
        assertEquals(R.id.searchBtn, report.searchBtn.getId());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aLayoutWithAnotherLayoutsTagIsRefused() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag names activity_home's layout while activity_report is asked for. The mapper must
        // reject this mismatch with IllegalArgumentException rather than bind the wrong views.
        view.setTag("layout/activity_home_0");
        new DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_report);
    }

    @Test
    public void loadingButtonShowsItsIndicatorAndTakesNoClicksUntilDone() {
        RetryBase splash = inflate(R.layout.activity_splash);
        // The splash layout is set as the content of a started activity, so the button is attached
        // to a window before it is driven.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(splash.getRoot());
        CustomButtonLoading button = splash.retryBtn;
        // As these assertions read it, the button's first child is its label and its second is its
        // indicator.
        View label = button.getChildAt(0), indicator = button.getChildAt(1);

        button.showLoading();
        // Advancing the main looper's clock by Delays.shortDelay milliseconds lets the work
        // showLoading posted within that time run before the state is checked.
        ShadowLooper.idleMainLooper(Delays.shortDelay, TimeUnit.MILLISECONDS);
        assertFalse(button.isEnabled());
        assertEquals(View.INVISIBLE, label.getVisibility());
        assertEquals(View.VISIBLE, indicator.getVisibility());

        button.hideLoading();
        // Hiding is given twice the short delay. The indicator only has to be not VISIBLE, so
        // either INVISIBLE or GONE passes.
        ShadowLooper.idleMainLooper(2L * Delays.shortDelay, TimeUnit.MILLISECONDS);
        assertTrue(button.isEnabled());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertTrue(indicator.getVisibility() != View.VISIBLE);
    }

    @Test
    public void editTextCountsBlankAsEmptyAndShowsItsError() {
        CustomEditText name = ((CodeFormBase) inflate(R.layout.activity_support)).nameEdt;
        // Text made only of spaces counts as empty.
        name.setText("   ");
        assertTrue(name.isEmpty());
        name.setText("Ali");
        assertFalse(name.isEmpty());
        // getLength counts the three characters of "Ali".
        assertEquals(3, name.getLength());
        assertNull(name.getEditText().getError());
        name.setError("required");
        assertEquals("required", name.getEditText().getError().toString());
        // After clear, the field counts as empty again.
        name.clear();
        assertTrue(name.isEmpty());
    }
}
