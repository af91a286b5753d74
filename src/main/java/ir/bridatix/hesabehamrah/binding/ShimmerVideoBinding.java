/*
 * Holds thirty-six placeholder views (twelve numbered dividers, twelve lines and twelve pictures)
 * as public final View fields, set once by a subclass constructor. The constructor takes them in
 * alphabetical order of their names, so numbers 10, 11 and 12 follow 1 and come before 2 in each
 * group. Every parameter is a plain View, so the compiler cannot catch a caller passing them in
 * another order; a wrong order would silently assign views to the wrong fields.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for the view_shimmer_video placeholder: twelve steps of a picture, a line and a divider.
 * Parameters come in the generated alphabetical order (StepsBinding passes them so).
 */
public abstract class ShimmerVideoBinding extends ViewDataBinding {

    public final View divider1, divider10, divider11, divider12, divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9;
    public final View line1, line10, line11, line12, line2, line3, line4, line5, line6, line7, line8, line9;
    public final View pic1, pic10, pic11, pic12, pic2, pic3, pic4, pic5, pic6, pic7, pic8, pic9;

    /**
     * Counting from the first view parameter, divider10 is second, divider2 is fifth, line1 is
     * thirteenth and pic1 is twenty-fifth.
     */
    protected ShimmerVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View divider1, View divider10, View divider11, View divider12, View divider2, View divider3
            , View divider4, View divider5, View divider6, View divider7, View divider8, View divider9
            , View line1, View line10, View line11, View line12, View line2, View line3
            , View line4, View line5, View line6, View line7, View line8, View line9
            , View pic1, View pic10, View pic11, View pic12, View pic2, View pic3
            , View pic4, View pic5, View pic6, View pic7, View pic8, View pic9
    ) {
        // Only the root reaches ViewDataBinding; the thirty-six views are kept solely in these
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.divider1 = divider1; this.divider10 = divider10; this.divider11 = divider11; this.divider12 = divider12;
        this.divider2 = divider2; this.divider3 = divider3; this.divider4 = divider4; this.divider5 = divider5;
        this.divider6 = divider6; this.divider7 = divider7; this.divider8 = divider8; this.divider9 = divider9;
        this.line1 = line1; this.line10 = line10; this.line11 = line11; this.line12 = line12;
        this.line2 = line2; this.line3 = line3; this.line4 = line4; this.line5 = line5;
        this.line6 = line6; this.line7 = line7; this.line8 = line8; this.line9 = line9;
        this.pic1 = pic1; this.pic10 = pic10; this.pic11 = pic11; this.pic12 = pic12;
        this.pic2 = pic2; this.pic3 = pic3; this.pic4 = pic4; this.pic5 = pic5;
        this.pic6 = pic6; this.pic7 = pic7; this.pic8 = pic8; this.pic9 = pic9;
    }
}
