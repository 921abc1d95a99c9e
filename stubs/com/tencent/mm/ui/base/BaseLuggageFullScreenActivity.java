// Stands in for the host program's full-screen activity base (the maker's runtime, not served by
// any registry): a plain Activity whose window hides the status bar.
package com.tencent.mm.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

public class BaseLuggageFullScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
