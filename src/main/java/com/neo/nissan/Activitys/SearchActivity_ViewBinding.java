/*
 * Connects SearchActivity's list, search field and empty-state label, and routes the field's
 * events to the activity. Editor actions go straight to onEditorAction, whose return value decides
 * whether the action is consumed. Each finished edit goes to onSearchTextChanged. The field and
 * its TextWatcher are kept so unbind can detach both after clearing the activity's fields; a
 * second unbind throws.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.neo.nissan.R;
import com.neo.nissan.Utills.CustomEditTextView;
import com.neo.nissan.Utills.CustomTextView;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View view7f0901eb;
    /**
     * Kept because removeTextChangedListener must be given the same watcher instance that was
     * added.
     */
    private TextWatcher view7f0901ebTextWatcher;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.rvSearchCarList = Utils.findRequiredViewAsType(source, R.id.rvSearchCarList, "field 'rvSearchCarList'", RecyclerView.class);
        // One lookup serves the field and both listeners, so they are all attached to the same
        // view object.
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch', method 'onEditorAction', and method 'onSearchTextChanged'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", CustomEditTextView.class);
        view7f0901eb = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorAction(p0, p1, p2);
            }
        });
        view7f0901ebTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // castParam checks the Editable against CharSequence before passing it on; an
                // Editable always is one, so the check passes.
                target.onSearchTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onSearchTextChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view7f0901ebTextWatcher);
        target.tvNofav = Utils.findRequiredViewAsType(source, R.id.tv_nofav, "field 'tvNofav'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, since the fields and listeners were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSearchCarList = null;
        target.tvSearch = null;
        target.tvNofav = null;

        ((TextView) view7f0901eb).setOnEditorActionListener(null);
        ((TextView) view7f0901eb).removeTextChangedListener(view7f0901ebTextWatcher);
        view7f0901ebTextWatcher = null;
        view7f0901eb = null;
    }
}
