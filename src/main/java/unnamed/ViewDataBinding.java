/*
 * Base for layout bindings: mapBindings gathers a layout's views into an array by index for a
 * subclass, and nested bindings of included layouts are linked to their parent with
 * setContainedBinding. A rebind request climbs these links to the outermost binding. That binding
 * then calls the subclass's executeBindings, but only when hasPendingBindings reports work. The
 * constructor keeps only the root view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the layout bindings: maps a layout's views to indexes and runs the pending bindings.
 */
public abstract class ViewDataBinding {
    private final View root;
    /**
     * The binding whose layout includes this one, set by setContainedBinding; it stays null for an
     * outermost binding.
     */
    private ViewDataBinding containingBinding;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Collects the views of the layout: the root at 0, views with a mapped id at their index,
     * views tagged binding_N at N, and included layouts (root tagged layout/name_0) as their binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // numBindings must exceed every index coming from viewsWithIds, binding_N tags and
        // includes, or a store throws ArrayIndexOutOfBoundsException.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(bindingComponent, (ViewGroup) root, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, ViewGroup parent, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            Object tag = view.getTag();
            // A view whose id is not mapped, or any view when there is no map, gets -1 and is
            // stored only if a binding_N tag names an index.
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
            if (tag instanceof String && ((String) tag).startsWith("layout/") && includes != null) {
                // Cuts the seven-character "layout/" prefix and the last two characters:
                // "layout/header_0" gives "header". The tag needs at least nine characters for
                // this substring.
                String name = ((String) tag).substring(7, ((String) tag).length() - 2);
                // Every parent index's include list is searched, so a name listed under several
                // indexes is bound at each of them.
                for (int k = 0; k < includes.layouts.length; k++) {
                    if (includes.layouts[k] == null) {
                        continue;
                    }
                    for (int j = 0; j < includes.layouts[k].length; j++) {
                        if (includes.layouts[k][j].equals(name)) {
                            // The slot receives what BindingUtil.bind returns for this view and
                            // layout id, not the view itself.
                            bindings[includes.indexes[k][j]] = BindingUtil.bind(bindingComponent, view, includes.layoutIds[k][j]);
                        }
                    }
                }
                // Skipping the rest leaves out the id lookup, the tag index and the recursion, so
                // an included root is stored only as its binding and its inner views are not
                // walked here.
                continue;
            }
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                // A binding_N tag overrides any id mapping: the digits after the eight-character
                // prefix are parsed, so "binding_3" goes to slot 3, and a non-numeric suffix
                // throws NumberFormatException.
                index = Integer.parseInt(((String) tag).substring(8));
            }
            if (index >= 0) {
                bindings[index] = view;
            }
            // Ordinary groups are walked whether or not they were stored, so tagged or mapped
            // views are found at any depth.
            if (view instanceof ViewGroup) {
                mapChildren(bindingComponent, (ViewGroup) view, bindings, includes, viewsWithIds);
            }
        }
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        // Links the child to this binding so that the child's requestRebind climbs to it.
        binding.containingBinding = this;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Runs the bindings now that a value they depend on changed, from the outermost binding. */
    protected void requestRebind() {
        // Only the outermost binding executes, so a change inside an included layout reruns its
        // parent's bindings.
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    public void executePendingBindings() {
        // With nothing pending the call does nothing.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        // Lets a subclass run another binding, such as an included one, through the same pending
        // check.
        other.executePendingBindings();
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /**
     * The layouts included in a binding's layout, per parent index: their names, binding indexes and ids.
     */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            // One slot per binding index; slots stay null until setIncludes fills them, and
            // mapChildren skips a null name slot.
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            // The three arrays for one index are parallel: entry j gives a layout name, the
            // binding slot it fills and its layout id.
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
