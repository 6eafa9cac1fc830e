// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served by the
// registry), written from the project's calls and those of the generated bindings.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates and binds the app's binding layouts. Layouts are found through the app's mapper,
 * androidx.databinding.DataBinderMapperImpl, which the app builds with its bindings: it is loaded
 * by name on first use, the way the runtime library, built before the app, finds it.
 */
public class DataBindingUtil {
    private static final String APP_MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

    private static MergedDataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            MergedDataBinderMapper mapper = new MergedDataBinderMapper();
            try {
                mapper.addMapper((DataBinderMapper) Class.forName(APP_MAPPER_CLASS)
                        .getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // No bindings are built into the app: no layout is a binding layout.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER_CLASS, e);
            }
            sMapper = mapper;
        }
        return sMapper;
    }

    /**
     * The component bindings get when none is passed. The project sets none (its layouts use no
     * binding adapters), so it is null.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /**
     * Inflates layoutId and returns its binding, or null when the layout is no binding layout.
     * With a parent and attachToParent the new views are added to parent.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean intoParent = parent != null && attachToParent;
        int firstAdded = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!intoParent) {
            return bind(bindingComponent, view, layoutId);
        }
        int added = parent.getChildCount() - firstAdded;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(firstAdded), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(firstAdded + i);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
        return binding;
    }

    /**
     * The binding of an inflated binding layout's root view: the one already tied to it, or a new
     * one found by the root's "layout/<name>_0" tag.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? mapper().getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    /** The binding whose root view is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }
}
