// Replaces the AndroidX constraint layout, which no registry reachable here serves (AndroidX ships as
// AARs from a repository this build cannot reach). Written from the calls the media viewer makes: it
// lays its children out as a FrameLayout does, and a child whose LayoutParams.dimensionRatio is
// "H,w:h" takes its height from its width at that ratio.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String ratio = ((LayoutParams) child.getLayoutParams()).dimensionRatio;
            if (ratio == null || !ratio.startsWith("H,")) {
                continue;
            }
            String[] sides = ratio.substring(2).split(":");
            float w = Float.parseFloat(sides[0]);
            float h = Float.parseFloat(sides[1]);
            if (w > 0 && h > 0) {
                int width = child.getMeasuredWidth();
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.round(width * h / w), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        /** "H,w:h": the height follows from the width at w:h. */
        public String dimensionRatio;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
