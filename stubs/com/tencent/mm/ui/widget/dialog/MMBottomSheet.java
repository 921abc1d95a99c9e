// Stands in for the host program's bottom action sheet (the maker's runtime, not served by any
// registry): tryShow() fills a menu through the create-listener and shows its items in a plain
// list dialog; choosing one hands that item and its position to the selected-listener. The sheet's
// type and flag pick the host's look, which a plain dialog does not vary.
package com.tencent.mm.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;

import com.tencent.mm.ui.base.MMMenu;

public class MMBottomSheet {

    public interface OnCreateMenuListener {
        void onCreateMenu(MMMenu menu);
    }

    public interface OnMenuSelectedListener {
        void onMenuSelected(MenuItem menuItem, int position);
    }

    private final Context context;
    private OnCreateMenuListener createListener;
    private OnMenuSelectedListener selectedListener;

    public MMBottomSheet(Context context, int type, boolean flag) {
        this.context = context;
    }

    public void setOnCreateMenuListener(OnCreateMenuListener listener) {
        createListener = listener;
    }

    public void setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        selectedListener = listener;
    }

    public void tryShow() {
        MMMenu menu = new MMMenu(context);
        if (createListener != null) {
            createListener.onCreateMenu(menu);
        }
        CharSequence[] titles = new CharSequence[menu.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = menu.getItem(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> {
                    if (selectedListener != null) {
                        selectedListener.onMenuSelected(menu.getItem(which), which);
                    }
                })
                .show();
    }
}
