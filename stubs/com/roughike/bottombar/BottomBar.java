// Stand-in for the BottomBar library, which no registry serves: a row of tabs, each a TextView
// with its icon above its title, attached under a content view. The title text, tag and content
// description of each tab view are its title, so a test can find a tab by its text.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBar extends LinearLayout {

    /** Title colour of the tabs that are not selected: dark grey, readable on a light bar. */
    private static final int TEXT_COLOR = 0xFF616161;
    /** Used for the selected title when the theme has no accent colour. */
    private static final int DEFAULT_ACCENT = 0xFF1976D2;

    private TextView[] tabs = new TextView[0];
    private int[] colors = new int[0];
    private int selected;
    private OnTabClickListener listener;

    public BottomBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Puts a vertical container in the view's place in its parent, with the view's layout params,
     * holding the view (filling the space left) over a new bar. The state is not read: tab 0
     * starts selected.
     */
    public static BottomBar attach(View view, Bundle state) {
        Context context = view.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeViewAt(index);
        }
        column.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        BottomBar bar = new BottomBar(context);
        column.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(column, index, params);
            } else {
                parent.addView(column, index);
            }
        }
        return bar;
    }

    /** Replaces the tabs with one per item, in order, and selects tab 0 without telling the listener. */
    public void setItems(BottomBarTab... items) {
        removeAllViews();
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[0]};
        ColorStateList textColors = new ColorStateList(states, new int[]{accentColor(), TEXT_COLOR});
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        tabs = new TextView[items.length];
        colors = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(items[i].title);
            tab.setTag(items[i].title);
            tab.setContentDescription(items[i].title);
            tab.setTextColor(textColors);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, items[i].iconRes, 0, 0);
            tab.setOnClickListener(new TabClickListener(this, i));
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs[i] = tab;
            colors[i] = Color.WHITE;
        }
        select(0);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /** Sets the background colour the bar takes while the tab at index is selected. */
    public void mapColorForTab(int index, int color) {
        colors[index] = color;
        if (index == selected) {
            setBackgroundColor(color);
        }
    }

    final void onTabClicked(int index) {
        if (index == selected) {
            if (listener != null) {
                listener.onTabReSelected(index);
            }
            return;
        }
        select(index);
        if (listener != null) {
            listener.onTabSelected(index);
        }
    }

    private void select(int index) {
        selected = index;
        for (int i = 0; i < tabs.length; i++) {
            // The selected state reaches the compound (icon) drawable too, so a selector shows it.
            tabs[i].setSelected(i == index);
        }
        if (index < colors.length) {
            setBackgroundColor(colors[index]);
        }
    }

    private int accentColor() {
        TypedValue value = new TypedValue();
        boolean found = getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        if (found && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return DEFAULT_ACCENT;
    }
}
