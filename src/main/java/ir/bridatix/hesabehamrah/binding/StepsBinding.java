/*
 * Binds a twelve-step layout that has no includes and no variables. Each step has a pic, a line
 * and a divider view found by id, so a 37-slot scan puts the root in slot 0 and the 36 step views
 * after it. The constructor hands all 36 views to ShimmerVideoBinding, grouped as dividers, then
 * lines, then pics. The binding methods track only a single dirty flag.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class StepsBinding extends ShimmerVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit stays set until invalidateAll leaves only 0x1; with zero local fields, the
     * invalidate bit is bit 0.
     */
    private long dirtyFlags = -1L;

    static {
        // Null because this layout includes no other layouts, so mapBindings relies on the id
        // table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Step n takes slots 3n-2, 3n-1 and 3n for its pic, line and divider. For step 10 that
        // gives slots 28, 29 and 30.
        sViewsWithIds.put(R.id.pic1, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.pic2, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.pic3, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.divider3, 9);
        sViewsWithIds.put(R.id.pic4, 10);
        sViewsWithIds.put(R.id.line4, 11);
        sViewsWithIds.put(R.id.divider4, 12);
        sViewsWithIds.put(R.id.pic5, 13);
        sViewsWithIds.put(R.id.line5, 14);
        sViewsWithIds.put(R.id.divider5, 15);
        sViewsWithIds.put(R.id.pic6, 16);
        sViewsWithIds.put(R.id.line6, 17);
        sViewsWithIds.put(R.id.divider6, 18);
        sViewsWithIds.put(R.id.pic7, 19);
        sViewsWithIds.put(R.id.line7, 20);
        sViewsWithIds.put(R.id.divider7, 21);
        sViewsWithIds.put(R.id.pic8, 22);
        sViewsWithIds.put(R.id.line8, 23);
        sViewsWithIds.put(R.id.divider8, 24);
        sViewsWithIds.put(R.id.pic9, 25);
        sViewsWithIds.put(R.id.line9, 26);
        sViewsWithIds.put(R.id.divider9, 27);
        sViewsWithIds.put(R.id.pic10, 28);
        sViewsWithIds.put(R.id.line10, 29);
        sViewsWithIds.put(R.id.divider10, 30);
        sViewsWithIds.put(R.id.pic11, 31);
        sViewsWithIds.put(R.id.line11, 32);
        sViewsWithIds.put(R.id.divider11, 33);
        sViewsWithIds.put(R.id.pic12, 34);
        sViewsWithIds.put(R.id.line12, 35);
        sViewsWithIds.put(R.id.divider12, 36);
    }

    public StepsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 37 slots: one root plus twelve steps of three views each.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private StepsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each group the steps are ordered 1, 10, 11, 12, then 2 through 9. The divider
        // arguments therefore begin with slots 3, 30, 33, 36 and then 6, and the lines and pics
        // follow the same pattern starting at slots 2 and 1.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[30]
                , (View) bindings[33]
                , (View) bindings[36]
                , (View) bindings[6]
                , (View) bindings[9]
                , (View) bindings[12]
                , (View) bindings[15]
                , (View) bindings[18]
                , (View) bindings[21]
                , (View) bindings[24]
                , (View) bindings[27]
                , (View) bindings[2]
                , (View) bindings[29]
                , (View) bindings[32]
                , (View) bindings[35]
                , (View) bindings[5]
                , (View) bindings[8]
                , (View) bindings[11]
                , (View) bindings[14]
                , (View) bindings[17]
                , (View) bindings[20]
                , (View) bindings[23]
                , (View) bindings[26]
                , (View) bindings[1]
                , (View) bindings[28]
                , (View) bindings[31]
                , (View) bindings[34]
                , (View) bindings[4]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[13]
                , (View) bindings[16]
                , (View) bindings[19]
                , (View) bindings[22]
                , (View) bindings[25]
        );
        // The root is cast to LinearLayout, so a different root view type in the layout would make
        // construction fail with a ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no includes, the own flag alone decides the result.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // this layout has no variables to bind
    }
}
