/*
 * Wraps the inflated add-medication dialog layout and holds typed references to its name field,
 * notes field, route radio group with its three buttons, and time label. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up each required child by ID and
 * only then constructs the binding. If any lookup fails, the ID of the first missing view is
 * reported in a NullPointerException. The constructor is private, so instances come only from
 * bind.
 */
package com.example.cuida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.cuida.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogAddMedicationBinding implements ViewBinding {
    public final MaterialAutoCompleteTextView editMedName;
    public final TextInputEditText editMedNotes;
    public final RadioGroup radioGroupRoute;
    public final RadioButton radioInhalatory;
    public final RadioButton radioOral;
    public final RadioButton radioTopical;
    private final LinearLayout rootView;
    public final TextView textMedTime;

    private DialogAddMedicationBinding(LinearLayout rootView, MaterialAutoCompleteTextView editMedName, TextInputEditText editMedNotes, RadioGroup radioGroupRoute, RadioButton radioInhalatory, RadioButton radioOral, RadioButton radioTopical, TextView textMedTime) {
        this.rootView = rootView;
        this.editMedName = editMedName;
        this.editMedNotes = editMedNotes;
        this.radioGroupRoute = radioGroupRoute;
        this.radioInhalatory = radioInhalatory;
        this.radioOral = radioOral;
        this.radioTopical = radioTopical;
        this.textMedTime = textMedTime;
    }

    /**
     * Returns the root that bind cast to LinearLayout, so the layout's root must be a LinearLayout
     * or bind fails with a ClassCastException.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not resolved
     * against any container.
     */
    public static DialogAddMedicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddMedicationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching so that the view can be added explicitly
        // below; when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_add_medication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddMedicationBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and control falls
        // through to the error path, id still holds the ID that was not found.
        int id = R.id.edit_med_name;
        MaterialAutoCompleteTextView editMedName = ViewBindings.findChildViewById(rootView, id);
        if (editMedName != null) {
            id = R.id.edit_med_notes;
            TextInputEditText editMedNotes = ViewBindings.findChildViewById(rootView, id);
            if (editMedNotes != null) {
                id = R.id.radio_group_route;
                RadioGroup radioGroupRoute = ViewBindings.findChildViewById(rootView, id);
                if (radioGroupRoute != null) {
                    id = R.id.radio_inhalatory;
                    RadioButton radioInhalatory = ViewBindings.findChildViewById(rootView, id);
                    if (radioInhalatory != null) {
                        id = R.id.radio_oral;
                        RadioButton radioOral = ViewBindings.findChildViewById(rootView, id);
                        if (radioOral != null) {
                            id = R.id.radio_topical;
                            RadioButton radioTopical = ViewBindings.findChildViewById(rootView, id);
                            if (radioTopical != null) {
                                id = R.id.text_med_time;
                                TextView textMedTime = ViewBindings.findChildViewById(rootView, id);
                                if (textMedTime != null) {
                                    return new DialogAddMedicationBinding((LinearLayout) rootView, editMedName, editMedNotes, radioGroupRoute, radioInhalatory, radioOral, radioTopical, textMedTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returned null; getResourceName turns the
        // numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
