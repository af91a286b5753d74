package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class HomeBinding extends IconsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 must equal the number of binding slots: root 0, include 1, and view ids 2 to
        // 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that view id in the static block; a
        // mismatch throws ClassCastException at inflation.
        super(bindingComponent, root, 1
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[4]
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[2]
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[6]
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[3]
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[5]
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[7]
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[8]
                , (ir.bridatix.hesabehamrah.binding.SearchTitleBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared above so the root view is not treated as a bound view carrying a
        // layout tag.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll() reaches into toolbarHome.
        invalidateAll();
    }
    static {
        // Nine slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_home layout included at root 0 fills slot 1, the slot cast to
        // SearchTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] { "toolbar_home"}
            ,new int[] { 1}
            ,new int[] { R.layout.toolbar_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.competitionBtn, 2);
        sViewsWithIds.put(R.id.earnSkillBtn, 3);
        sViewsWithIds.put(R.id.accountingBtn, 4);
        sViewsWithIds.put(R.id.loanProfitBtn, 5);
        sViewsWithIds.put(R.id.depositProfitBtn, 6);
        sViewsWithIds.put(R.id.monthlySavingBtn, 7);
        sViewsWithIds.put(R.id.profileBtn, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this binding dirty so the next pass runs. The field also starts at -1, so
                // it is dirty before invalidateAll() is first called.
                mDirtyFlags = 0x2L;
        }
        // The included binding must be invalidated as well, or its views keep stale values.
        toolbarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding is dirty if its own flags are set or if the included layout reports
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock so a concurrent invalidateAll() is either seen now
            // or left for the next pass. The value read is not used beyond this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the included binding needs work; this layout has no expressions of its own.
        executeBindingsOn(toolbarHome);
    }
}
