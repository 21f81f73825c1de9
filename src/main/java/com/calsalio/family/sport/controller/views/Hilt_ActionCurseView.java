/*
 * Supplies the injection for ActionCurseView. The constructor calls inject, which gets the
 * component from a lazily created ViewComponentManager and casts it to
 * ActionCurseView_GeneratedInjector to fill the view's fields.
 */
package com.calsalio.family.sport.controller.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ActionCurseView: injects the view's fields in the constructor, from the activity's view
 * component, before the subclass's init runs.
 */
public abstract class Hilt_ActionCurseView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * This flag makes inject do its work once, even if a subclass calls it again.
   */
  private boolean injected;

  Hilt_ActionCurseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on first request and then reused, so generatedComponent always reads
    // the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActionCurseView_GeneratedInjector) this.generatedComponent()).injectActionCurseView(UnsafeCasts.<ActionCurseView>unsafeCast(this));
    }
  }
}
