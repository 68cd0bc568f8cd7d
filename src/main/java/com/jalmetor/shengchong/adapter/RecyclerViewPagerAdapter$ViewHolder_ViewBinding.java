/*
 * Looks up the views of one seven-day date page in the given root view and stores them in the
 * holder. Each of the seven slots has a week label, a day number, a clickable layout, a today
 * label and an underline view. The constructor fills every field, and unbind nulls them all. A
 * second unbind throws IllegalStateException, because the target has already been cleared.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class RecyclerViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {

  private RecyclerViewPagerAdapter.ViewHolder target;

  public RecyclerViewPagerAdapter$ViewHolder_ViewBinding(RecyclerViewPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the page layout or the view is not of the
    // requested class, and the quoted field name goes into that error message.
    target.week0 = Utils.findRequiredViewAsType(source, R.id.week0, "field 'week0'", TextView.class);
    target.day0 = Utils.findRequiredViewAsType(source, R.id.day0, "field 'day0'", TextView.class);
    target.week1 = Utils.findRequiredViewAsType(source, R.id.week1, "field 'week1'", TextView.class);
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", TextView.class);
    target.week2 = Utils.findRequiredViewAsType(source, R.id.week2, "field 'week2'", TextView.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", TextView.class);
    target.week3 = Utils.findRequiredViewAsType(source, R.id.week3, "field 'week3'", TextView.class);
    target.day3 = Utils.findRequiredViewAsType(source, R.id.day3, "field 'day3'", TextView.class);
    target.week4 = Utils.findRequiredViewAsType(source, R.id.week4, "field 'week4'", TextView.class);
    target.day4 = Utils.findRequiredViewAsType(source, R.id.day4, "field 'day4'", TextView.class);
    target.week5 = Utils.findRequiredViewAsType(source, R.id.week5, "field 'week5'", TextView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day5, "field 'day5'", TextView.class);
    target.week6 = Utils.findRequiredViewAsType(source, R.id.week6, "field 'week6'", TextView.class);
    target.day6 = Utils.findRequiredViewAsType(source, R.id.day6, "field 'day6'", TextView.class);
    // The ll layouts are the tap targets for the seven slots; RecyclerViewPagerAdapter sets a
    // click listener on each of them.
    target.ll0 = Utils.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.today0 = Utils.findRequiredViewAsType(source, R.id.today0, "field 'today0'", TextView.class);
    // Underline views are fetched with findRequiredView, without a class check, because the holder
    // declares them as plain View.
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    target.today1 = Utils.findRequiredViewAsType(source, R.id.today1, "field 'today1'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.today2 = Utils.findRequiredViewAsType(source, R.id.today2, "field 'today2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.today3 = Utils.findRequiredViewAsType(source, R.id.today3, "field 'today3'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.today4 = Utils.findRequiredViewAsType(source, R.id.today4, "field 'today4'", TextView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.today5 = Utils.findRequiredViewAsType(source, R.id.today5, "field 'today5'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.today6 = Utils.findRequiredViewAsType(source, R.id.today6, "field 'today6'", TextView.class);
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so any later unbind call
    // hits the null check and throws.
    RecyclerViewPagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field removes the holder's references to this page's views.
    target.week0 = null;
    target.day0 = null;
    target.week1 = null;
    target.day1 = null;
    target.week2 = null;
    target.day2 = null;
    target.week3 = null;
    target.day3 = null;
    target.week4 = null;
    target.day4 = null;
    target.week5 = null;
    target.day5 = null;
    target.week6 = null;
    target.day6 = null;
    target.ll0 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.today0 = null;
    target.line0 = null;
    target.today1 = null;
    target.line1 = null;
    target.today2 = null;
    target.line2 = null;
    target.today3 = null;
    target.line3 = null;
    target.today4 = null;
    target.line4 = null;
    target.today5 = null;
    target.line5 = null;
    target.today6 = null;
    target.line6 = null;
  }
}
