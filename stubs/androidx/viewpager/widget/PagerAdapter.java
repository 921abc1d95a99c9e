// Replaces the AndroidX pager adapter, which no registry reachable here serves (AndroidX ships as
// AARs from a repository this build cannot reach). Written from the calls the media viewer makes:
// the pager asks for the page count, has pages made and destroyed by position, tells which page is
// shown, and matches its child views to the pages' key objects.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** Makes the page at position inside container and returns the object that keys it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Tells the adapter which page the pager shows now. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public abstract boolean isViewFromObject(View view, Object object);
}
