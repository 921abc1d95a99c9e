// Stands in for the host program's menu model (the maker's runtime, not served by any registry).
// The items are real android.view.MenuItem objects, held by a framework menu that is never shown.
package com.tencent.mm.ui.base;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class MMMenu {

    private final Menu menu;

    public MMMenu(Context context) {
        menu = new PopupMenu(context, new View(context)).getMenu();
    }

    public MenuItem add(int id, CharSequence title) {
        return menu.add(Menu.NONE, id, menu.size(), title);
    }

    public int size() {
        return menu.size();
    }

    public MenuItem getItem(int position) {
        return menu.getItem(position);
    }
}
