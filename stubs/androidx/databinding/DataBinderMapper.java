// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, not served by the
// registry), written from the project's DataBinderMapperImpl classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns the root view of an inflated binding layout into its binding. Each module has one mapper
 * for its own layouts and names, through collectDependencies, the mappers of the modules it uses.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a root view inflated from layoutId, or null when the layout is not one of
     * this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout whose root is a merge: views are the roots it added to the parent. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** The layout id of a root tag "layout/<name>_0", or 0 when the tag is not this mapper's. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when this mapper has no such id. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none unless a mapper names some. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
