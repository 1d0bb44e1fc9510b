/*
 * Assigns ArchivesManagerActivity's title, tab layout and pager fields from the layout. Binding
 * fails if any of the three ids is missing or has another type. There are no click bindings, so
 * unbind only nulls those fields, and a second unbind throws.
 */
package com.example.zrzr.CatOnTheCloud.activity.dudao.addnew.danganmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.zrzr.CatOnTheCloud.R;
import com.example.zrzr.CatOnTheCloud.widget.MyCustomTitle;

public class ArchivesManagerActivity_ViewBinding implements Unbinder {
  private ArchivesManagerActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ArchivesManagerActivity_ViewBinding(ArchivesManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerActivity_ViewBinding(ArchivesManagerActivity target, View source) {
    this.target = target;

    target.mCustomArchivesManagerTitle = Utils.findRequiredViewAsType(source, R.id.custom_archivesManagerTitle, "field 'mCustomArchivesManagerTitle'", MyCustomTitle.class);
    target.mTlArchivesTab = Utils.findRequiredViewAsType(source, R.id.tl_archivesTab, "field 'mTlArchivesTab'", TabLayout.class);
    target.mVpArchives = Utils.findRequiredViewAsType(source, R.id.vp_archives, "field 'mVpArchives'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArchivesManagerActivity target = this.target;
    // Clearing target before the fields makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomArchivesManagerTitle = null;
    target.mTlArchivesTab = null;
    target.mVpArchives = null;
  }
}
