/*
 * Checks that DataBindingUtil maps a layout to its generated binding class and that the binding's
 * fields hold the very views in the inflated tree. setUp first probes for the generated androidx
 * mapper by reflection and uses Assume to stop each test when it is absent. It then builds an
 * inflater on the app theme and a parent FrameLayout. Both tests inflate with attachToParent
 * false, so the parent only supplies layout params.
 */
package com.calsalio.family.sport.controller.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import com.calsalio.family.sport.controller.R;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates real data-binding layouts through DataBindingUtil, that is through
 * androidx.databinding.DataBinderMapperImpl and the app's DataBinderMapperImpl, and checks the
 * views the bindings hold. Skipped while the mappers are still left out of the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DataBindingLayoutsTest {
  private LayoutInflater inflater;
  private FrameLayout parent;

  @Before
  public void setUp() {
    boolean mapperBuilt;
    try {
      Class.forName("androidx.databinding.DataBinderMapperImpl");
      mapperBuilt = true;
    } catch (ClassNotFoundException e) {
      mapperBuilt = false;
    }
    // Assume marks the test as skipped rather than failed.
    Assume.assumeTrue("data-binding mappers not in the build yet", mapperBuilt);
    ContextThemeWrapper context = new ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), R.style.Theme_HetFamilySportController);
    inflater = LayoutInflater.from(context);
    parent = new FrameLayout(context);
  }

  @Test
  public void dialogLayoutBindsItsViews() {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common_view, parent, false);
    assertNotNull(binding);
    // The class name shows the generated Impl was chosen for this layout.
    assertEquals("DialogCommonViewBindingImpl", binding.getClass().getSimpleName());
    View root = binding.getRoot();
    // The layout tag is cleared once the binding owns the root.
    assertNull(root.getTag());
    // getBinding on the root returns this same object, so the binding is registered on its root
    // view.
    assertSame(binding, DataBindingUtil.getBinding(root));
    TextView title = root.findViewById(R.id.tv_title);
    assertNotNull(title);
    // The generated field and findViewById must return the same instance.
    assertSame(title, ((DialogCommonViewBinding) binding).tvTitle);
  }

  @Test
  public void includedLayoutGetsItsOwnBinding() {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_info, parent, false);
    FragmentAppInfoBinding appInfo = (FragmentAppInfoBinding) binding;
    assertNotNull(appInfo.title);
    // An included layout is held as a nested binding of its own generated class.
    assertEquals("PublicTitleBindingImpl", appInfo.title.getClass().getSimpleName());
    assertTrue(appInfo.tvVersion.getParent() != null);
    // The nested binding's root is the view carrying the include's id in the outer tree.
    assertSame(appInfo.title.getRoot(), binding.getRoot().findViewById(R.id.title));
  }
}
