// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served by the
// registry), written from what the project's generated Binding/BindingImpl classes call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated bindings. The project's layouts declare no variables and no expressions,
 * so a binding holds the views of its layout and keeps the dirty-flag contract: the generated
 * invalidateAll() marks it dirty and calls requestRebind(), which runs executePendingBindings() on
 * the root view's thread once the root is attached; executeBindings() then clears the flags.
 */
public abstract class ViewDataBinding implements ViewBinding {
    /**
     * Key of the view tag that ties a layout's root view to its binding. View keys must look like
     * application resource ids; type 0xff is never handed out by a resource table, so no
     * resource-keyed tag of the app can collide with it.
     */
    private static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final String ROOT_TAG_PREFIX = "layout";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;

    private boolean mIsExecutingPendingBindings;

    /**
     * localFieldCount is the number of observable fields the layout reads; the project's layouts
     * read none, so there is nothing to observe.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        castToComponent(bindingComponent);
        mRoot = root;
    }

    /** The outermost view of the layout this binding holds. */
    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every binding dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** Whether a change has not yet been written to the views. */
    public abstract boolean hasPendingBindings();

    /** Writes the pending changes to the views; called by executePendingBindings. */
    protected abstract void executeBindings();

    /**
     * Called when an observed field changes. No layout observes a field, so nothing calls it; a
     * binding that overrides it answers whether the change needs a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Schedules executePendingBindings() once on the root view's thread. While the root is not
     * attached to a window the run waits until it is.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /** Writes pending changes to the views now, if there are any. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            // Invalidated while writing: write again afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Ties the root view to this binding, so DataBindingUtil.getBinding(root) returns it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** The binding whose root is view, or null. */
    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                castToComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(castToComponent(bindingComponent), view, layoutId);
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: slot 0 (the index after
     * the last '_' of its "layout/<name>_0" tag) takes the root, a view tagged "binding_N" takes
     * slot N, and a view whose id viewsWithIds lists takes that slot. A view that is already the
     * root of another binding is left out together with its children, which belong to that
     * binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith(ROOT_TAG_PREFIX)) {
                index = tagIndex(tagText, tagText.lastIndexOf('_') + 1);
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                index = tagIndex(tagText, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The number that ends a tag from start on, or -1 when the tag does not end in one. */
    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    private static DataBindingComponent castToComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("A binding component must be a DataBindingComponent,"
                    + " not " + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * The included binding layouts of a layout (the generated sIncludes). No layout of the project
     * includes another binding layout, every sIncludes is null, so this type carries nothing.
     */
    public static final class IncludedLayouts {
        private IncludedLayouts() {
        }
    }
}
