/*
 * Connects a ScheduleDriveActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's fields. It also attaches debounced click listeners that forward
 * taps on the date, time and request views to edtDateClick, edtTimeClick and tvRequestClick. Those
 * three clickable views are also kept here, so unbind can detach their listeners after clearing
 * the activity's fields. A binding can be released only once: a second unbind throws.
 */
package com.neo.nissan.Activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.neo.nissan.R;

public class ScheduleDriveActivity_ViewBinding implements Unbinder {
    /**
     * Which activity to clear on unbind; set to null there, which is how a repeated unbind is
     * detected.
     */
    private ScheduleDriveActivity target;

    /**
     * References to the views that got click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view7f09005c;
    private View view7f09006c;
    private View view7f090206;

    @UiThread
    public ScheduleDriveActivity_ViewBinding(ScheduleDriveActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScheduleDriveActivity_ViewBinding(final ScheduleDriveActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the library's error message when the id is missing or
        // the view has another type.
        target.edtFname = Utils.findRequiredViewAsType(source, R.id.edt_Fname, "field 'edtFname'", EditText.class);
        target.edtLname = Utils.findRequiredViewAsType(source, R.id.edt_Lname, "field 'edtLname'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_Email, "field 'edtEmail'", EditText.class);
        target.edtPhno = Utils.findRequiredViewAsType(source, R.id.edt_Phno, "field 'edtPhno'", EditText.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_Address, "field 'edtAddress'", EditText.class);
        target.edtState = Utils.findRequiredViewAsType(source, R.id.edt_State, "field 'edtState'", EditText.class);
        target.edtZipcode = Utils.findRequiredViewAsType(source, R.id.edt_Zipcode, "field 'edtZipcode'", EditText.class);
        // The date view is both a field and a click target, so it is found once, cast for the
        // field, and the same reference gets the listener.
        view = Utils.findRequiredView(source, R.id.edt_Date, "field 'edtDate' and method 'edtDateClick'");
        target.edtDate = Utils.castView(view, R.id.edt_Date, "field 'edtDate'", EditText.class);
        view7f09005c = view;
        // The debouncing listener ignores a repeat click that comes before it re-enables on the
        // next main-thread pass, so a fast double tap calls edtDateClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edtDateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_Time, "field 'edtTime' and method 'edtTimeClick'");
        target.edtTime = Utils.castView(view, R.id.edt_Time, "field 'edtTime'", EditText.class);
        view7f09006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edtTimeClick();
            }
        });
        // The radio groups and radio buttons are bound as fields only, with no listeners; the
        // activity reads their state itself.
        target.radioPrefferd = Utils.findRequiredViewAsType(source, R.id.radio_Prefferd, "field 'radioPrefferd'", RadioGroup.class);
        target.radioTestdrive = Utils.findRequiredViewAsType(source, R.id.radio_Testdrive, "field 'radioTestdrive'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_Request, "field 'tvRequest' and method 'tvRequestClick'");
        target.tvRequest = Utils.castView(view, R.id.tv_Request, "field 'tvRequest'", TextView.class);
        view7f090206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRequestClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnEmail = Utils.findRequiredViewAsType(source, R.id.btn_Email, "field 'btnEmail'", RadioButton.class);
        target.btnPhone = Utils.findRequiredViewAsType(source, R.id.btn_Phone, "field 'btnPhone'", RadioButton.class);
        target.btnYes = Utils.findRequiredViewAsType(source, R.id.btn_Yes, "field 'btnYes'", RadioButton.class);
        target.btnNo = Utils.findRequiredViewAsType(source, R.id.btn_No, "field 'btnNo'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleDriveActivity target = this.target;
        // Guards against a second unbind, when the activity's fields and the listener views have
        // already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFname = null;
        target.edtLname = null;
        target.edtEmail = null;
        target.edtPhno = null;
        target.edtAddress = null;
        target.edtState = null;
        target.edtZipcode = null;
        target.edtDate = null;
        target.edtTime = null;
        target.radioPrefferd = null;
        target.radioTestdrive = null;
        target.tvRequest = null;
        target.toolbar = null;
        target.btnEmail = null;
        target.btnPhone = null;
        target.btnYes = null;
        target.btnNo = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        view7f09005c.setOnClickListener(null);
        view7f09005c = null;
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
        view7f090206.setOnClickListener(null);
        view7f090206 = null;
    }
}
